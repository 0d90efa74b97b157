/*
 * Carries what a client submits to send a mediation record for a case meeting: identifiers, case
 * number, dispute code, record text, place, time, participant lists and an optional HTML
 * rendering. The constraint annotations take effect only when a Bean Validation validator checks
 * the object, while the Swagger annotations only describe the fields in generated API docs.
 * equals, hashCode and toString read the first eleven declared fields through their getters.
 * htmlStr, applicantList and respondentList are declared after those methods and take no part in
 * comparison, hashing or the string form.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * Swagger model description shown in the generated API docs; it has no effect on validation or
 * serialization.
 */
@ApiModel(description = "发送调解笔录的请求参数")
public class MediationRecordSendRequestDTO implements Serializable {

    /**
     * A fixed serial version keeps Java-serialized instances readable after the class changes, as
     * long as the field changes stay compatible with default serialization.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    /**
     * Optional: no constraint is declared, so null passes validation and the caller can omit it.
     */
    @ApiModelProperty(notes = "文书ID",required = false,example = "33")
    private Long documentId;

    @ApiModelProperty(notes = "聊天起始ID，默认值为0，后端有返回时，取返回值",required = true,example = "0")
    @NotNull(message = "聊天起始ID不可空")
    private String remark;

    @ApiModelProperty(notes = "会议ID",required = true,example = "33")
    @NotNull(message = "会议ID不可空")
    private Long meetingId;

    @ApiModelProperty(notes = "案件ID",required = true,example = "33")
    @NotNull(message = "案件ID不可空")
    private Long lawCaseId;

    @ApiModelProperty(notes = "案件号",required = true,example = "166C2CF751B55")
    @NotBlank(message = "案件号不可空")
    @Size(max = 100,message = "案件号信息过长")
    private String caseNo;

    /**
     * Validated only as text of up to 100 characters; nothing here checks the value against a set
     * of known dispute codes.
     */
    @ApiModelProperty(notes = "纠纷类型中的code，如LOAN_DISPUTE(借贷纠纷)",required = true,example = "LOAN_DISPUTE")
    @NotBlank(message = "纠纷类型不可空")
    @Size(max = 100,message = "纠纷类型信息过长")
    private String disputeType;

    @ApiModelProperty(notes = "笔录内容",required = true,example = "圣诞节富士康的积分")
    @NotBlank(message = "笔录内容")
    private String content;

    @ApiModelProperty(notes = "地点",required = true,example = "观音山")
    @NotBlank(message = "地点不可空")
    @Size(max = 255,message = "地点信息过长")
    private String location;

    /**
     * Held as text, not parsed: any non-blank string of at most 100 characters passes, whatever
     * its format.
     */
    @ApiModelProperty(notes = "时间",required = true,example = "2018-11-09 09:00")
    @NotBlank(message = "时间不可以空")
    @Size(max = 100,message = "时间信息过长")
    private String time;

    @ApiModelProperty(notes = "会议参与人信息",required = true,example = "会议参与人信息")
    @NotEmpty(message = "会议参与人信息不可空")
    private List<MediationPersonalRequestDTO> mediationParticipants;

    /**
     * Has no constraint and no Swagger note, so null is accepted, yet the value still counts in
     * equals, hashCode and toString.
     */
    private Integer from;


