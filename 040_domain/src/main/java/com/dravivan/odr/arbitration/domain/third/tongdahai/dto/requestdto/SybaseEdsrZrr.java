/*
 * Holds the natural-person details of a case party and is written to XML as element ZRR through
 * XStream aliases, while Jackson leaves the two integer ids out of JSON. The only constructor
 * fills the fields from a SuitUser. It copies the certificate number, mobile phone and both
 * addresses, derives birth date and sex code from the certificate number, and sets the delivery
 * flag, region and ethnicity to fixed constants. The other fields start null and are filled only
 * through setters. Equality, hash and text form all cover the full set of sixteen fields.
 */
package com.dravivan.odr.arbitration.domain.third.tongdahai.dto.requestdto;

import com.dravivan.odr.arbitration.common.utils.TongdahaiGetIdCardUtil;
import com.dravivan.odr.arbitration.domain.entity.SuitUser;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import io.swagger.annotations.ApiModel;

/**
 * <p>
 * 自然人信息
 * </p>
 *
 */
@XStreamAlias("ZRR")
@ApiModel(value = "自然人信息", description = "当事人为自然人时输入")
public class SybaseEdsrZrr {

  /**
   * 主键
   */
  @JsonIgnore
  private Integer id;

  /**
   * 关联基础表id
   */
  @JsonIgnore
  private Integer pdsrid;

  /**
   * 性别
   */
  @XStreamAlias("XB")
  private String xb;

  /**
   * 民族  09.00005
   */
  @XStreamAlias("MZ")
  private String mz;

  /**
   * 出生日期
   */
  @XStreamAlias("CSRQ")
  private String csrq;

  /**
   * 身份证号码
   */
  @XStreamAlias("SFZHM")
  private String sfzhm;

  /**
   * 手机号码
   */
  @XStreamAlias("SJHM")
  private String sjhm;

  /**
   * 地址
   */
  @XStreamAlias("DZ")
  private String dz;

  /**
   * 送达地址
   */
  @XStreamAlias("SDDZ")
  private String sddz;

  /**
   * 国家和地区  09.00004
   */
  @XStreamAlias("GBHDQ")
  private String gbhdq;

  /**
   * 其他证件种类
   */
  @XStreamAlias("QTZJZL")
  private String qtzjzl;

  /**
   * 其他证件号码
   */
  @XStreamAlias("QTZJHM")
  private String qtzjhm;

  /**
   * 文化程度
   */
  @XStreamAlias("WHCD")
  private String whcd;

  /**
   * 职业
   */
  @XStreamAlias("ZY")
  private String zy;

  /**
   * 电子送达标识
   */
  @XStreamAlias("DZSD")
  private String dzsd;

  /**
   * 地址邮箱
   */
  @XStreamAlias("DZYX")
  private String dzyx;

  /**
   * Needs a non-null suitUser, because its certificate number is read first and a null reference
   * throws NullPointerException before any field is set. Fields not touched here (id, pdsrid,
   * qtzjzl, qtzjhm, whcd, zy, dzyx) stay null until their setters run, so a caller that needs them
   * in the XML must set them after construction.
   */
  public SybaseEdsrZrr(SuitUser suitUser) {
    // The birth date is not read from the user record. The utility computes it from the
    // certificate number, so its format, and its value for an unusual number, depend on that
    // utility.
    this.csrq = TongdahaiGetIdCardUtil.getBirthdayByIdCard(suitUser.getCertificateNo());
    this.dz = suitUser.getPermanentAddress();
    // The delivery flag, region code and ethnicity code get the same constant values for every
    // user, whatever the SuitUser holds. Other values can only be put in afterwards with the
    // setters.
    this.dzsd = "2";
    this.gbhdq = "09_00004-1";
    this.mz = "09_00005-1";
    this.sddz = suitUser.getDocAddress();
    // The certificate number is copied as given into the identity card number field, and it is
    // also the input for both derived fields.
    this.sfzhm = suitUser.getCertificateNo();
    this.sjhm = suitUser.getMobilePhone();
    this.xb = TongdahaiGetIdCardUtil.getSexByIdCard(suitUser.getCertificateNo());
    // The sex code that is sent is chosen from the utility's result. A result of "0" maps to
    // 09_00003-2, and every other result, null included, maps to 09_00003-1; for example, "1"
    // yields 09_00003-1. Calling equals on the literal means a null result does not throw.
    String sex = TongdahaiGetIdCardUtil.getSexByIdCard(suitUser.getCertificateNo());
    if ("0".equals(sex)) {
      this.xb = "09_00003-2";
    } else {
      this.xb = "09_00003-1";
    }
  }

  public Integer getId() {
    return this.id;
  }

  public Integer getPdsrid() {
    return this.pdsrid;
  }

  public String getXb() {
    return this.xb;
  }

