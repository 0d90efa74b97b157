/*
 * Holds a flat record of String fields, one Integer and a list of LawSuitAgentRespDTO entries as a
 * mutable, Serializable JavaBean in the response DTO package. Swagger annotations label each of
 * its 36 properties for generated API docs. No constructor is declared, so only the implicit
 * no-argument one exists and every field starts as null until its public setter is called; values
 * leave through the matching getters. The equals, hashCode and toString methods all read the
 * fields through the getters in declaration order, so equal objects hash alike and any new field
 * must be added to all three by hand.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Swagger reads this annotation and the ApiModelProperty labels below when it builds API docs;
 * they have no effect on Java serialization or on the equals, hashCode and toString results.
 */
@ApiModel("保存诉讼当事人")
public class LawSuitPersonnelRespDTO implements Serializable {

    /**
     * Every field is private, non-final and has no initializer, so any field never set stays null;
     * equals treats two nulls as a match and toString prints them as null.
     */
    @ApiModelProperty("当事人类型")
    private String lx;

    @ApiModelProperty("当事人类型名称")
    private String lxmz;

    @ApiModelProperty("诉讼地位")
    private String ssdw;

    @ApiModelProperty("诉讼地位名称")
    private String ssdwmz;

    @ApiModelProperty("当事人姓名或单位名称")
    private String dsrxm;

    @ApiModelProperty("联系电话")
    private String lxdh;

    @ApiModelProperty(" 地址")
    private String dz;

    @ApiModelProperty("证件号码")
    private String zjhm;

    /**
     * The Swagger label gives a format, but the field is a plain String and setCsrq checks
     * nothing, so any text, including a wrongly formatted or empty value, is stored as given.
     */
    @ApiModelProperty(" 出生日期 格式yyyymmdd")
    private String csrq;

    @ApiModelProperty("民族")
    private String mz;

    @ApiModelProperty("性别 ")
    private String xb;

    @ApiModelProperty("性别名字 ")
    private String xbmz;

    @ApiModelProperty("证件类型 ")
    private String zjlx;

    @ApiModelProperty("证件类型名称")
    private String zjlxmz;

    @ApiModelProperty("邮政编码 ")
    private String yzbm;

    @ApiModelProperty("国籍 ")
    private String gj;

    @ApiModelProperty("政治面貌 ")
    private String zzmm;

    @ApiModelProperty("文化程度 ")
    private String whcd;

    /**
     * This is the only scalar that is not a String; as a boxed Integer it can be null, and callers
     * that unbox it into an int must check for that first.
     */
    @ApiModelProperty("年龄 ")
    private Integer nianl;

    @ApiModelProperty("职业 ")
    private String zhiy;

    @ApiModelProperty("法定代表人 ")
    private String fddbr;

    @ApiModelProperty("法定代表人证件种类 ")
    private String dbrzjzl;

    @ApiModelProperty("法定代表人证件种类 ")
    private String dbrzjzlmz;

    @ApiModelProperty("法定代表人证件号码 ")
    private String dbrzjhm;

    /**
     * The list is stored and handed out by reference, not copied, so changes made through the
     * caller's reference or through getAgentList show up in this object and in its equals,
     * hashCode and toString results.
     */
    @ApiModelProperty("代理人列表 ")
    private List<LawSuitAgentRespDTO> agentList;

    @ApiModelProperty("文书送达地址 ")
    private String docAddress;

    /**
     * The code fields and the name fields below are set independently; nothing in the class ties a
     * code to its name, so whoever fills the DTO has to keep them consistent.
     */
    @ApiModelProperty("省份code ")
    private String provCode;

    @ApiModelProperty("城市code ")
    private String cityCode;

    @ApiModelProperty("区code ")
    private String areaCode;

    @ApiModelProperty("街道code ")
    private String streetCode;

    @ApiModelProperty("省份名称 ")
    private String provName;

    @ApiModelProperty("城市名称 ")
    private String cityName;

