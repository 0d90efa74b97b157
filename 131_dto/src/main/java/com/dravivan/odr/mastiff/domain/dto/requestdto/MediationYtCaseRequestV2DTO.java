/*
 * Holds one mediation case submitted as JSON. Short keys such as tjjgmc, ahdm, dsrlist and
 * zjxxlist map onto readable field names. Every value except the two lists and the filing date
 * stays a raw String, with no format or range check. Bean validation requires the case number,
 * party list and evidence list to be non-null, and @Valid cascades into each PartyV2; an empty
 * list still passes. The filing date under key larq is parsed with pattern yyyyMMdd: eight digits,
 * year then month then day, with no time part.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MediationYtCaseRequestV2DTO implements Serializable {

  /**
   * 调解机构名称
   */
  @ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
  @JsonProperty("tjjgmc")
  private String orgName;

  /**
   * 调解机构id
   */
  @ApiModelProperty(notes = "调解机构名称id", example = "14")
  @JsonProperty("tjjgid")
  private String orgId;

  @ApiModelProperty(notes = "法院代码", example = "14")
  @JsonProperty("fydm")
  private String courtCode;

  /**
   * 案号
   */
  @ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
  @NotNull(message = "{mastiff.caseNoNotBlank}")
  @JsonProperty("ahdm")
  private String citeCaseId;

  /**
   * 案号名称
   */
  @ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
  @JsonProperty("ah")
  private String citeCaseName;

  /**
   * 纠纷地址
   */
  @ApiModelProperty(notes = "地址", example = "紫禁城")
  @JsonProperty("dz")
  private String address;


  /**
   * 纠纷案由
   */
  @ApiModelProperty(notes = "案由", example = "9377")
  @JsonProperty("ay")
  private String cause;

  /**
   * 案件状态
   */
  @ApiModelProperty(notes = "案件狀態", example = "300")
  @JsonProperty("ajzt")
  private String caseStatus;

  /**
   * Read from key "sfsy" (example "0"). It is a plain String, so any text is accepted; nothing
   * here restricts it to a set of codes.
   */
  @JsonProperty("sfsy")
  @ApiModelProperty(notes = "是否涉外", example = "0")
  private String odrType;

  /**
   * 案件类型
   */
  @ApiModelProperty(notes = "案件类型", example = "WAJ.XTAJLX")
  @JsonProperty("xtajlx")
  private String caseType;

  /**
   * 适用程序
   */
  @ApiModelProperty(notes = "适用程序", example = "WAJ.SYCX")
  @JsonProperty("sycx")
  private String applicableProcedures;

  /**
   * 标的额
   */
  @ApiModelProperty(notes = "标的额", example = "WAJ.SYCX")
  @JsonProperty("ssbd")
  private String amount;

  /**
   * 案件事实与理由
   */
  @ApiModelProperty(notes = "案件事实与理由", example = "300")
  @JsonProperty("ajssyly")
  private String disputeContent;
  /**
   * 申请人诉求
   */
  @ApiModelProperty(notes = "申请人诉求", example = "300")
  @JsonProperty("sqrsq")
  private String appeal;

  /**
   * 纠纷发生地址
   */
  @ApiModelProperty(notes = "纠纷发生地", example = "300")
  @JsonProperty("jffsd")
  private String disputeAddress;
  /**
   * 当事人
   */
  @Valid
  @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
  @NotNull(message = "{mastiff.dsrlistNotBlank}")
  @JsonProperty("dsrlist")
  private List<PartyV2> parties;

  /**
   * 证据
   */
  @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
  @NotNull(message = "{mastiff.zjxxlistNotBlank}")
  @JsonProperty("zjxxlist")
  private List<EvidenceRequestDTO> evidences;

  /**
   * 立案时间
   */
  @JsonProperty("larq")
  @JsonFormat(pattern="yyyyMMdd")
  private Date createCaseTime;

  /**
   * The serial number arrives under key "xla". It is an unconstrained String with no API
   * documentation annotation.
   */
  @JsonProperty("xla")
  private String serialNumber;
  
  
  @JsonIgnore
  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public String getOrgId() {
    return orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }


  public String getCiteCaseId() {
    return citeCaseId;
  }

  public void setCiteCaseId(String citeCaseId) {
    this.citeCaseId = citeCaseId;
  }

  public String getCiteCaseName() {
    return citeCaseName;
  }

  public void setCiteCaseName(String citeCaseName) {
    this.citeCaseName = citeCaseName;
  }

  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCause() {
    return cause;
  }

  public void setCause(String cause) {
    this.cause = cause;
  }

  public String getCaseStatus() {
    return caseStatus;
  }

  public void setCaseStatus(String caseStatus) {
    this.caseStatus = caseStatus;
  }

  public String getAppeal() {
    return appeal;
  }

  public void setAppeal(String appeal) {
    this.appeal = appeal;
  }

  public String getDisputeAddress() {
    return disputeAddress;
  }

  public void setDisputeAddress(String disputeAddress) {
    this.disputeAddress = disputeAddress;
  }

  public List<PartyV2> getParties() {
    return parties;
  }

  public void setParties(List<PartyV2> parties) {
    this.parties = parties;
  }

  public List<EvidenceRequestDTO> getEvidences() {
    return evidences;
  }

  public void setEvidences(List<EvidenceRequestDTO> evidences) {
    this.evidences = evidences;
  }

  public String getDisputeContent() {
    return disputeContent;
  }

  public void setDisputeContent(String disputeContent) {
    this.disputeContent = disputeContent;
  }

  public String getCourtCode() {
    return courtCode;
  }

  public void setCourtCode(String courtCode) {
    this.courtCode = courtCode;
  }

  public String getOdrType() {
    return odrType;
  }

  public void setOdrType(String odrType) {
    this.odrType = odrType;
  }

  public String getCaseType() {
    return caseType;
  }

  public void setCaseType(String caseType) {
    this.caseType = caseType;
  }

  public String getApplicableProcedures() {
    return applicableProcedures;
  }

  public void setApplicableProcedures(String applicableProcedures) {
    this.applicableProcedures = applicableProcedures;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public Date getCreateCaseTime() {
    return createCaseTime;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public void setCreateCaseTime(Date createCaseTime) {
    this.createCaseTime = createCaseTime;
  }

  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * Builds the text through the getters, so orgName appears even though its getter is marked for
   * JSON ignore. The party and evidence lists print through their elements' own toString. The
   * output contains the full dispute text, the claims and all party data.
   */
  @Override
  public String toString() {
    return "MediationYtCaseRequestV2DTO(orgName=" + this.getOrgName() + ", orgId=" + this.getOrgId()
        + ", courtCode=" + this.getCourtCode() + ", citeCaseId=" + this.getCiteCaseId()
        + ", citeCaseName=" + this.getCiteCaseName() + ", address=" + this.getAddress() + ", cause="
        + this.getCause() + ", caseStatus=" + this.getCaseStatus() + ", odrType=" + this.getOdrType()
        + ", caseType=" + this.getCaseType() + ", applicableProcedures="
        + this.getApplicableProcedures() + ", amount=" + this.getAmount() + ", disputeContent="
        + this.getDisputeContent() + ", appeal=" + this.getAppeal() + ", disputeAddress="
        + this.getDisputeAddress() + ", parties=" + this.getParties() + ", evidences="
        + this.getEvidences() + ", createCaseTime=" + this.getCreateCaseTime() + ", serialNumber="
        + this.getSerialNumber() + ")";
  }

}
