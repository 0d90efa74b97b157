/*
 * Carries the body of a request to save a case document: case identity, document type, the
 * applicant, respondent and third-party personnel lists, free-text sections, helper mediators,
 * court and service-area data, and a set of view and reason fields. Bean Validation constraints on
 * the fields require the case id, document type, case number and both party lists, and they cap
 * text lengths. @Valid carries validation into each applicant and respondent entry. equals,
 * hashCode and toString compare, hash and print only the seventeen fields declared before them,
 * protocolId through from. The six fields declared after toString play no part in them.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.DocumentTypeEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

@ApiModel(description = "保存文书请求参数")
public class SaveProtocolBookRequestDTO implements Serializable {

    /**
     * A fixed serial version keeps Java serialization compatible across recompiles while field
     * changes stay compatible. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -1474193259180479959L;
    /**
     * Optional: it has no validation constraint, so null passes.
     */
    @ApiModelProperty(notes = "文书id", example = "53348bbf7f3f450aad61d3dc20544f10")
    private Long protocolId;
    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "案件id不能为空")
    private Long caseId;
    /**
     * Required, but only the presence of a DocumentTypeEnum constant is checked.
     */
    @ApiModelProperty(notes = "文书类型", required = true, example = "MEDIATION_BOOK")
    @NotNull(message = "文书类型不能为空")
    private DocumentTypeEnum documentType;
    @ApiModelProperty(notes = "案件号", required = true, example = "166C2CF751B55")
    @NotNull(message = "案件号不能为空")
    @Size(max = 255, message = "{parameter.too.long}")
    private String caseNo;
    @ApiModelProperty(notes = "申请方", required = true, example = "33")
    @NotNull(message = "申请方不能为空")
    @Valid
    private List<CaseProtocolPersonnelRequestDTO> applicantList;
    /**
     * Same rules as applicantList: the list must be present but may be empty, and each element is
     * validated.
     */
    @ApiModelProperty(notes = "被申请方", required = true, example = "33")
    @NotNull(message = "被申请方不能为空")
    @Valid
    private List<CaseProtocolPersonnelRequestDTO> respondentList;
    @ApiModelProperty(notes = "第三人", required = false, example = "33")
    private List<CaseProtocolPersonnelRequestDTO> thirdList;
    @ApiModelProperty(notes = "争议事项或调解过程或调解方案", example = "33")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String content;
    /**
     * Held as raw text under the same 20000-character cap. Nothing in this class parses it, so
     * malformed JSON still passes validation.
     */
    @ApiModelProperty(notes = "达成协议或者无争议事实", example = "33")
    @Size(max = 20000, message = "{parameter.too.long}")
    private String extendJson;
    @ApiModelProperty(notes = "协助调解员")
    private List<MediatorHelpPersonRequestDTO> helpList;
    /**
     * Unlike caseNo, it has no length constraint.
     */
    @ApiModelProperty(notes = "文档名称")
    private String docName;
    /**
     * The court and service-area fields below are all optional and unconstrained.
     */
    @ApiModelProperty(notes = "所属法院Id", example = "1000027")
    private Long orgId;
    @ApiModelProperty(notes = "所属法院", example = "江苏省中级法院")
    private String orgName;
    /**
     * Stored as a String rather than a number, so leading zeros in a code are kept.
     */
    @ApiModelProperty(notes = "服务区域Id", example = "320102000000")
    private String areaCode;
    @ApiModelProperty(notes = "服务区域", example = "玄武区")
    private String areaName;

    /**
     * A free String with no constraint; nothing here restricts it to particular values.
     */
    @ApiModelProperty(notes = "sign", example = "UNDISPUTED_FACT")
    private String sign;

    /**
     * Carries no annotations, so it is unconstrained and has no documentation text.
     */
    private Integer from;

    public Long getProtocolId() {
        return protocolId;
    }

    public Long getCaseId() {
        return caseId;
    }

    public DocumentTypeEnum getDocumentType() {
        return documentType;
    }

    public String getCaseNo() {
        return caseNo;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned list
     * are visible in this object.
     */
    public List<CaseProtocolPersonnelRequestDTO> getApplicantList() {
        return applicantList;
    }

    public List<CaseProtocolPersonnelRequestDTO> getRespondentList() {
        return respondentList;
    }

    public List<CaseProtocolPersonnelRequestDTO> getThirdList() {
        return thirdList;
    }

    public String getContent() {
        return content;
    }

    public String getExtendJson() {
        return extendJson;
    }

    public List<MediatorHelpPersonRequestDTO> getHelpList() {
        return helpList;
    }

    public String getDocName() {
        return docName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getSign() {
        return sign;
    }

    public Integer getFrom() {
        return from;
    }

    public void setProtocolId(Long protocolId) {
        this.protocolId = protocolId;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setDocumentType(DocumentTypeEnum documentType) {
        this.documentType = documentType;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    /**
     * Stores the caller's list as given, so later changes to that list by the caller show up here.
     */
    public void setApplicantList(List<CaseProtocolPersonnelRequestDTO> applicantList) {
        this.applicantList = applicantList;
    }

    public void setRespondentList(List<CaseProtocolPersonnelRequestDTO> respondentList) {
        this.respondentList = respondentList;
    }

    public void setThirdList(List<CaseProtocolPersonnelRequestDTO> thirdList) {
        this.thirdList = thirdList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    public void setHelpList(List<MediatorHelpPersonRequestDTO> helpList) {
        this.helpList = helpList;
    }

    public void setDocName(String docName) {
        this.docName = docName;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }

    /**
     * Compares the seventeen fields in declaration order with null-safe equals and returns false
     * at the first difference. Lists compare through List.equals, so element order matters.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false.
        if (!(o instanceof SaveProtocolBookRequestDTO)) return false;
        final SaveProtocolBookRequestDTO other = (SaveProtocolBookRequestDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse equality with a plain instance from either side, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$protocolId = this.getProtocolId();
        final Object other$protocolId = other.getProtocolId();
        // A null field matches only another null field: null against null moves on, and null
        // against non-null returns false.
        if (this$protocolId == null ? other$protocolId != null : !this$protocolId.equals(other$protocolId))
            return false;
        final Object this$caseId = this.getCaseId();
        final Object other$caseId = other.getCaseId();
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) return false;
        final Object this$documentType = this.getDocumentType();
        final Object other$documentType = other.getDocumentType();
        if (this$documentType == null ? other$documentType != null : !this$documentType.equals(other$documentType))
            return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$applicantList = this.getApplicantList();
        final Object other$applicantList = other.getApplicantList();
        if (this$applicantList == null ? other$applicantList != null : !this$applicantList.equals(other$applicantList))
            return false;
        final Object this$respondentList = this.getRespondentList();
        final Object other$respondentList = other.getRespondentList();
        if (this$respondentList == null ? other$respondentList != null : !this$respondentList.equals(other$respondentList))
            return false;
        final Object this$thirdList = this.getThirdList();
        final Object other$thirdList = other.getThirdList();
        if (this$thirdList == null ? other$thirdList != null : !this$thirdList.equals(other$thirdList)) return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$extendJson = this.getExtendJson();
        final Object other$extendJson = other.getExtendJson();
        if (this$extendJson == null ? other$extendJson != null : !this$extendJson.equals(other$extendJson))
            return false;
        final Object this$helpList = this.getHelpList();
        final Object other$helpList = other.getHelpList();
        if (this$helpList == null ? other$helpList != null : !this$helpList.equals(other$helpList)) return false;
        final Object this$docName = this.getDocName();
        final Object other$docName = other.getDocName();
        if (this$docName == null ? other$docName != null : !this$docName.equals(other$docName)) return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$areaCode = this.getAreaCode();
        final Object other$areaCode = other.getAreaCode();
        if (this$areaCode == null ? other$areaCode != null : !this$areaCode.equals(other$areaCode)) return false;
        final Object this$areaName = this.getAreaName();
        final Object other$areaName = other.getAreaName();
        if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) return false;
        final Object this$sign = this.getSign();
        final Object other$sign = other.getSign();
        if (this$sign == null ? other$sign != null : !this$sign.equals(other$sign)) return false;
        final Object this$from = this.getFrom();
        final Object other$from = other.getFrom();
        // from is the last field compared. Two objects that differ only in applicantView or a
        // later field are equal.
        if (this$from == null ? other$from != null : !this$from.equals(other$from)) return false;
        return true;
    }

    /**
     * A subclass that adds state should override this together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SaveProtocolBookRequestDTO;
    }

    /**
     * Matches equals because it folds exactly the same seventeen fields. result starts at 1, and
     * for each field it becomes result*59 plus the field's hash, or plus 43 when the field is
     * null. With every field null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061.
     * Later steps overflow and the int silently wraps, which leaves the hash usable.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $protocolId = this.getProtocolId();
        result = result * PRIME + ($protocolId == null ? 43 : $protocolId.hashCode());
        final Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        final Object $documentType = this.getDocumentType();
        result = result * PRIME + ($documentType == null ? 43 : $documentType.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $applicantList = this.getApplicantList();
        result = result * PRIME + ($applicantList == null ? 43 : $applicantList.hashCode());
        final Object $respondentList = this.getRespondentList();
        result = result * PRIME + ($respondentList == null ? 43 : $respondentList.hashCode());
        final Object $thirdList = this.getThirdList();
        result = result * PRIME + ($thirdList == null ? 43 : $thirdList.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $extendJson = this.getExtendJson();
        result = result * PRIME + ($extendJson == null ? 43 : $extendJson.hashCode());
        final Object $helpList = this.getHelpList();
        result = result * PRIME + ($helpList == null ? 43 : $helpList.hashCode());
        final Object $docName = this.getDocName();
        result = result * PRIME + ($docName == null ? 43 : $docName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $areaCode = this.getAreaCode();
        result = result * PRIME + ($areaCode == null ? 43 : $areaCode.hashCode());
        final Object $areaName = this.getAreaName();
        result = result * PRIME + ($areaName == null ? 43 : $areaName.hashCode());
        final Object $sign = this.getSign();
        result = result * PRIME + ($sign == null ? 43 : $sign.hashCode());
        final Object $from = this.getFrom();
        result = result * PRIME + ($from == null ? 43 : $from.hashCode());
        return result;
    }

    /**
     * Concatenates the same seventeen fields. Lists print through their own toString, and content
     * and extendJson print in full.
     */
    @Override
    public String toString() {
        return "SaveProtocolBookRequestDTO(protocolId=" + this.getProtocolId() + ", caseId=" + this.getCaseId() + ", documentType=" + this.getDocumentType() + ", caseNo=" + this.getCaseNo() + ", applicantList=" + this.getApplicantList() + ", respondentList=" + this.getRespondentList() + ", thirdList=" + this.getThirdList() + ", content=" + this.getContent() + ", extendJson=" + this.getExtendJson() + ", helpList=" + this.getHelpList() + ", docName=" + this.getDocName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", areaCode=" + this.getAreaCode() + ", areaName=" + this.getAreaName() + ", sign=" + this.getSign() + ", from=" + this.getFrom() + ")";
    }

	/**
	 * 原告意见
	 */
	@ApiModelProperty(notes = "原告意见", example = "233")
	private String applicantView;

    public String getApplicantView() {
        return applicantView;
    }

    public void setApplicantView(String applicantView) {
        this.applicantView = applicantView;
    }

	/**
	 * 被告意见
	 */
	@ApiModelProperty(notes = "被告意见", example = "233")
	private String respondentView;

    public String getRespondentView() {
        return respondentView;
    }

    public void setRespondentView(String respondentView) {
        this.respondentView = respondentView;
    }

	/**
	 * 终结调解原因
	 */
	@ApiModelProperty(notes = "终结调解原因", example = "33")
	private String finalMediationReason;

    public String getFinalMediationReason() {
        return finalMediationReason;
    }

    public void setFinalMediationReason(String finalMediationReason) {
        this.finalMediationReason = finalMediationReason;
    }

	/**
	 * 原因类型
	 */
	@ApiModelProperty(notes = "原因类型")
	private MediationSuccessEnum reasonType;

    /**
     * An enum like documentType, but optional: null passes validation.
     */
    public MediationSuccessEnum getReasonType() {
        return reasonType;
    }

    public void setReasonType(MediationSuccessEnum reasonType) {
        this.reasonType = reasonType;
    }

    /**
     * Has no Swagger annotation and no constraint.
     */
    private String checkDisagreeReason;

    public String getCheckDisagreeReason() {
        return checkDisagreeReason;
    }

    public void setCheckDisagreeReason(String checkDisagreeReason) {
        this.checkDisagreeReason = checkDisagreeReason;
    }

    /**
     * A String rather than a boolean, so any text, or null, is accepted; nothing here limits it to
     * particular values.
     */
    private String isReconfirm;

    public String getIsReconfirm() {
        return isReconfirm;
    }

    public void setIsReconfirm(String isReconfirm) {
        this.isReconfirm = isReconfirm;
    }
}