    /**
     *  Getters
     */
    public Long getDocumentId() {
        return documentId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getMeetingId() {
        return meetingId;
    }

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public String getContent() {
        return content;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public List<MediationPersonalRequestDTO> getMediationParticipants() {
        return mediationParticipants;
    }

    public Integer getFrom() {
        return from;
    }


    /**
     *  Setters
     */
    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMeetingId(Long meetingId) {
        this.meetingId = meetingId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setMediationParticipants(List<MediationPersonalRequestDTO> mediationParticipants) {
        this.mediationParticipants = mediationParticipants;
    }

    public void setFrom(Integer from) {
        this.from = from;
    }


    /**
     * Compares the eleven fields one at a time, treating two nulls as equal, and returns false at
     * the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationRecordSendRequestDTO)) return false;
        final MediationRecordSendRequestDTO other = (MediationRecordSendRequestDTO) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to refuse plain instances.
        if (!other.canEqual((Object) this)) return false;
        final Object this$documentId = this.getDocumentId();
        final Object other$documentId = other.getDocumentId();
        if (this$documentId == null ? other$documentId != null : !this$documentId.equals(other$documentId))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$meetingId = this.getMeetingId();
        final Object other$meetingId = other.getMeetingId();
        if (this$meetingId == null ? other$meetingId != null : !this$meetingId.equals(other$meetingId)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$disputeType = this.getDisputeType();
        final Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType))
            return false;
        final Object this$content = this.getContent();
        final Object other$content = other.getContent();
        if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) return false;
        final Object this$time = this.getTime();
        final Object other$time = other.getTime();
        if (this$time == null ? other$time != null : !this$time.equals(other$time)) return false;
        final Object this$mediationParticipants = this.getMediationParticipants();
        final Object other$mediationParticipants = other.getMediationParticipants();
        // List.equals compares the lists element by element in order, so the same participants in
        // a different order make the requests unequal.
        if (this$mediationParticipants == null ? other$mediationParticipants != null : !this$mediationParticipants.equals(other$mediationParticipants))
            return false;
        final Object this$from = this.getFrom();
        final Object other$from = other.getFrom();
        if (this$from == null ? other$from != null : !this$from.equals(other$from)) return false;
        return true;
    }

    /**
     * A subclass that adds state overrides this to return false for instances of this class, which
     * keeps equals symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof MediationRecordSendRequestDTO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result*59 plus its hash, using 43 for null; int overflow simply
        // wraps, which is harmless because only agreement with equals matters. Example: start at
        // 1, documentId 33 gives 1*59+33=92, then a null remark gives 92*59+43=5471.
        final int PRIME = 59;
        int result = 1;
        final Object $documentId = this.getDocumentId();
        result = result * PRIME + ($documentId == null ? 43 : $documentId.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $meetingId = this.getMeetingId();
        result = result * PRIME + ($meetingId == null ? 43 : $meetingId.hashCode());
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        final Object $content = this.getContent();
        result = result * PRIME + ($content == null ? 43 : $content.hashCode());
        final Object $location = this.getLocation();
        result = result * PRIME + ($location == null ? 43 : $location.hashCode());
        final Object $time = this.getTime();
        result = result * PRIME + ($time == null ? 43 : $time.hashCode());
        final Object $mediationParticipants = this.getMediationParticipants();
        result = result * PRIME + ($mediationParticipants == null ? 43 : $mediationParticipants.hashCode());
        final Object $from = this.getFrom();
        result = result * PRIME + ($from == null ? 43 : $from.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the same eleven fields that equals compares; content is printed in full, so a
        // long record gives a long string.
        return "MediationRecordSendRequestDTO(documentId=" + this.getDocumentId() + ", remark=" + this.getRemark() + ", meetingId=" + this.getMeetingId() + ", lawCaseId=" + this.getLawCaseId() + ", caseNo=" + this.getCaseNo() + ", disputeType=" + this.getDisputeType() + ", content=" + this.getContent() + ", location=" + this.getLocation() + ", time=" + this.getTime() + ", mediationParticipants=" + this.getMediationParticipants() + ", from=" + this.getFrom() + ")";
    }

	/**
	 * Declared after equals, hashCode and toString and absent from them, so two requests that
	 * differ only in this HTML compare equal and hash the same.
	 */
	@ApiModelProperty(notes = "html", example = "<body></body>")
	private String htmlStr;

    public String getHtmlStr() {
        return htmlStr;
    }

    public void setHtmlStr(String htmlStr) {
        this.htmlStr = htmlStr;
    }

	@ApiModelProperty(notes = "申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.applyUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> applicantList;

    public List<CaseProtocolPersonnelRequestDTO> getApplicantList() {
        return applicantList;
    }

    public void setApplicantList(List<CaseProtocolPersonnelRequestDTO> applicantList) {
        this.applicantList = applicantList;
    }

	/**
	 * Same rules as applicantList: null fails, an empty list passes, and the field is left out of
	 * equals, hashCode and toString.
	 */
	@ApiModelProperty(notes = "被申请方", required = true, example = "33")
	@NotNull(message = "{mastiff.respondentUserListNotBlank}")
	private List<CaseProtocolPersonnelRequestDTO> respondentList;

    public List<CaseProtocolPersonnelRequestDTO> getRespondentList() {
        return respondentList;
    }

    public void setRespondentList(List<CaseProtocolPersonnelRequestDTO> respondentList) {
        this.respondentList = respondentList;
    }
}
