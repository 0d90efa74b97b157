/*
 * Request object describing a mediation case, with each field mapped to a short JSON property name
 * and documented for Swagger. It can be filled field by field through setters after the
 * no-argument constructor. It can also be built in one step from a CaseYtCaseInfoRequestDTO, which
 * copies the case identifiers, organisation, appeal and cause. That constructor also converts each
 * nested party, agent and evidence entry into PartyV2, LawTemporaryAgentRequestDTOV2 and
 * EvidenceRequestDTO objects. Bean Validation requires the case id code, the party list and the
 * evidence list, and cascades into each party.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;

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

    /**
     * The only scalar field that Bean Validation requires; the converting constructor fills it
     * from caseInfo.getCiteCaseId().
     */
    @ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
    @NotNull(message = "案号代码不能为空")
    @JsonProperty("ahdm")
    private String citeCaseId;

    @ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
    @JsonProperty("ah")
    private String citeCaseName;

    @ApiModelProperty(notes = "地址", example = "紫禁城")
    @JsonProperty("dz")
    private String address;


    /**
     * The converting constructor fills this from caseInfo.getCaseType(), not from the caseType
     * field below, which that constructor leaves null.
     */
    @ApiModelProperty(notes = "案由", example = "9377")
    @JsonProperty("ay")
    private String cause;

    @ApiModelProperty(notes = "案件狀態", example = "300")
    @JsonProperty("ajzt")
    private String caseStatus;

    @JsonProperty("sfsy")
    @ApiModelProperty(notes = "是否涉外", example = "0")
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

    @ApiModelProperty(notes = "申请人诉求", example = "300")
    @JsonProperty("sqrsq")
    private String appeal;

    @ApiModelProperty(notes = "纠纷发生地", example = "300")
    @JsonProperty("jffsd")
    private String disputeAddress;

    @Valid
    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    @NotNull(message = "当事人信息不能为空")
    @JsonProperty("dsrlist")
    private List<PartyV2> parties;

    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    @NotNull(message = "证据信息列表不能为空")
    @JsonProperty("zjxxlist")
    private List<EvidenceRequestDTO> evidences;

    /**
     * Carries no JSON or Swagger annotation and is never set by the converting constructor, so it
     * is filled only through its setter.
     */
    private BatchFilesReqDTO batchFilesReqDTO;


    /**
     * Instantiates a new mediation case request dto.
     *
     * @param caseInfo the case info
     */
    public MediationYtCaseRequestV2DTO(CaseYtCaseInfoRequestDTO caseInfo) {
        // caseInfo must not be null. Only these six scalar fields are copied; courtCode, address,
        // caseStatus, odrType, caseType, applicableProcedures, amount, disputeContent,
        // disputeAddress and batchFilesReqDTO stay null.
        this.citeCaseId = caseInfo.getCiteCaseId();
        this.citeCaseName = caseInfo.getCiteCaseNo();
        this.orgId = caseInfo.getOrganId();
        this.orgName = caseInfo.getOrganName();
        this.appeal = caseInfo.getAppeal();
        this.cause = caseInfo.getCaseType();

        // 当事人信息
        List<PartyV2> partiesList = Lists.newArrayList();
        // A null or empty source party list leaves partiesList empty rather than null.
        if (CollectionUtils.isNotEmpty(caseInfo.getParty())) {
            for (CaseYtPartyInfoRequestDTO pa : caseInfo.getParty()) {
                // One PartyV2 is created per source party, in source order, so the output list has
                // the same size and order as the input.
                PartyV2 partyV2 = new PartyV2();
                partyV2.setPhone(pa.getPhone());
                // 案件当事人ID
                partyV2.setCitePartyId(pa.getPartyId());
                // The source's party type goes to userType, while its status goes to caseUserType
                // below; the two are separate fields on PartyV2.
                partyV2.setUserType(pa.getPartyType());
                partyV2.setName(pa.getName());
                partyV2.setIdCard(pa.getIdcardNo());
                partyV2.setCardType(pa.getCardType());
                partyV2.setSex(pa.getSex());
                // 案件当事人类型
                partyV2.setCaseUserType(pa.getStatus());
                partyV2.setAge(pa.getAge());
                // 代理人信息
                List<LawTemporaryAgentRequestDTOV2> agentsList = Lists.newArrayList();
                // Each party always gets its own agent list, empty when the source has none; a
                // party with two agents yields a PartyV2 holding two LawTemporaryAgentRequestDTOV2
                // entries, each with phone, name and type copied.
                if (CollectionUtils.isNotEmpty(pa.getAgent())) {
                    for (CaseYtAgentInfoRequestDTO caseYtAgent : pa.getAgent()) {
                        LawTemporaryAgentRequestDTOV2 lawAgent = new LawTemporaryAgentRequestDTOV2();
                        lawAgent.setPhone(caseYtAgent.getPhone());
                        lawAgent.setAgentName(caseYtAgent.getAgentName());
                        lawAgent.setAgentType(caseYtAgent.getType());
                        agentsList.add(lawAgent);
                    }
                }
                partyV2.setAgents(agentsList);
                partiesList.add(partyV2);
            }
        }

        // 证据信息列表
        List<EvidenceRequestDTO> evidencesList = Lists.newArrayList();
        // Evidence entries are mapped one to one in source order: evidenceId to zjid, evidenceName
        // to zjmc, evidenceObj to zmdx and evidenceType to zjly.
        if (CollectionUtils.isNotEmpty(caseInfo.getEvidence())) {
            for (CaseYtEvidenceInfoRequestDTO evidenceObject : caseInfo.getEvidence()) {
                EvidenceRequestDTO obj = new EvidenceRequestDTO();
                obj.setZjid(evidenceObject.getEvidenceId());
                obj.setZjmc(evidenceObject.getEvidenceName());
                obj.setZmdx(evidenceObject.getEvidenceObj());
                obj.setZjly(evidenceObject.getEvidenceType());
                evidencesList.add(obj);
            }
        }

        // Both lists are assigned even when empty, so an object built here always passes the
        // @NotNull checks on parties and evidences.
        this.parties = partiesList;
        this.evidences = evidencesList;
    }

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

    public BatchFilesReqDTO getBatchFilesReqDTO() {
        return batchFilesReqDTO;
    }

    public void setBatchFilesReqDTO(BatchFilesReqDTO batchFilesReqDTO) {
        this.batchFilesReqDTO = batchFilesReqDTO;
    }

    /**
     * Leaves every field null, the lists included, so a caller using it must set citeCaseId,
     * parties and evidences before validation will pass.
     */
    public MediationYtCaseRequestV2DTO() {
        super();
    }

}
