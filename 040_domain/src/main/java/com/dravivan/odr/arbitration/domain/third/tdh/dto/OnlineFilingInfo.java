/*
 * Builds the outbound payload for an online filing request from an OnlineFilingRequestDTO. The
 * constructor copies the applicant fields, maps case type and delivery way through enum lookups to
 * their codes, Base64-encodes the claims text, derives the query password through Base64 and then
 * MD5Util, and writes five fixed constant fields. Each field carries a @JsonProperty short key, so
 * Jackson reads and writes the object under those keys instead of the Java names. Fields the
 * constructor does not touch stay null, apart from suitAmount, which starts as "0"; the setters
 * can fill them afterwards. equals, hashCode and toString all walk the same 22 fields through
 * their getters, so a new field must be added to each of them to take part.
 */
package com.dravivan.odr.arbitration.domain.third.tdh.dto;

import com.dravivan.framework.encode.MD5Util;
import com.dravivan.odr.arbitration.common.enums.tdh.CaseTypeEnum;
import com.dravivan.odr.arbitration.common.enums.tdh.DeliverWayEnum;
import com.dravivan.odr.arbitration.domain.third.tdh.dto.requestdto.OnlineFilingRequestDTO;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * 诉前调解起诉参数信息类
 **/
public class OnlineFilingInfo implements Serializable {

    /**
     * 数据来源
     */
    @JsonProperty(value = "sjly")
    private String dataSource;

    /**
     * 申请类别
     */
    @JsonProperty(value = "sqlb")
    private Integer applyType;

    /**
     * 是否保险
     */
    @JsonProperty(value = "sfbx")
    private Integer insuranceAssociation;

    /**
     * 调解流水号
     */
    @JsonProperty(value = "tjlsh")
    private String mediateSeq;

    /**
     * 案件类型
     */
    @JsonProperty(value = "ajlx")
    private String caseType;

    /**
     * 接收法院编码
     */
    @JsonProperty(value = "slfy")
    private String courtCode;

    /**
     * 送达方式
     */
    @JsonProperty(value = "sdfs")
    private String deliverWay;

    /**
     * 立案主体
     */
    @JsonProperty(value = "lasf")
    private String filingIdentity;

    /**
     * 适用程序
     */
    @JsonProperty(value = "sycx")
    private String applicableProcedure;

    /**
     * 案件来源
     */
    @JsonProperty(value = "ajly")
    private String caseSource;

    /**
     * 案由
     */
    @JsonProperty(value = "ay")
    private String applicationCode;

    /**
     * 起诉申请人姓名
     */
    @JsonProperty(value = "xm")
    private String applicantName;

    /**
     * 起诉申请人身份证号
     */
    @JsonProperty(value = "sfz")
    private String applicantIdCard;

    /**
     * 申请人手机号
     */
    @JsonProperty(value = "sjhm")
    private String applicantMobile;

    /**
     * 查询密码
     */
    @JsonProperty(value = "cxmm")
    private String queryPassword;

    /**
     * 涉诉标的
     */
    @JsonProperty(value = "ssbd")
    private String suitAmount = "0";

    /**
     * 诉请情况
     */
    @JsonProperty(value = "ssqq")
    private String claims;

    /**
     * 执行依据文件
     */
    @JsonProperty(value = "zxyj")
    private String executionBasis;

    /**
     * 执行依据文号
     */
    @JsonProperty(value = "zxyjwh")
    private String executionBasisNum;

    /**
     * 执行依据出具单位
     */
    @JsonProperty(value = "zxyjdw")
    private String executionBasisUnit;

    /**
     * 涉诉来源
     */
    @JsonProperty(value = "ssly")
    private String suitSource;

    /**
     * 立案流水号
     */
    @JsonProperty(value = "lsh")
    private String filingSeq;

