/*
 * Builds a case-submission request out of a CaseYtCaseInfoRequestDTO. The constructor copies the
 * case-level fields, then turns each party into a PartyV2, each party's agents into
 * LawTemporaryAgentRequestDTOV2 objects, and each evidence item into an EvidenceRequestDTO. The
 * fields carry Swagger notes, bean-validation constraints and JSON property names. The constructor
 * never sets caseStatus, batchFilesReqDTO or typeEnums; they are filled only through setters.
 * equals, canEqual and hashCode read all seventeen fields through their getters, so a new field
 * has to be added to all of them to keep them consistent.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSON;
import com.dravivan.odr.referee.dto.requestdto.BatchFilesReqDTO;
import com.dravivan.odr.referee.enums.AgentTypeEnum;
import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import org.codehaus.jackson.annotate.JsonProperty;

public class MediationWhYtCaseRequestV2DTO implements Serializable {
	/**
	 * The JSON names here come from the org.codehaus.jackson annotation. toString builds its own
	 * map keys from the Java field names and does not use these names.
	 */
	@ApiModelProperty(notes = "调解机构名称", example = "广东知识产权纠纷人民调解委员会")
	@JsonProperty(value = "tjjgmc")
	private String orgName;
	/**
	 * NotBlank rejects null, empty and whitespace-only values once the object is validated.
	 */
	@ApiModelProperty(notes = "调解机构名称id", example = "14")
	@JsonProperty(value = "tjjgid")
	@NotBlank(message = "机构id不能为空")
	private String orgId;
	/**
	 * NotNull alone lets a blank case code through validation, unlike orgId.
	 */
	@ApiModelProperty(notes = "案号代码", required = true, example = "501920199901000026")
	@NotNull(message = "案号代码不能为空")
	@JsonProperty(value = "ahdm")
	private String citeCaseId;
	@ApiModelProperty(notes = "案号", example = "（2019)粤0192诉前民调1号")
	@JsonProperty(value = "ah")
	private String citeCaseName;
	@ApiModelProperty(notes = "地址", example = "紫禁城")
	@JsonProperty(value = "dz")
	private String address;
	@ApiModelProperty(notes = "案由", example = "9377")
	@JsonProperty(value = "ay")
	private String cause;
	@ApiModelProperty(notes = "案件狀態", example = "300")
	@JsonProperty(value = "ajzt")
	private String caseStatus;
	
    @ApiModelProperty(notes = "案件事实与理由", example = "300")
    @JsonProperty(value="ajssyly")
    private String disputeContent;
    @ApiModelProperty(notes = "申请人诉求", example = "300")
    @JsonProperty(value="sqrsq")
    private String appeal;
    @ApiModelProperty(notes = "纠纷发生地", example = "300")
    @JsonProperty(value="jffsd")
    private String disputeAddress;
    
    /**
     * startTime and endTime have no JsonProperty, so they keep their Java names. They are plain
     * strings and get no format check here.
     */
    @ApiModelProperty(notes = "调解开始时间", example = "")
    private String startTime;
    
    @ApiModelProperty(notes = "调解结束时间", example = "")
    private String endTime;
    
    /**
     * Valid cascades validation into each PartyV2. NotNull does not reject an empty list, so a
     * request with zero parties passes.
     */
    @Valid
    @ApiModelProperty(notes = "当事人信息", required = true, example = "当事人信息")
    @NotNull(message = "当事人信息不能为空")
    @JsonProperty(value = "dsrlist")
    private List<PartyV2> parties;
    
    /**
     * This list has no Valid annotation, so constraints inside each EvidenceRequestDTO are not
     * checked through this object.
     */
    @ApiModelProperty(notes = "证据信息列表", required = true, example = "")
    @NotNull(message = "证据信息列表不能为空")
    @JsonProperty(value = "zjxxlist")
    private List<EvidenceRequestDTO> evidences;
    
    /**
     * This field, mediatorName and typeEnums have no validation or JSON name. Of the three, only
     * mediatorName is filled by the constructor.
     */
    private BatchFilesReqDTO batchFilesReqDTO;
    
    private String mediatorName;
    
    private ThirdPartyInterfaceEnums typeEnums;
    
    /**
     * This is the only declared constructor, so instances are built from a
     * CaseYtCaseInfoRequestDTO. A null param throws NullPointerException on the first getter call.
     */
    public MediationWhYtCaseRequestV2DTO(CaseYtCaseInfoRequestDTO param){
    	this.citeCaseId = param.getCiteCaseId();
    	// The source and target names differ here: citeCaseNo feeds citeCaseName, caseType feeds
    	// cause, and further down caseInfo feeds disputeContent.
    	this.citeCaseName = param.getCiteCaseNo();
    	this.orgId = param.getOrganId();
    	this.orgName = param.getOrganName();
    	this.appeal = param.getAppeal();
    	this.cause = param.getCaseType();
    	this.mediatorName = param.getMediatorName();
    	this.address = param.getAddress();
    	this.startTime = param.getStartTime();
    	this.endTime = param.getEndTime();
    	this.disputeContent = param.getCaseInfo();
    	this.disputeAddress = param.getDisputesAddress();
    	
    	// The list is created even when the source has no parties, so parties is empty rather than
    	// null after construction.
    	List<PartyV2> partiesList = Lists.newArrayList();
    	// isNotEmpty is false for both a null and an empty party list, which keeps the for-each
    	// loop from dereferencing null.
    	if(CollectionUtils.isNotEmpty(param.getParty())) {
    		for (CaseYtPartyInfoRequestDTO pa : param.getParty()) {
				PartyV2 partyV2 = new PartyV2();
				partyV2.setPhone(pa.getPhone());
				partyV2.setCitePartyId(pa.getPartyId());
				// partyType goes to userType while status goes to caseUserType; these two are easy
				// to swap when editing.
				partyV2.setUserType(pa.getPartyType());
				partyV2.setName(pa.getName());
				partyV2.setIdCard(pa.getIdcardNo());
				partyV2.setCardType(pa.getCardType());
				partyV2.setSex(pa.getSex());
				partyV2.setAddress(pa.getAddress());
				partyV2.setCorporation(pa.getLegalRepresent());
				partyV2.setCaseUserType(pa.getStatus());
				partyV2.setAge(pa.getAge());
				// Each party gets its own fresh agent list, so a party with no agents ends up with
				// an empty list, never null.
				List<LawTemporaryAgentRequestDTOV2> agentsList = Lists.newArrayList();
				if(CollectionUtils.isNotEmpty(pa.getAgent())) {
					for (CaseYtAgentInfoRequestDTO caseYtAgent: pa.getAgent()) {
						LawTemporaryAgentRequestDTOV2 lawAgent = new LawTemporaryAgentRequestDTOV2();
						lawAgent.setPhone(caseYtAgent.getPhone());
						lawAgent.setAgentName(caseYtAgent.getAgentName());
						// The constant sits on the left, so a null authority does not throw. For
						// example, "2" gives "PRIVILEGE_AGENT", while "1", null or any other value
						// gives "GENERAL_AGENT".
						lawAgent.setAgentType("2".equals(caseYtAgent.getAgentAuthority()) ? AgentTypeEnum.PRIVILEGE_AGENT.name() : AgentTypeEnum.GENERAL_AGENT.name() );
						lawAgent.setIdCard(caseYtAgent.getIdcardNo());
						lawAgent.setAddress(caseYtAgent.getAddress());
						lawAgent.setSex(caseYtAgent.getSex());
						agentsList.add(lawAgent);
					}
				}
				partyV2.setAgents(agentsList);
				partiesList.add(partyV2);
			};
    	}
    	
    	// The evidence mapping follows the same pattern: a null or empty source yields an empty
    	// list, and each item copies four fields.
    	List<EvidenceRequestDTO> evidencesList = Lists.newArrayList();
    	if(CollectionUtils.isNotEmpty(param.getEvidence())) {
    		for (CaseYtEvidenceInfoRequestDTO evidenceObject: param.getEvidence()) {
				EvidenceRequestDTO obj = new EvidenceRequestDTO();
				obj.setZjid(evidenceObject.getEvidenceId());
				obj.setZjmc(evidenceObject.getEvidenceName());
				obj.setZmdx(evidenceObject.getEvidenceObj());
				obj.setZjly(evidenceObject.getEvidenceType());
				evidencesList.add(obj);
			};
    	}
    	
    	// Both lists are assigned only after both loops finish. If a getter inside a loop throws,
    	// the constructor fails and no half-built object escapes.
    	this.parties = partiesList;
    	this.evidences = evidencesList;
    }

	/**
	 * This is the com.fasterxml JsonIgnore, so a Jackson 2 mapper leaves orgName out. The codehaus
	 * JsonProperty on the field is a separate, Jackson 1 annotation.
	 */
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

	public String getDisputeContent() {
		return disputeContent;
	}

	public void setDisputeContent(String disputeContent) {
		this.disputeContent = disputeContent;
	}

	/**
	 * fastjson serializes a String-to-String map. The list, batch-file and enum fields are first
	 * turned into JSON strings, so they appear as escaped strings inside the outer object.
	 * evidences, startTime and endTime are not included.
	 */
	@Override
    public String toString() {

        HashMap<String, String> data = new HashMap<String, String>();
        data.put("orgName", orgName);
        data.put("orgId", orgId);
        data.put("citeCaseId", citeCaseId);
        data.put("citeCaseName", citeCaseName);
        data.put("address", address);
        data.put("cause", cause);
        data.put("caseStatus", caseStatus);
        data.put("disputeContent", disputeContent);
        data.put("appeal", appeal);
        data.put("disputeAddress", disputeAddress);
        data.put("parties", JSON.toJSONString(parties));
        data.put("batchFilesReqDTO", JSON.toJSONString(batchFilesReqDTO));
        data.put("mediatorName", mediatorName);
        data.put("typeEnums", JSON.toJSONString(typeEnums));

        return JSON.toJSONString(data);
    }

	public String getStartTime() {
		return startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public List<EvidenceRequestDTO> getEvidences() {
		return evidences;
	}

	public BatchFilesReqDTO getBatchFilesReqDTO() {
		return batchFilesReqDTO;
	}

	public String getMediatorName() {
		return mediatorName;
	}

	public ThirdPartyInterfaceEnums getTypeEnums() {
		return typeEnums;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setEvidences(List<EvidenceRequestDTO> evidences) {
		this.evidences = evidences;
	}

	public void setBatchFilesReqDTO(BatchFilesReqDTO batchFilesReqDTO) {
		this.batchFilesReqDTO = batchFilesReqDTO;
	}

	public void setMediatorName(String mediatorName) {
		this.mediatorName = mediatorName;
	}

	public void setTypeEnums(ThirdPartyInterfaceEnums typeEnums) {
		this.typeEnums = typeEnums;
	}

	@Override
	public boolean equals(Object o) {
		// The identity check short-circuits. After it, the instanceof check rejects null and
		// foreign types before the cast.
		if (o == this)
			return true;
		if (!(o instanceof MediationWhYtCaseRequestV2DTO))
			return false;
		MediationWhYtCaseRequestV2DTO other = (MediationWhYtCaseRequestV2DTO) o;
		// Asking the other object's canEqual lets a subclass that overrides canEqual refuse
		// equality, which keeps equals symmetric across the hierarchy.
		if (!other.canEqual(this))
			return false;
		// Each field is compared null-safely: two nulls match, null against a value does not, and
		// otherwise the value's own equals decides.
		Object this$orgName = getOrgName();
		Object other$orgName = other.getOrgName();
		if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName))
			return false;
		Object this$orgId = getOrgId();
		Object other$orgId = other.getOrgId();
		if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId))
			return false;
		Object this$citeCaseId = getCiteCaseId();
		Object other$citeCaseId = other.getCiteCaseId();
		if (this$citeCaseId == null ? other$citeCaseId != null : !this$citeCaseId.equals(other$citeCaseId))
			return false;
		Object this$citeCaseName = getCiteCaseName();
		Object other$citeCaseName = other.getCiteCaseName();
		if (this$citeCaseName == null ? other$citeCaseName != null : !this$citeCaseName.equals(other$citeCaseName))
			return false;
		Object this$address = getAddress();
		Object other$address = other.getAddress();
		if (this$address == null ? other$address != null : !this$address.equals(other$address))
			return false;
		Object this$cause = getCause();
		Object other$cause = other.getCause();
		if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause))
			return false;
		Object this$caseStatus = getCaseStatus();
		Object other$caseStatus = other.getCaseStatus();
		if (this$caseStatus == null ? other$caseStatus != null : !this$caseStatus.equals(other$caseStatus))
			return false;
		Object this$disputeContent = getDisputeContent();
		Object other$disputeContent = other.getDisputeContent();
		if (this$disputeContent == null ? other$disputeContent != null : !this$disputeContent.equals(other$disputeContent))
			return false;
		Object this$appeal = getAppeal();
		Object other$appeal = other.getAppeal();
		if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal))
			return false;
		Object this$disputeAddress = getDisputeAddress();
		Object other$disputeAddress = other.getDisputeAddress();
		if (this$disputeAddress == null ? other$disputeAddress != null : !this$disputeAddress.equals(other$disputeAddress))
			return false;
		Object this$startTime = getStartTime();
		Object other$startTime = other.getStartTime();
		if (this$startTime == null ? other$startTime != null : !this$startTime.equals(other$startTime))
			return false;
		Object this$endTime = getEndTime();
		Object other$endTime = other.getEndTime();
		if (this$endTime == null ? other$endTime != null : !this$endTime.equals(other$endTime))
			return false;
		// List equality depends on order and on PartyV2.equals, so the same parties in a different
		// order make the objects unequal.
		Object this$parties = getParties();
		Object other$parties = other.getParties();
		if (this$parties == null ? other$parties != null : !this$parties.equals(other$parties))
			return false;
		Object this$evidences = getEvidences();
		Object other$evidences = other.getEvidences();
		if (this$evidences == null ? other$evidences != null : !this$evidences.equals(other$evidences))
			return false;
		Object this$batchFilesReqDTO = getBatchFilesReqDTO();
		Object other$batchFilesReqDTO = other.getBatchFilesReqDTO();
		if (this$batchFilesReqDTO == null ? other$batchFilesReqDTO != null
				: !this$batchFilesReqDTO.equals(other$batchFilesReqDTO))
			return false;
		Object this$mediatorName = getMediatorName();
		Object other$mediatorName = other.getMediatorName();
		if (this$mediatorName == null ? other$mediatorName != null : !this$mediatorName.equals(other$mediatorName))
			return false;
		Object this$typeEnums = getTypeEnums();
		Object other$typeEnums = other.getTypeEnums();
		if (this$typeEnums == null ? other$typeEnums != null : !this$typeEnums.equals(other$typeEnums))
			return false;
		return true;
	}

	/**
	 * Subclasses that add state should override this so that instances of the parent class are not
	 * treated as equal to them.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof MediationWhYtCaseRequestV2DTO;
	}

	/**
	 * Each field is mixed in as result*59 plus its hash, with 43 standing in for null. With every
	 * field null, the first step gives 1*59+43=102 and the second gives 102*59+43=6061. The result
	 * matches equals because both use the same seventeen fields.
	 */
	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $orgName = getOrgName();
		result = result * 59 + ($orgName == null ? 43 : $orgName.hashCode());
		Object $orgId = getOrgId();
		result = result * 59 + ($orgId == null ? 43 : $orgId.hashCode());
		Object $citeCaseId = getCiteCaseId();
		result = result * 59 + ($citeCaseId == null ? 43 : $citeCaseId.hashCode());
		Object $citeCaseName = getCiteCaseName();
		result = result * 59 + ($citeCaseName == null ? 43 : $citeCaseName.hashCode());
		Object $address = getAddress();
		result = result * 59 + ($address == null ? 43 : $address.hashCode());
		Object $cause = getCause();
		result = result * 59 + ($cause == null ? 43 : $cause.hashCode());
		Object $caseStatus = getCaseStatus();
		result = result * 59 + ($caseStatus == null ? 43 : $caseStatus.hashCode());
		Object $disputeContent = getDisputeContent();
		result = result * 59 + ($disputeContent == null ? 43 : $disputeContent.hashCode());
		Object $appeal = getAppeal();
		result = result * 59 + ($appeal == null ? 43 : $appeal.hashCode());
		Object $disputeAddress = getDisputeAddress();
		result = result * 59 + ($disputeAddress == null ? 43 : $disputeAddress.hashCode());
		Object $startTime = getStartTime();
		result = result * 59 + ($startTime == null ? 43 : $startTime.hashCode());
		Object $endTime = getEndTime();
		result = result * 59 + ($endTime == null ? 43 : $endTime.hashCode());
		Object $parties = getParties();
		result = result * 59 + ($parties == null ? 43 : $parties.hashCode());
		Object $evidences = getEvidences();
		result = result * 59 + ($evidences == null ? 43 : $evidences.hashCode());
		Object $batchFilesReqDTO = getBatchFilesReqDTO();
		result = result * 59 + ($batchFilesReqDTO == null ? 43 : $batchFilesReqDTO.hashCode());
		Object $mediatorName = getMediatorName();
		result = result * 59 + ($mediatorName == null ? 43 : $mediatorName.hashCode());
		Object $typeEnums = getTypeEnums();
		result = result * 59 + ($typeEnums == null ? 43 : $typeEnums.hashCode());
		return result;
	}
}