    @ApiModelProperty("区名称 ")
    private String areaName;

    @ApiModelProperty("街道名称 ")
    private String streetName;

    @ApiModelProperty("详细地址 ")
    private String address;

    @ApiModelProperty("信用代码 ")
    private String creditCode;

    /**
     * Getters return the stored value directly, with no defaulting or copying, so a caller has to
     * handle null for any field that was never set.
     */
    public String getLx() {
        return this.lx;
    }

    public String getLxmz() {
        return this.lxmz;
    }

    public String getSsdw() {
        return this.ssdw;
    }

    public String getSsdwmz() {
        return this.ssdwmz;
    }

    public String getDsrxm() {
        return this.dsrxm;
    }

    public String getLxdh() {
        return this.lxdh;
    }

    public String getDz() {
        return this.dz;
    }

    public String getZjhm() {
        return this.zjhm;
    }

    public String getCsrq() {
        return this.csrq;
    }

    public String getMz() {
        return this.mz;
    }

    public String getXb() {
        return this.xb;
    }

    public String getXbmz() {
        return this.xbmz;
    }

    public String getZjlx() {
        return this.zjlx;
    }

    public String getZjlxmz() {
        return this.zjlxmz;
    }

    public String getYzbm() {
        return this.yzbm;
    }

    public String getGj() {
        return this.gj;
    }

    public String getZzmm() {
        return this.zzmm;
    }

    public String getWhcd() {
        return this.whcd;
    }

    /**
     * Returns the boxed value; assigning it to an int at the call site throws NullPointerException
     * when the field is unset.
     */
    public Integer getNianl() {
        return this.nianl;
    }

    public String getZhiy() {
        return this.zhiy;
    }

    public String getFddbr() {
        return this.fddbr;
    }

    public String getDbrzjzl() {
        return this.dbrzjzl;
    }

    public String getDbrzjzlmz() {
        return this.dbrzjzlmz;
    }

    public String getDbrzjhm() {
        return this.dbrzjhm;
    }

    /**
     * Hands out the internal list itself, or null when setAgentList was never called or was called
     * with null.
     */
    public List<LawSuitAgentRespDTO> getAgentList() {
        return this.agentList;
    }

    public String getDocAddress() {
        return this.docAddress;
    }