    /**
     * Every value comes from data, so a null data throws NullPointerException on the first line
     * and no object is returned. The declared UnsupportedEncodingException comes from
     * getBytes(String). "UTF-8" is one of the charsets every Java platform must support, so in
     * practice it is not thrown here.
     */
    public OnlineFilingInfo(OnlineFilingRequestDTO data) throws UnsupportedEncodingException {
        // toString() turns the DTO's sequence value into its text form. A null sequence throws
        // NullPointerException here, so the DTO must carry one.
        this.mediateSeq = data.getMediateSeq().toString();
        this.applicantIdCard = data.getApplicantIdCard();
        this.applicantName = data.getApplicantName();
        this.applicantMobile = data.getApplicantMobile();
        // The DTO's case type is looked up on CaseTypeEnum by name through valueOf, and the
        // payload stores that constant's getCode() result, not the name itself. For a Java enum,
        // valueOf accepts only an exact constant name.
        this.caseType = CaseTypeEnum.valueOf(data.getCaseType()).getCode();
        // Same name-to-code mapping as the case type, here through DeliverWayEnum for the delivery
        // way.
        this.deliverWay = DeliverWayEnum.valueOf(data.getDeliverWay()).getCode();
        // The claims text is turned into UTF-8 bytes and then Base64, so multi-byte characters
        // survive. For example, "ab" becomes bytes 0x61 0x62 and is stored as "YWI=". A null
        // claims value throws NullPointerException.
        this.claims = Base64.encodeBase64String(data.getClaims().getBytes("UTF-8"));
        // This and the next four setters write fixed values, so every payload built here carries
        // the same filing identity, court code, case source, application code and data source
        // whatever the DTO holds. Changing one of them changes it for all filings built by this
        // constructor.
        this.setFilingIdentity("DSR");
        this.setCourtCode("440192");
        this.setCaseSource("09_03202-1");
        this.setApplicationCode("9377");
        this.setDataSource("BMTJPT");
        // The password is turned into UTF-8 bytes and Base64-encoded, and that Base64 text is what
        // MD5Util.getMD5Code receives. The stored value is therefore derived from the encoded text
        // rather than the raw password, and anything comparing against it must repeat both steps
        // in the same order.
        this.queryPassword = MD5Util.getMD5Code(Base64.encodeBase64String(data.getQueryPassword().getBytes("UTF-8")));

    }


    public String getDataSource() {
        return this.dataSource;
    }

    /**
     * Null unless setApplyType was called, because the constructor leaves it unset. The same holds
     * for insuranceAssociation, applicableProcedure, the three execution-basis fields, suitSource
     * and filingSeq.
     */
    public Integer getApplyType() {
        return this.applyType;
    }

    public Integer getInsuranceAssociation() {
        return this.insuranceAssociation;
    }

    /**
     * Returns the text produced by toString on the DTO's sequence value, or whatever setMediateSeq
     * last stored.
     */
    public String getMediateSeq() {
        return this.mediateSeq;
    }

    /**
     * Returns the enum code chosen in the constructor, not the CaseTypeEnum constant name the DTO
     * supplied.
     */
    public String getCaseType() {
        return this.caseType;
    }

    /**
     * Returns the constant written in the constructor unless setCourtCode has replaced it.
     */
    public String getCourtCode() {
        return this.courtCode;
    }

    /**
     * Returns the DeliverWayEnum code, not the constant name from the DTO.
     */
    public String getDeliverWay() {
        return this.deliverWay;
    }

    public String getFilingIdentity() {
        return this.filingIdentity;
    }

    public String getApplicableProcedure() {
        return this.applicableProcedure;
    }

    public String getCaseSource() {
        return this.caseSource;
    }

    public String getApplicationCode() {
        return this.applicationCode;
    }

    public String getApplicantName() {
        return this.applicantName;
    }

    public String getApplicantIdCard() {
        return this.applicantIdCard;
    }

    public String getApplicantMobile() {
        return this.applicantMobile;
    }

    /**
     * Returns the MD5Util result computed in the constructor, or whatever setQueryPassword last
     * stored. The plain password is not kept in this object.
     */
    public String getQueryPassword() {
        return this.queryPassword;
    }

    /**
     * Returns "0" until setSuitAmount replaces it. The field initializer runs before the
     * constructor body, and the constructor never changes this field.
     */
    public String getSuitAmount() {
        return this.suitAmount;
    }

    /**
     * Returns the Base64 text. Decoding it as Base64 and then reading the bytes as UTF-8 gives
     * back the DTO's original claims.
     */
    public String getClaims() {
        return this.claims;
    }

    public String getExecutionBasis() {
        return this.executionBasis;
    }

    public String getExecutionBasisNum() {
        return this.executionBasisNum;
    }

    public String getExecutionBasisUnit() {
        return this.executionBasisUnit;
    }

    public String getSuitSource() {
        return this.suitSource;
    }

    public String getFilingSeq() {
        return this.filingSeq;
    }

    public void setDataSource(final String dataSource) {
        this.dataSource = dataSource;
    }

    public void setApplyType(final Integer applyType) {
        this.applyType = applyType;
    }