  public String getMz() {
    return this.mz;
  }

  public String getCsrq() {
    return this.csrq;
  }

  public String getSfzhm() {
    return this.sfzhm;
  }

  public String getSjhm() {
    return this.sjhm;
  }

  public String getDz() {
    return this.dz;
  }

  public String getSddz() {
    return this.sddz;
  }

  public String getGbhdq() {
    return this.gbhdq;
  }

  public String getQtzjzl() {
    return this.qtzjzl;
  }

  public String getQtzjhm() {
    return this.qtzjhm;
  }

  public String getWhcd() {
    return this.whcd;
  }

  public String getZy() {
    return this.zy;
  }

  public String getDzsd() {
    return this.dzsd;
  }

  public String getDzyx() {
    return this.dzyx;
  }

  /**
   * Setters are the only way to fill the ids and the other fields that the constructor leaves
   * null.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public void setPdsrid(Integer pdsrid) {
    this.pdsrid = pdsrid;
  }

  public void setXb(String xb) {
    this.xb = xb;
  }

  public void setMz(String mz) {
    this.mz = mz;
  }

  public void setCsrq(String csrq) {
    this.csrq = csrq;
  }

  public void setSfzhm(String sfzhm) {
    this.sfzhm = sfzhm;
  }

  public void setSjhm(String sjhm) {
    this.sjhm = sjhm;
  }

  public void setDz(String dz) {
    this.dz = dz;
  }

  public void setSddz(String sddz) {
    this.sddz = sddz;
  }

  public void setGbhdq(String gbhdq) {
    this.gbhdq = gbhdq;
  }

  public void setQtzjzl(String qtzjzl) {
    this.qtzjzl = qtzjzl;
  }

  public void setQtzjhm(String qtzjhm) {
    this.qtzjhm = qtzjhm;
  }

  public void setWhcd(String whcd) {
    this.whcd = whcd;
  }

  public void setZy(String zy) {
    this.zy = zy;
  }

  public void setDzsd(String dzsd) {
    this.dzsd = dzsd;
  }

  public void setDzyx(String dzyx) {
    this.dzyx = dzyx;
  }

  /**
   * Two instances are equal only when all sixteen fields match, and two nulls count as a match.
   * Fields are checked in declaration order, and the first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SybaseEdsrZrr)) {
      return false;
    }
    final SybaseEdsrZrr other = (SybaseEdsrZrr) o;
    // canEqual is asked of the other object, so a subclass that overrides it can refuse equality
    // from both sides, keeping the result symmetric.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    final Object this$id = this.getId();
    final Object other$id = other.getId();
    if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
      return false;
    }
    final Object this$pdsrid = this.getPdsrid();
    final Object other$pdsrid = other.getPdsrid();
    if (this$pdsrid == null ? other$pdsrid != null : !this$pdsrid.equals(other$pdsrid)) {
      return false;
    }
    final Object this$xb = this.getXb();
    final Object other$xb = other.getXb();
    if (this$xb == null ? other$xb != null : !this$xb.equals(other$xb)) {
      return false;
    }
    final Object this$mz = this.getMz();
    final Object other$mz = other.getMz();
    if (this$mz == null ? other$mz != null : !this$mz.equals(other$mz)) {
      return false;
    }
    final Object this$csrq = this.getCsrq();
    final Object other$csrq = other.getCsrq();
    if (this$csrq == null ? other$csrq != null : !this$csrq.equals(other$csrq)) {
      return false;
    }
    final Object this$sfzhm = this.getSfzhm();
    final Object other$sfzhm = other.getSfzhm();
    if (this$sfzhm == null ? other$sfzhm != null : !this$sfzhm.equals(other$sfzhm)) {
      return false;
    }
    final Object this$sjhm = this.getSjhm();
    final Object other$sjhm = other.getSjhm();
    if (this$sjhm == null ? other$sjhm != null : !this$sjhm.equals(other$sjhm)) {
      return false;
    }
    final Object this$dz = this.getDz();
    final Object other$dz = other.getDz();
    if (this$dz == null ? other$dz != null : !this$dz.equals(other$dz)) {
      return false;
    }
    final Object this$sddz = this.getSddz();
    final Object other$sddz = other.getSddz();
    if (this$sddz == null ? other$sddz != null : !this$sddz.equals(other$sddz)) {
      return false;
    }
    final Object this$gbhdq = this.getGbhdq();
    final Object other$gbhdq = other.getGbhdq();
    if (this$gbhdq == null ? other$gbhdq != null : !this$gbhdq.equals(other$gbhdq)) {
      return false;
    }
    final Object this$qtzjzl = this.getQtzjzl();
    final Object other$qtzjzl = other.getQtzjzl();
    if (this$qtzjzl == null ? other$qtzjzl != null : !this$qtzjzl.equals(other$qtzjzl)) {
      return false;
    }
    final Object this$qtzjhm = this.getQtzjhm();
    final Object other$qtzjhm = other.getQtzjhm();
    if (this$qtzjhm == null ? other$qtzjhm != null : !this$qtzjhm.equals(other$qtzjhm)) {
      return false;
    }
    final Object this$whcd = this.getWhcd();
    final Object other$whcd = other.getWhcd();
    if (this$whcd == null ? other$whcd != null : !this$whcd.equals(other$whcd)) {
      return false;
    }
    final Object this$zy = this.getZy();
    final Object other$zy = other.getZy();
    if (this$zy == null ? other$zy != null : !this$zy.equals(other$zy)) {
      return false;
    }
    final Object this$dzsd = this.getDzsd();
    final Object other$dzsd = other.getDzsd();
    if (this$dzsd == null ? other$dzsd != null : !this$dzsd.equals(other$dzsd)) {
      return false;
    }
    final Object this$dzyx = this.getDzyx();
    final Object other$dzyx = other.getDzyx();
    if (this$dzyx == null ? other$dzyx != null : !this$dzyx.equals(other$dzyx)) {
      return false;
    }
    return true;
  }

  /**
   * Accepts any instance of this class or a subclass; equals calls it on the object being
   * compared.
   */
  protected boolean canEqual(Object other) {
    return other instanceof SybaseEdsrZrr;
  }

