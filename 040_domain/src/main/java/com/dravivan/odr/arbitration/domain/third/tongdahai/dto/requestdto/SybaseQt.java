/*
 * Carries miscellaneous case details and is written to XML as element QT through XStream aliases
 * for its three text fields, with the two integer ids hidden from Jackson JSON. No constructor is
 * declared, so the implicit no-argument one leaves every field null until the setters fill it.
 * Equality, hash and text form are built from all five fields.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 其他信息
 * </p>
 *
 */

@XStreamAlias("QT")
@ApiModel(value = "其他信息", description = "其他信息")
public class SybaseQt {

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
   * 未送达方式
   */
  @XStreamAlias("WSLAFS")
  private String wslafs;

  /**
   * 版本号
   */
  @XStreamAlias("VER")
  private String ver;

  /**
   * 未送达立案理由
   */
  @XStreamAlias("WSLALY")
  private String wslaly;

  public Integer getId() {
    return this.id;
  }

  public Integer getPeajid() {
    return this.peajid;
  }

  public String getWslafs() {
    return this.wslafs;
  }

  public String getVer() {
    return this.ver;
  }

  public String getWslaly() {
    return this.wslaly;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setPeajid(Integer peajid) {
    this.peajid = peajid;
  }

  public void setWslafs(String wslafs) {
    this.wslafs = wslafs;
  }

  /**
   * The value is stored as given, with no format check.
   */
  public void setVer(String ver) {
    this.ver = ver;
  }

  public void setWslaly(String wslaly) {
    this.wslaly = wslaly;
  }

  /**
   * Equal only when all five fields match in declaration order, with two nulls counting as a
   * match. canEqual on the other object keeps the result symmetric with subclasses.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SybaseQt)) {
      return false;
    }
    final SybaseQt other = (SybaseQt) o;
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
    final Object this$wslafs = this.getWslafs();
    final Object other$wslafs = other.getWslafs();
    if (this$wslafs == null ? other$wslafs != null : !this$wslafs.equals(other$wslafs)) {
      return false;
    }
    final Object this$ver = this.getVer();
    final Object other$ver = other.getVer();
    if (this$ver == null ? other$ver != null : !this$ver.equals(other$ver)) {
      return false;
    }
    final Object this$wslaly = this.getWslaly();
    final Object other$wslaly = other.getWslaly();
    if (this$wslaly == null ? other$wslaly != null : !this$wslaly.equals(other$wslaly)) {
      return false;
    }
    return true;
  }

  /**
   * Accepts any instance of this class or a subclass; equals calls it on the object being
   * compared.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SybaseQt;
  }

  /**
   * Starts at 1 and folds in each field as result*59 plus its hash, or 43 for null. With every
   * field null this gives 102, 6061, 357642, 21100921 and finally 1244954382, which still fits in
   * an int; non-null hashes can overflow, and the sum wraps silently.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $peajid = this.getPeajid();
    result = result * PRIME + ($peajid == null ? 43 : $peajid.hashCode());
    final Object $wslafs = this.getWslafs();
    result = result * PRIME + ($wslafs == null ? 43 : $wslafs.hashCode());
    final Object $ver = this.getVer();
    result = result * PRIME + ($ver == null ? 43 : $ver.hashCode());
    final Object $wslaly = this.getWslaly();
    result = result * PRIME + ($wslaly == null ? 43 : $wslaly.hashCode());
    return result;
  }

  /**
   * Lists all five fields by name in declaration order, printing nulls as "null".
   */
  @Override
  public String toString() {
    return "SybaseQt(id=" + this.getId() + ", peajid=" + this.getPeajid() + ", wslafs=" + this
        .getWslafs() + ", ver=" + this.getVer() + ", wslaly=" + this.getWslaly() + ")";
  }
}