    public String getProvCode() {
        return this.provCode;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getAreaCode() {
        return this.areaCode;
    }

    public String getStreetCode() {
        return this.streetCode;
    }

    public String getProvName() {
        return this.provName;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getStreetName() {
        return this.streetName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCreditCode() {
        return this.creditCode;
    }

    /**
     * Setters assign without checking for null, blank text or length, so any validation has to
     * happen before a value reaches this DTO.
     */
    public void setLx(String lx) {
        this.lx = lx;
    }

    public void setLxmz(String lxmz) {
        this.lxmz = lxmz;
    }

    public void setSsdw(String ssdw) {
        this.ssdw = ssdw;
    }

    public void setSsdwmz(String ssdwmz) {
        this.ssdwmz = ssdwmz;
    }

    public void setDsrxm(String dsrxm) {
        this.dsrxm = dsrxm;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setZjhm(String zjhm) {
        this.zjhm = zjhm;
    }

    /**
     * Stores the text as passed; no date parsing happens here, so an invalid date only shows up
     * where a consumer parses it.
     */
    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXbmz(String xbmz) {
        this.xbmz = xbmz;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    public void setZjlxmz(String zjlxmz) {
        this.zjlxmz = zjlxmz;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public void setGj(String gj) {
        this.gj = gj;
    }

    public void setZzmm(String zzmm) {
        this.zzmm = zzmm;
    }

    public void setWhcd(String whcd) {
        this.whcd = whcd;
    }

    /**
     * Accepts null and any int value, negative numbers included; no range is enforced.
     */
    public void setNianl(Integer nianl) {
        this.nianl = nianl;
    }

    public void setZhiy(String zhiy) {
        this.zhiy = zhiy;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public void setDbrzjzl(String dbrzjzl) {
        this.dbrzjzl = dbrzjzl;
    }

    public void setDbrzjzlmz(String dbrzjzlmz) {
        this.dbrzjzlmz = dbrzjzlmz;
    }

    public void setDbrzjhm(String dbrzjhm) {
        this.dbrzjhm = dbrzjhm;
    }

    /**
     * Keeps the given list object, so the caller and this DTO share it from here on; passing null
     * clears the field and makes equals and hashCode treat the list as null.
     */
    public void setAgentList(List<LawSuitAgentRespDTO> agentList) {
        this.agentList = agentList;
    }

    public void setDocAddress(String docAddress) {
        this.docAddress = docAddress;
    }

    public void setProvCode(String provCode) {
        this.provCode = provCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setStreetCode(String streetCode) {
        this.streetCode = streetCode;
    }

    public void setProvName(String provName) {
        this.provName = provName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    /**
     * Compares the two objects field by field through the getters and returns false at the first
     * mismatch, so the order of checks affects only speed, not the result.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference short-cuts to true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here; instances of
        // subclasses pass this test and go on to the canEqual check.
        if (!(o instanceof LawSuitPersonnelRespDTO)) return false;
        final LawSuitPersonnelRespDTO other = (LawSuitPersonnelRespDTO) o;
        // Asks the other object whether it accepts this class; a subclass that overrides canEqual
        // to require its own type makes the comparison fail from either side, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        // Each pair follows the same rule: two nulls match, a null against a non-null does not,
        // and otherwise the value's own equals decides, so String fields match only when they are
        // identical, case included.
        final Object this$lx = this.getLx();
        final Object other$lx = other.getLx();
        if (this$lx == null ? other$lx != null : !this$lx.equals(other$lx)) return false;
        final Object this$lxmz = this.getLxmz();
        final Object other$lxmz = other.getLxmz();
        if (this$lxmz == null ? other$lxmz != null : !this$lxmz.equals(other$lxmz)) return false;
        final Object this$ssdw = this.getSsdw();
        final Object other$ssdw = other.getSsdw();
        if (this$ssdw == null ? other$ssdw != null : !this$ssdw.equals(other$ssdw)) return false;
        final Object this$ssdwmz = this.getSsdwmz();
        final Object other$ssdwmz = other.getSsdwmz();
        if (this$ssdwmz == null ? other$ssdwmz != null : !this$ssdwmz.equals(other$ssdwmz)) return false;
        final Object this$dsrxm = this.getDsrxm();
        final Object other$dsrxm = other.getDsrxm();
        if (this$dsrxm == null ? other$dsrxm != null : !this$dsrxm.equals(other$dsrxm)) return false;
        final Object this$lxdh = this.getLxdh();
        final Object other$lxdh = other.getLxdh();
        if (this$lxdh == null ? other$lxdh != null : !this$lxdh.equals(other$lxdh)) return false;
        final Object this$dz = this.getDz();
        final Object other$dz = other.getDz();
        if (this$dz == null ? other$dz != null : !this$dz.equals(other$dz)) return false;
        final Object this$zjhm = this.getZjhm();
        final Object other$zjhm = other.getZjhm();
        if (this$zjhm == null ? other$zjhm != null : !this$zjhm.equals(other$zjhm)) return false;
        final Object this$csrq = this.getCsrq();
        final Object other$csrq = other.getCsrq();
        if (this$csrq == null ? other$csrq != null : !this$csrq.equals(other$csrq)) return false;
        final Object this$mz = this.getMz();
        final Object other$mz = other.getMz();
        if (this$mz == null ? other$mz != null : !this$mz.equals(other$mz)) return false;
        final Object this$xb = this.getXb();
        final Object other$xb = other.getXb();
        if (this$xb == null ? other$xb != null : !this$xb.equals(other$xb)) return false;
        final Object this$xbmz = this.getXbmz();
        final Object other$xbmz = other.getXbmz();
        if (this$xbmz == null ? other$xbmz != null : !this$xbmz.equals(other$xbmz)) return false;
        final Object this$zjlx = this.getZjlx();
        final Object other$zjlx = other.getZjlx();
        if (this$zjlx == null ? other$zjlx != null : !this$zjlx.equals(other$zjlx)) return false;
        final Object this$zjlxmz = this.getZjlxmz();
        final Object other$zjlxmz = other.getZjlxmz();
        if (this$zjlxmz == null ? other$zjlxmz != null : !this$zjlxmz.equals(other$zjlxmz)) return false;
        final Object this$yzbm = this.getYzbm();
        final Object other$yzbm = other.getYzbm();
        if (this$yzbm == null ? other$yzbm != null : !this$yzbm.equals(other$yzbm)) return false;
        final Object this$gj = this.getGj();
        final Object other$gj = other.getGj();
        if (this$gj == null ? other$gj != null : !this$gj.equals(other$gj)) return false;
        final Object this$zzmm = this.getZzmm();
        final Object other$zzmm = other.getZzmm();
        if (this$zzmm == null ? other$zzmm != null : !this$zzmm.equals(other$zzmm)) return false;
        final Object this$whcd = this.getWhcd();
        final Object other$whcd = other.getWhcd();
        if (this$whcd == null ? other$whcd != null : !this$whcd.equals(other$whcd)) return false;
        final Object this$nianl = this.getNianl();
        final Object other$nianl = other.getNianl();
        // Integer.equals compares numeric value rather than identity, so two separately boxed
        // equal numbers still match.
        if (this$nianl == null ? other$nianl != null : !this$nianl.equals(other$nianl)) return false;
        final Object this$zhiy = this.getZhiy();
        final Object other$zhiy = other.getZhiy();
        if (this$zhiy == null ? other$zhiy != null : !this$zhiy.equals(other$zhiy)) return false;
        final Object this$fddbr = this.getFddbr();
        final Object other$fddbr = other.getFddbr();
        if (this$fddbr == null ? other$fddbr != null : !this$fddbr.equals(other$fddbr)) return false;
        final Object this$dbrzjzl = this.getDbrzjzl();
        final Object other$dbrzjzl = other.getDbrzjzl();
        if (this$dbrzjzl == null ? other$dbrzjzl != null : !this$dbrzjzl.equals(other$dbrzjzl)) return false;
        final Object this$dbrzjzlmz = this.getDbrzjzlmz();
        final Object other$dbrzjzlmz = other.getDbrzjzlmz();
        if (this$dbrzjzlmz == null ? other$dbrzjzlmz != null : !this$dbrzjzlmz.equals(other$dbrzjzlmz)) return false;
        final Object this$dbrzjhm = this.getDbrzjhm();
        final Object other$dbrzjhm = other.getDbrzjhm();
        if (this$dbrzjhm == null ? other$dbrzjhm != null : !this$dbrzjhm.equals(other$dbrzjhm)) return false;
        final Object this$agentList = this.getAgentList();
        final Object other$agentList = other.getAgentList();
        // List.equals needs the same size and equal elements at each position, so the same agents
        // in a different order make the DTOs unequal; element equality rests on
        // LawSuitAgentRespDTO.equals.
        if (this$agentList == null ? other$agentList != null : !this$agentList.equals(other$agentList)) return false;
        final Object this$docAddress = this.getDocAddress();
        final Object other$docAddress = other.getDocAddress();
        if (this$docAddress == null ? other$docAddress != null : !this$docAddress.equals(other$docAddress))
            return false;
        final Object this$provCode = this.getProvCode();
        final Object other$provCode = other.getProvCode();
        if (this$provCode == null ? other$provCode != null : !this$provCode.equals(other$provCode)) return false;
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$streetCode = this.getStreetCode();
        final Object other$streetCode = other.getStreetCode();
        if (this$streetCode == null ? other$streetCode != null : !this$streetCode.equals(other$streetCode))
            return false;
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$streetName = this.getStreetName();
        final Object other$streetName = other.getStreetName();
        if (this$streetName == null ? other$streetName != null : !this$streetName.equals(other$streetName))
            return false;
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) return false;
        final Object this$creditCode = this.getCreditCode();
        final Object other$creditCode = other.getCreditCode();
        if (this$creditCode == null ? other$creditCode != null : !this$creditCode.equals(other$creditCode))
            return false;
        // Reached only when all 36 comparisons matched.
        return true;
    }

    /**
     * Hook that equals calls on the other object; a subclass that adds fields should override it
     * together with equals and hashCode so that a base instance and a subclass instance never
     * compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof LawSuitPersonnelRespDTO;
    }

    /**
     * Mixes the same 36 getters in the same order as equals, which keeps the hashes of equal
     * objects equal, as hash-based collections require.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 when the
        // field is null; int arithmetic wraps silently on overflow, which only scrambles the bits
        // further.
        final int PRIME = 59;
        int result = 1;
        final Object $lx = this.getLx();
        // Worked start: with lx null, result becomes 1*59+43 = 102.
        result = result * PRIME + ($lx == null ? 43 : $lx.hashCode());
        final Object $lxmz = this.getLxmz();
        // Continuing with lxmz also null: 102*59+43 = 6061, so null fields still change the result
        // at each position.
        result = result * PRIME + ($lxmz == null ? 43 : $lxmz.hashCode());
        final Object $ssdw = this.getSsdw();
        result = result * PRIME + ($ssdw == null ? 43 : $ssdw.hashCode());
        final Object $ssdwmz = this.getSsdwmz();
        result = result * PRIME + ($ssdwmz == null ? 43 : $ssdwmz.hashCode());
        final Object $dsrxm = this.getDsrxm();
        result = result * PRIME + ($dsrxm == null ? 43 : $dsrxm.hashCode());
        final Object $lxdh = this.getLxdh();
        result = result * PRIME + ($lxdh == null ? 43 : $lxdh.hashCode());
        final Object $dz = this.getDz();
        result = result * PRIME + ($dz == null ? 43 : $dz.hashCode());
        final Object $zjhm = this.getZjhm();
        result = result * PRIME + ($zjhm == null ? 43 : $zjhm.hashCode());
        final Object $csrq = this.getCsrq();
        result = result * PRIME + ($csrq == null ? 43 : $csrq.hashCode());
        final Object $mz = this.getMz();
        result = result * PRIME + ($mz == null ? 43 : $mz.hashCode());
        final Object $xb = this.getXb();
        result = result * PRIME + ($xb == null ? 43 : $xb.hashCode());
        final Object $xbmz = this.getXbmz();
        result = result * PRIME + ($xbmz == null ? 43 : $xbmz.hashCode());
        final Object $zjlx = this.getZjlx();
        result = result * PRIME + ($zjlx == null ? 43 : $zjlx.hashCode());
        final Object $zjlxmz = this.getZjlxmz();
        result = result * PRIME + ($zjlxmz == null ? 43 : $zjlxmz.hashCode());
        final Object $yzbm = this.getYzbm();
        result = result * PRIME + ($yzbm == null ? 43 : $yzbm.hashCode());
        final Object $gj = this.getGj();
        result = result * PRIME + ($gj == null ? 43 : $gj.hashCode());
        final Object $zzmm = this.getZzmm();
        result = result * PRIME + ($zzmm == null ? 43 : $zzmm.hashCode());
        final Object $whcd = this.getWhcd();
        result = result * PRIME + ($whcd == null ? 43 : $whcd.hashCode());
        final Object $nianl = this.getNianl();
        // Integer.hashCode is the int value itself, so a nianl of 30 adds 30 at this step where
        // null would add 43.
        result = result * PRIME + ($nianl == null ? 43 : $nianl.hashCode());
        final Object $zhiy = this.getZhiy();
        result = result * PRIME + ($zhiy == null ? 43 : $zhiy.hashCode());
        final Object $fddbr = this.getFddbr();
        result = result * PRIME + ($fddbr == null ? 43 : $fddbr.hashCode());
        final Object $dbrzjzl = this.getDbrzjzl();
        result = result * PRIME + ($dbrzjzl == null ? 43 : $dbrzjzl.hashCode());
        final Object $dbrzjzlmz = this.getDbrzjzlmz();
        result = result * PRIME + ($dbrzjzlmz == null ? 43 : $dbrzjzlmz.hashCode());
        final Object $dbrzjhm = this.getDbrzjhm();
        result = result * PRIME + ($dbrzjhm == null ? 43 : $dbrzjhm.hashCode());
        final Object $agentList = this.getAgentList();
        // List.hashCode depends on element order and on each element's hashCode, so changing the
        // shared list after this DTO is placed in a HashSet or used as a HashMap key leaves it
        // under a stale hash.
        result = result * PRIME + ($agentList == null ? 43 : $agentList.hashCode());
        final Object $docAddress = this.getDocAddress();
        result = result * PRIME + ($docAddress == null ? 43 : $docAddress.hashCode());
        final Object $provCode = this.getProvCode();
        result = result * PRIME + ($provCode == null ? 43 : $provCode.hashCode());
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $streetCode = this.getStreetCode();
        result = result * PRIME + ($streetCode == null ? 43 : $streetCode.hashCode());
        final Object $provName = this.getProvName();
        result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 43 : $cityName.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $streetName = this.getStreetName();
        result = result * PRIME + ($streetName == null ? 43 : $streetName.hashCode());
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 43 : $address.hashCode());
        final Object $creditCode = this.getCreditCode();
        result = result * PRIME + ($creditCode == null ? 43 : $creditCode.hashCode());
        // The result is returned fresh on each call; nothing is cached, so every call reads all 36
        // fields again.
        return result;
    }

    /**
     * Builds one string of the form LawSuitPersonnelRespDTO(lx=..., lxmz=..., ...) with all 36
     * fields in declaration order.
     */
    @Override
    public String toString() {
        // String concatenation turns null into the text null, and agentList is printed through the
        // list's own toString, which calls toString on each LawSuitAgentRespDTO element.
        return "LawSuitPersonnelRespDTO(lx=" + this.getLx() + ", lxmz=" + this.getLxmz() + ", ssdw=" + this.getSsdw() + ", ssdwmz=" + this.getSsdwmz() + ", dsrxm=" + this.getDsrxm() + ", lxdh=" + this.getLxdh() + ", dz=" + this.getDz() + ", zjhm=" + this.getZjhm() + ", csrq=" + this.getCsrq() + ", mz=" + this.getMz() + ", xb=" + this.getXb() + ", xbmz=" + this.getXbmz() + ", zjlx=" + this.getZjlx() + ", zjlxmz=" + this.getZjlxmz() + ", yzbm=" + this.getYzbm() + ", gj=" + this.getGj() + ", zzmm=" + this.getZzmm() + ", whcd=" + this.getWhcd() + ", nianl=" + this.getNianl() + ", zhiy=" + this.getZhiy() + ", fddbr=" + this.getFddbr() + ", dbrzjzl=" + this.getDbrzjzl() + ", dbrzjzlmz=" + this.getDbrzjzlmz() + ", dbrzjhm=" + this.getDbrzjhm() + ", agentList=" + this.getAgentList() + ", docAddress=" + this.getDocAddress() + ", provCode=" + this.getProvCode() + ", cityCode=" + this.getCityCode() + ", areaCode=" + this.getAreaCode() + ", streetCode=" + this.getStreetCode() + ", provName=" + this.getProvName() + ", cityName=" + this.getCityName() + ", areaName=" + this.getAreaName() + ", streetName=" + this.getStreetName() + ", address=" + this.getAddress() + ", creditCode=" + this.getCreditCode() + ")";
    }
}
