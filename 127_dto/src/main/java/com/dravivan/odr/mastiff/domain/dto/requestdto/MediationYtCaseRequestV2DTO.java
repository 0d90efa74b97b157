/*
 * Case record received as JSON with short keys, which Jackson maps through @JsonProperty onto
 * readable Java fields. Bean validation requires only the case number code and the two lists. The
 * party list is also validated entry by entry, while evidence entries are not cascaded. Accessors
 * are written by hand and hold no logic. No constructor is declared, so the implicit no-argument
 * constructor lets Jackson build the object before calling the setters.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public class MediationYtCaseRequestV2DTO implements Serializable {
    /**
     * 调解机构
     */
    @JsonProperty(value = "tjjgmc")
    @ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
    private String orgName;
    /**
     * 调解机构id
     */
    @JsonProperty(value = "tjjgid")
    @ApiModelProperty(notes = "调解机构名称id", example = "14")
    private String orgId;

    /**
     * 法院代码
     */
    @JsonProperty(value = "fydm")
    @ApiModelProperty(notes = "法院代码", example = "14")
    private String courtCode;
    /**
     * 案号代码
     */
    @NotNull(message = "{case.code.cannot.be.empty}")
    @JsonProperty(value = "ahdm")
    @ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
    private String citeCaseId;
    /**
     * 案号
     */
    @JsonProperty(value = "ah")
    @ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
    private String citeCaseName;
    /**
     * 地址
     */
    @JsonProperty(value = "dz")
    @ApiModelProperty(notes = "地址", example = "紫禁城")
    private String address;
    /**
     * 案由
     */
    @JsonProperty(value = "ay")
    @ApiModelProperty(notes = "案由", example = "9377")
    private String cause;
    /**
     * 案件状態
     */
    @JsonProperty(value = "ajzt")
    @ApiModelProperty(notes = "案件狀態", example = "300")
    private String caseStatus;
    /**
     * 是否涉外
     */
    @JsonProperty(value = "sfsy")
    @ApiModelProperty(notes = "是否涉外", example = "0")
    private String odrType;
    /**
     * 案件类型
     */
    @JsonProperty(value = "xtajlx")
    @ApiModelProperty(notes = "案件类型", example = "WAJ.XTAJLX")
    private String caseType;
    /**
     * 适用程序
     */
    @JsonProperty(value = "sycx")
    @ApiModelProperty(notes = "适用程序", example = "WAJ.SYCX")
    private String applicableProcedures;
    /**
     * 标的额
     */
    @JsonProperty(value = "ssbd")
    @ApiModelProperty(notes = "标的额", example = "WAJ.SYCX")
    private String amount;



    /**
     * 案件事实与理由
     */
    @JsonProperty(value = "ajssyly")
    @ApiModelProperty(notes = "案件事实与理由", example = "300")
    private String disputeContent;
    /**
     * 申请人诉求
     */
    @JsonProperty(value = "sqrsq")
    @ApiModelProperty(notes = "申请人诉求", example = "300")
    private String appeal;
    /**
     * 纠纷发生地
     */
    @JsonProperty(value = "jffsd")
    @ApiModelProperty(notes = "纠纷发生地", example = "300")
    private String disputeAddress;




    /**
     * 当事人列表
     */
    @Valid
    @NotNull(message = "{party.information.cannot.be.empty}")
    @JsonProperty(value = "dsrlist")
    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    private List<PartyV2> parties;

    /**
     * 证据信息列表
     */
    @NotNull(message = "{list.of.evidence.information.cannot.be.empty}")
    @JsonProperty(value = "zjxxlist")
    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    private List<EvidenceRequestDTO> evidences;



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

    /**
     * Returns the stored list instance itself, so changes a caller makes to it show up in this
     * DTO.
     */
    public List<PartyV2> getParties() {
        return parties;
    }

    /**
     * Keeps the caller's list as given; later changes the caller makes to that list are seen here.
     */
    public void setParties(List<PartyV2> parties) {
        this.parties = parties;
    }

    public List<EvidenceRequestDTO> getEvidences() {
        return evidences;
    }

    /**
     * Keeps the caller's list as given, in the same way as setParties.
     */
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
