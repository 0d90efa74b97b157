/*
 * Holds one mediation case as it arrives in a request: where it goes, how it is identified and
 * classified, what the dispute is about, and nested lists of parties and evidence. Each field has
 * a plain getter and setter with no logic, so a JSON mapper fills the object and callers read it
 * back. Bean Validation checks the case number directly and checks each party entry by cascading
 * into it.
 */
package com.dravivan.odr.referee.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.codehaus.jackson.annotate.JsonProperty;

public class MediationYtCaseRequestV2DTO implements Serializable {

  @ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
  @JsonProperty("tjjgmc")
  private String orgName;

  @ApiModelProperty(notes = "调解机构名称id", example = "14")
  @JsonProperty("tjjgid")
  private String orgId;

  @ApiModelProperty(notes = "法院代码", example = "14")
  @JsonProperty("fydm")
  private String courtCode;

  @ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
  @NotNull(message = "{mastiff.caseNoNotBlank}")
  @JsonProperty("ahdm")
  private String citeCaseId;

  @ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
  @JsonProperty("ah")
  private String citeCaseName;

  @ApiModelProperty(notes = "地址", example = "紫禁城")
  @JsonProperty("dz")
  private String address;

  @ApiModelProperty(notes = "案由", example = "9377")
  @JsonProperty("ay")
  private String cause;

  @ApiModelProperty(notes = "案件狀態", example = "300")
  @JsonProperty("ajzt")
  private String caseStatus;

  @ApiModelProperty(notes = "是否涉外", example = "0")
  @JsonProperty("sfsy")
  private String odrType;

  @ApiModelProperty(notes = "案件类型", example = "WAJ.XTAJLX")
  @JsonProperty("xtajlx")
  private String caseType;

  @ApiModelProperty(notes = "适用程序", example = "WAJ.SYCX")
  @JsonProperty("sycx")
  private String applicableProcedures;

  @ApiModelProperty(notes = "标的额", example = "WAJ.SYCX")
  @JsonProperty("ssbd")
  private String amount;

  @ApiModelProperty(notes = "案件事实与理由", example = "300")
  @JsonProperty("ajssyly")
  private String disputeContent;

  //申请人申请的调解诉求
  @ApiModelProperty(notes = "申请人诉求", example = "300")
  @JsonProperty("sqrsq")
  private String appeal;

  @ApiModelProperty(notes = "纠纷发生地", example = "300")
  @JsonProperty("jffsd")
  private String disputeAddress;

  @Valid
  @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
  @JsonProperty("dsrlist")
  private List<PartyV2> parties;

  @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
  @JsonProperty("zjxxlist")
  private List<EvidenceRequestDTO> evidences;

  @JsonIgnore
  public String getOrgName() {
    return orgName;
  }

  public void setOrgName(String orgName) {
    this.orgName = orgName;
  }

  public String getOrgId() {
    return this.orgId;
  }

  public void setOrgId(String orgId) {
    this.orgId = orgId;
  }

  public String getCiteCaseId() {
    return this.citeCaseId;
  }

  public void setCiteCaseId(String citeCaseId) {
    this.citeCaseId = citeCaseId;
  }

  public String getCiteCaseName() {
    return this.citeCaseName;
  }

  public void setCiteCaseName(String citeCaseName) {
    this.citeCaseName = citeCaseName;
  }

  public String getAddress() {
    return this.address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public String getCause() {
    return this.cause;
  }

  public void setCause(String cause) {
    this.cause = cause;
  }

  public String getCaseStatus() {
    return this.caseStatus;
  }

  public void setCaseStatus(String caseStatus) {
    this.caseStatus = caseStatus;
  }

  public String getAppeal() {
    return this.appeal;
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
}
