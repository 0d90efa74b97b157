/*
 * Carries case-filing review and approval details and is written to XML as element LASCSP through
 * XStream aliases, with each of the six text fields under its own upper-case tag. The two integer
 * ids are left out of JSON by Jackson but remain ordinary fields. No constructor is declared, so
 * Java supplies a no-argument one and every field stays null until its setter runs. Equality, hash
 * and text form use all eight fields.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 立案审查审批信息
 * </p>
 *
 */
@XStreamAlias("LASCSP")
@ApiModel(value = "立案审查审批信息", description = "立案审查审批信息")
public class SybaseLascsp {

  /**
   * 主键
   */
  @JsonIgnore
  private Integer id;

  /**
   * 关联案件基本信息id
   */
  @JsonIgnore
  private Integer peajid;

  /**
   * 审查日期
   */
  @XStreamAlias("SCRQ")
  private String scrq;

  /**
   * 审查人
   */
  @XStreamAlias("SCR")
  private String scr;

  /**
   * 审查意见
   */
  @XStreamAlias("SCYJ")
  private String scyj;

  /**
   * 审批日期
   */
  @XStreamAlias("SPRQ")
  private String sprq;

  /**
   * 审批人
   */
  @XStreamAlias("SPR")
  private String spr;

  /**
   * 审批意见
   */
  @XStreamAlias("SPYJ")
  private String spyj;

  public Integer getId() {
    return this.id;
  }

  public Integer getPeajid() {
    return this.peajid;
  }

  /**
   * Dates in this class are plain strings. Nothing here checks or converts their format, so they
   * reach the XML exactly as set.
   */
  public String getScrq() {
    return this.scrq;
  }

  public String getScr() {
    return this.scr;
  }

  public String getScyj() {
    return this.scyj;
  }

  public String getSprq() {
    return this.sprq;
  }

  public String getSpr() {
    return this.spr;
  }

  public String getSpyj() {
    return this.spyj;
  }

  /**
   * Setters store the value as given, null included. A null field appears as "null" in toString
   * and counts as equal only to another null.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public void setPeajid(Integer peajid) {
    this.peajid = peajid;
  }

  public void setScrq(String scrq) {
    this.scrq = scrq;
  }

  public void setScr(String scr) {
    this.scr = scr;
  }

  public void setScyj(String scyj) {
    this.scyj = scyj;
  }

  public void setSprq(String sprq) {
    this.sprq = sprq;
  }

  public void setSpr(String spr) {
    this.spr = spr;
  }

  public void setSpyj(String spyj) {
    this.spyj = spyj;
  }

  /**
   * Compares all eight fields in declaration order with null-safe matching and returns false at
   * the first difference. canEqual on the other object keeps the result symmetric when subclasses
   * are involved.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SybaseLascsp)) {
      return false;
    }
    final SybaseLascsp other = (SybaseLascsp) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
      return false;
    }
    final Object this$peajid = this.getPeajid();
    final Object other$peajid = other.getPeajid();
    if (this$peajid == null ? other$peajid != null : !this$peajid.equals(other$peajid)) {
      return false;
    }
    final Object this$scrq = this.getScrq();
    final Object other$scrq = other.getScrq();
    if (this$scrq == null ? other$scrq != null : !this$scrq.equals(other$scrq)) {
      return false;
    }
    final Object this$scr = this.getScr();
    final Object other$scr = other.getScr();
    if (this$scr == null ? other$scr != null : !this$scr.equals(other$scr)) {
      return false;
    }
    final Object this$scyj = this.getScyj();
    final Object other$scyj = other.getScyj();
    if (this$scyj == null ? other$scyj != null : !this$scyj.equals(other$scyj)) {
      return false;
    }
    final Object this$sprq = this.getSprq();
    final Object other$sprq = other.getSprq();
    if (this$sprq == null ? other$sprq != null : !this$sprq.equals(other$sprq)) {
      return false;
    }
    final Object this$spr = this.getSpr();
    final Object other$spr = other.getSpr();
    if (this$spr == null ? other$spr != null : !this$spr.equals(other$spr)) {
      return false;
    }
    final Object this$spyj = this.getSpyj();
    final Object other$spyj = other.getSpyj();
    if (this$spyj == null ? other$spyj != null : !this$spyj.equals(other$spyj)) {
      return false;
    }
    return true;
  }

  /**
   * Accepts any instance of this class or a subclass; equals calls it on the object being
   * compared.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SybaseLascsp;
  }

  /**
   * Starts at 1, then for each field multiplies by 59 and adds the field's hash, or 43 for null.
   * With all fields null, the first two steps give 1*59+43=102 and 102*59+43=6061. Later steps can
   * pass the int range and wrap silently.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $peajid = this.getPeajid();
    result = result * PRIME + ($peajid == null ? 43 : $peajid.hashCode());
    final Object $scrq = this.getScrq();
    result = result * PRIME + ($scrq == null ? 43 : $scrq.hashCode());
    final Object $scr = this.getScr();
    result = result * PRIME + ($scr == null ? 43 : $scr.hashCode());
    final Object $scyj = this.getScyj();
    result = result * PRIME + ($scyj == null ? 43 : $scyj.hashCode());
    final Object $sprq = this.getSprq();
    result = result * PRIME + ($sprq == null ? 43 : $sprq.hashCode());
    final Object $spr = this.getSpr();
    result = result * PRIME + ($spr == null ? 43 : $spr.hashCode());
    final Object $spyj = this.getSpyj();
    result = result * PRIME + ($spyj == null ? 43 : $spyj.hashCode());
    return result;
  }

  /**
   * Lists all eight fields by name in declaration order, printing nulls as "null".
   */
  @Override
  public String toString() {
    return "SybaseLascsp(id=" + this.getId() + ", peajid=" + this.getPeajid() + ", scrq=" + this
        .getScrq() + ", scr=" + this.getScr() + ", scyj=" + this.getScyj() + ", sprq=" + this
        .getSprq() + ", spr=" + this.getSpr() + ", spyj=" + this.getSpyj() + ")";
  }
}