  /**
   * Starts at 1, then for each field multiplies the running value by 59 and adds the field's hash,
   * or 43 for null; int overflow wraps silently. Equal objects get equal hashes because both
   * methods use the same fields. All fields are mutable, so changing one after the object is
   * placed in a hash-based collection changes its hash.
   */
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $id = this.getId();
    result = result * PRIME + ($id == null ? 43 : $id.hashCode());
    final Object $pdsrid = this.getPdsrid();
    result = result * PRIME + ($pdsrid == null ? 43 : $pdsrid.hashCode());
    final Object $xb = this.getXb();
    result = result * PRIME + ($xb == null ? 43 : $xb.hashCode());
    final Object $mz = this.getMz();
    result = result * PRIME + ($mz == null ? 43 : $mz.hashCode());
    final Object $csrq = this.getCsrq();
    result = result * PRIME + ($csrq == null ? 43 : $csrq.hashCode());
    final Object $sfzhm = this.getSfzhm();
    result = result * PRIME + ($sfzhm == null ? 43 : $sfzhm.hashCode());
    final Object $sjhm = this.getSjhm();
    result = result * PRIME + ($sjhm == null ? 43 : $sjhm.hashCode());
    final Object $dz = this.getDz();
    result = result * PRIME + ($dz == null ? 43 : $dz.hashCode());
    final Object $sddz = this.getSddz();
    result = result * PRIME + ($sddz == null ? 43 : $sddz.hashCode());
    final Object $gbhdq = this.getGbhdq();
    result = result * PRIME + ($gbhdq == null ? 43 : $gbhdq.hashCode());
    final Object $qtzjzl = this.getQtzjzl();
    result = result * PRIME + ($qtzjzl == null ? 43 : $qtzjzl.hashCode());
    final Object $qtzjhm = this.getQtzjhm();
    result = result * PRIME + ($qtzjhm == null ? 43 : $qtzjhm.hashCode());
    final Object $whcd = this.getWhcd();
    result = result * PRIME + ($whcd == null ? 43 : $whcd.hashCode());
    final Object $zy = this.getZy();
    result = result * PRIME + ($zy == null ? 43 : $zy.hashCode());
    final Object $dzsd = this.getDzsd();
    result = result * PRIME + ($dzsd == null ? 43 : $dzsd.hashCode());
    final Object $dzyx = this.getDzyx();
    result = result * PRIME + ($dzyx == null ? 43 : $dzyx.hashCode());
    return result;
  }

  /**
   * Lists every field by name in declaration order, printing nulls as "null", and includes the
   * identity card number and mobile phone in plain text.
   */
  @Override
  public String toString() {
    return "SybaseEdsrZrr(id=" + this.getId() + ", pdsrid=" + this.getPdsrid() + ", xb=" + this
        .getXb() + ", mz=" + this.getMz() + ", csrq=" + this.getCsrq() + ", sfzhm=" + this
        .getSfzhm() + ", sjhm=" + this.getSjhm() + ", dz=" + this.getDz() + ", sddz=" + this
        .getSddz() + ", gbhdq=" + this.getGbhdq() + ", qtzjzl=" + this.getQtzjzl() + ", qtzjhm=" +
        this.getQtzjhm() + ", whcd=" + this.getWhcd() + ", zy=" + this.getZy() + ", dzsd=" + this
        .getDzsd() + ", dzyx=" + this.getDzyx() + ")";
  }
}