    public void setInsuranceAssociation(final Integer insuranceAssociation) {
        this.insuranceAssociation = insuranceAssociation;
    }

    public void setMediateSeq(final String mediateSeq) {
        this.mediateSeq = mediateSeq;
    }

    /**
     * Stores the given string as is, with no CaseTypeEnum lookup. A caller must pass the code form
     * the constructor would have produced to keep the payload consistent.
     */
    public void setCaseType(final String caseType) {
        this.caseType = caseType;
    }

    public void setCourtCode(final String courtCode) {
        this.courtCode = courtCode;
    }

    /**
     * Stores the value directly, skipping the DeliverWayEnum lookup the constructor performs.
     */
    public void setDeliverWay(final String deliverWay) {
        this.deliverWay = deliverWay;
    }

    public void setFilingIdentity(final String filingIdentity) {
        this.filingIdentity = filingIdentity;
    }

    public void setApplicableProcedure(final String applicableProcedure) {
        this.applicableProcedure = applicableProcedure;
    }

    public void setCaseSource(final String caseSource) {
        this.caseSource = caseSource;
    }

    public void setApplicationCode(final String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public void setApplicantName(final String applicantName) {
        this.applicantName = applicantName;
    }

    public void setApplicantIdCard(final String applicantIdCard) {
        this.applicantIdCard = applicantIdCard;
    }

    public void setApplicantMobile(final String applicantMobile) {
        this.applicantMobile = applicantMobile;
    }

    /**
     * Stores the value directly, without the Base64 and MD5Util steps the constructor applies, so
     * it expects an already derived value.
     */
    public void setQueryPassword(final String queryPassword) {
        this.queryPassword = queryPassword;
    }

    /**
     * Replaces the "0" default. Passing null leaves the field null, and equals, hashCode and
     * toString then treat it as null.
     */
    public void setSuitAmount(final String suitAmount) {
        this.suitAmount = suitAmount;
    }

    /**
     * Stores the value without Base64 encoding, unlike the constructor. Pass text that is already
     * encoded so getClaims keeps returning one form.
     */
    public void setClaims(final String claims) {
        this.claims = claims;
    }

    public void setExecutionBasis(final String executionBasis) {
        this.executionBasis = executionBasis;
    }

    public void setExecutionBasisNum(final String executionBasisNum) {
        this.executionBasisNum = executionBasisNum;
    }

    public void setExecutionBasisUnit(final String executionBasisUnit) {
        this.executionBasisUnit = executionBasisUnit;
    }

    public void setSuitSource(final String suitSource) {
        this.suitSource = suitSource;
    }

    public void setFilingSeq(final String filingSeq) {
        this.filingSeq = filingSeq;
    }

    /**
     * Two instances are equal when all 22 fields match, each read through its getter, with null
     * equal only to null. The first mismatch returns false without checking the remaining fields.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof OnlineFilingInfo)) return false;
        final OnlineFilingInfo other = (OnlineFilingInfo) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain OnlineFilingInfo, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$dataSource = this.getDataSource();
        final Object other$dataSource = other.getDataSource();
        // This null-safe pattern repeats for every field. If this side is null the other must be
        // null too; otherwise the value's own equals decides, so Integer fields compare by value,
        // not by reference.
        if (this$dataSource == null ? other$dataSource != null : !this$dataSource.equals(other$dataSource))
            return false;
        final Object this$applyType = this.getApplyType();
        final Object other$applyType = other.getApplyType();
        if (this$applyType == null ? other$applyType != null : !this$applyType.equals(other$applyType)) return false;
        final Object this$insuranceAssociation = this.getInsuranceAssociation();
        final Object other$insuranceAssociation = other.getInsuranceAssociation();
        if (this$insuranceAssociation == null ? other$insuranceAssociation != null : !this$insuranceAssociation.equals(other$insuranceAssociation))
            return false;
        final Object this$mediateSeq = this.getMediateSeq();
        final Object other$mediateSeq = other.getMediateSeq();
        if (this$mediateSeq == null ? other$mediateSeq != null : !this$mediateSeq.equals(other$mediateSeq))
            return false;
        final Object this$caseType = this.getCaseType();
        final Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        final Object this$courtCode = this.getCourtCode();
        final Object other$courtCode = other.getCourtCode();
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        final Object this$deliverWay = this.getDeliverWay();
        final Object other$deliverWay = other.getDeliverWay();
        if (this$deliverWay == null ? other$deliverWay != null : !this$deliverWay.equals(other$deliverWay))
            return false;
        final Object this$filingIdentity = this.getFilingIdentity();
        final Object other$filingIdentity = other.getFilingIdentity();
        if (this$filingIdentity == null ? other$filingIdentity != null : !this$filingIdentity.equals(other$filingIdentity))
            return false;
        final Object this$applicableProcedure = this.getApplicableProcedure();
        final Object other$applicableProcedure = other.getApplicableProcedure();
        if (this$applicableProcedure == null ? other$applicableProcedure != null : !this$applicableProcedure.equals(other$applicableProcedure))
            return false;
        final Object this$caseSource = this.getCaseSource();
        final Object other$caseSource = other.getCaseSource();
        if (this$caseSource == null ? other$caseSource != null : !this$caseSource.equals(other$caseSource))
            return false;
        final Object this$applicationCode = this.getApplicationCode();
        final Object other$applicationCode = other.getApplicationCode();
        if (this$applicationCode == null ? other$applicationCode != null : !this$applicationCode.equals(other$applicationCode))
            return false;
        final Object this$applicantName = this.getApplicantName();
        final Object other$applicantName = other.getApplicantName();
        if (this$applicantName == null ? other$applicantName != null : !this$applicantName.equals(other$applicantName))
            return false;
        final Object this$applicantIdCard = this.getApplicantIdCard();
        final Object other$applicantIdCard = other.getApplicantIdCard();
        if (this$applicantIdCard == null ? other$applicantIdCard != null : !this$applicantIdCard.equals(other$applicantIdCard))
            return false;
        final Object this$applicantMobile = this.getApplicantMobile();
        final Object other$applicantMobile = other.getApplicantMobile();
        if (this$applicantMobile == null ? other$applicantMobile != null : !this$applicantMobile.equals(other$applicantMobile))
            return false;
        final Object this$queryPassword = this.getQueryPassword();
        final Object other$queryPassword = other.getQueryPassword();
        if (this$queryPassword == null ? other$queryPassword != null : !this$queryPassword.equals(other$queryPassword))
            return false;
        final Object this$suitAmount = this.getSuitAmount();
        final Object other$suitAmount = other.getSuitAmount();
        if (this$suitAmount == null ? other$suitAmount != null : !this$suitAmount.equals(other$suitAmount))
            return false;
        final Object this$claims = this.getClaims();
        final Object other$claims = other.getClaims();
        if (this$claims == null ? other$claims != null : !this$claims.equals(other$claims)) return false;
        final Object this$executionBasis = this.getExecutionBasis();
        final Object other$executionBasis = other.getExecutionBasis();
        if (this$executionBasis == null ? other$executionBasis != null : !this$executionBasis.equals(other$executionBasis))
            return false;
        final Object this$executionBasisNum = this.getExecutionBasisNum();
        final Object other$executionBasisNum = other.getExecutionBasisNum();
        if (this$executionBasisNum == null ? other$executionBasisNum != null : !this$executionBasisNum.equals(other$executionBasisNum))
            return false;
        final Object this$executionBasisUnit = this.getExecutionBasisUnit();
        final Object other$executionBasisUnit = other.getExecutionBasisUnit();
        if (this$executionBasisUnit == null ? other$executionBasisUnit != null : !this$executionBasisUnit.equals(other$executionBasisUnit))
            return false;
        final Object this$suitSource = this.getSuitSource();
        final Object other$suitSource = other.getSuitSource();
        if (this$suitSource == null ? other$suitSource != null : !this$suitSource.equals(other$suitSource))
            return false;
        final Object this$filingSeq = this.getFilingSeq();
        final Object other$filingSeq = other.getFilingSeq();
        if (this$filingSeq == null ? other$filingSeq != null : !this$filingSeq.equals(other$filingSeq)) return false;
        // Reached only when all 22 comparisons have passed.
        return true;
    }

    /**
     * Returns true for any OnlineFilingInfo, subclasses included. equals calls it on the other
     * object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof OnlineFilingInfo;
    }

    /**
     * Folds the same 22 fields as equals, so equal objects get equal hashes. Each step multiplies
     * the running result by 59 and adds the field's hash, or 43 when the field is null.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $dataSource = this.getDataSource();
        // Worked step: with dataSource null, result goes from 1 to 1 × 59 + 43 = 102. Over the
        // later steps int overflow wraps around, as Java int arithmetic does.
        result = result * PRIME + ($dataSource == null ? 43 : $dataSource.hashCode());
        final Object $applyType = this.getApplyType();
        result = result * PRIME + ($applyType == null ? 43 : $applyType.hashCode());
        final Object $insuranceAssociation = this.getInsuranceAssociation();
        result = result * PRIME + ($insuranceAssociation == null ? 43 : $insuranceAssociation.hashCode());
        final Object $mediateSeq = this.getMediateSeq();
        result = result * PRIME + ($mediateSeq == null ? 43 : $mediateSeq.hashCode());
        final Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        final Object $courtCode = this.getCourtCode();
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        final Object $deliverWay = this.getDeliverWay();
        result = result * PRIME + ($deliverWay == null ? 43 : $deliverWay.hashCode());
        final Object $filingIdentity = this.getFilingIdentity();
        result = result * PRIME + ($filingIdentity == null ? 43 : $filingIdentity.hashCode());
        final Object $applicableProcedure = this.getApplicableProcedure();
        result = result * PRIME + ($applicableProcedure == null ? 43 : $applicableProcedure.hashCode());
        final Object $caseSource = this.getCaseSource();
        result = result * PRIME + ($caseSource == null ? 43 : $caseSource.hashCode());
        final Object $applicationCode = this.getApplicationCode();
        result = result * PRIME + ($applicationCode == null ? 43 : $applicationCode.hashCode());
        final Object $applicantName = this.getApplicantName();
        result = result * PRIME + ($applicantName == null ? 43 : $applicantName.hashCode());
        final Object $applicantIdCard = this.getApplicantIdCard();
        result = result * PRIME + ($applicantIdCard == null ? 43 : $applicantIdCard.hashCode());
        final Object $applicantMobile = this.getApplicantMobile();
        result = result * PRIME + ($applicantMobile == null ? 43 : $applicantMobile.hashCode());
        final Object $queryPassword = this.getQueryPassword();
        result = result * PRIME + ($queryPassword == null ? 43 : $queryPassword.hashCode());
        final Object $suitAmount = this.getSuitAmount();
        result = result * PRIME + ($suitAmount == null ? 43 : $suitAmount.hashCode());
        final Object $claims = this.getClaims();
        result = result * PRIME + ($claims == null ? 43 : $claims.hashCode());
        final Object $executionBasis = this.getExecutionBasis();
        result = result * PRIME + ($executionBasis == null ? 43 : $executionBasis.hashCode());
        final Object $executionBasisNum = this.getExecutionBasisNum();
        result = result * PRIME + ($executionBasisNum == null ? 43 : $executionBasisNum.hashCode());
        final Object $executionBasisUnit = this.getExecutionBasisUnit();
        result = result * PRIME + ($executionBasisUnit == null ? 43 : $executionBasisUnit.hashCode());
        final Object $suitSource = this.getSuitSource();
        result = result * PRIME + ($suitSource == null ? 43 : $suitSource.hashCode());
        final Object $filingSeq = this.getFilingSeq();
        result = result * PRIME + ($filingSeq == null ? 43 : $filingSeq.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order with its current value, with null fields printed as
     * "null". claims and queryPassword appear in their stored encoded form.
     */
    public String toString() {
        return "OnlineFilingInfo(dataSource=" + this.getDataSource() + ", applyType=" + this.getApplyType() + ", insuranceAssociation=" + this.getInsuranceAssociation() + ", mediateSeq=" + this.getMediateSeq() + ", caseType=" + this.getCaseType() + ", courtCode=" + this.getCourtCode() + ", deliverWay=" + this.getDeliverWay() + ", filingIdentity=" + this.getFilingIdentity() + ", applicableProcedure=" + this.getApplicableProcedure() + ", caseSource=" + this.getCaseSource() + ", applicationCode=" + this.getApplicationCode() + ", applicantName=" + this.getApplicantName() + ", applicantIdCard=" + this.getApplicantIdCard() + ", applicantMobile=" + this.getApplicantMobile() + ", queryPassword=" + this.getQueryPassword() + ", suitAmount=" + this.getSuitAmount() + ", claims=" + this.getClaims() + ", executionBasis=" + this.getExecutionBasis() + ", executionBasisNum=" + this.getExecutionBasisNum() + ", executionBasisUnit=" + this.getExecutionBasisUnit() + ", suitSource=" + this.getSuitSource() + ", filingSeq=" + this.getFilingSeq() + ")";
    }

}
