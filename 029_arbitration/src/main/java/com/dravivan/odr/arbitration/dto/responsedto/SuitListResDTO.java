/*
 * Carries one row of a suit listing: identifiers, suit type and status, cause, appeal text, court,
 * parties, progress entries, case numbers, a notice title, an SMS flag and creation time. Getters
 * return the stored references and setters store the given ones, so lists and the Date are shared
 * with whoever passed or fetched them. Equality and hashing cover all nineteen fields in
 * declaration order, and createTime has its own Jackson serializer.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.dravivan.odr.arbitration.dto.ProgressDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SuitListResDTO implements Serializable {

    /**
     * A fixed value keeps earlier serialized rows readable; changing it, or changing fields in
     * ways that are not compatible, breaks deserialization of older data.
     */
    private static final long serialVersionUID = 3255792401666166867L;
    private Long id;
    private SuitTypeEnums type;
    private String thirdSuitId;
    private String causeName;
    private String appeal;
    /**
     * Jackson writes createTime through Date2LongSerialize instead of its default Date handling;
     * the annotation affects only Jackson output, not toString or Java serialization.
     */
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date createTime;
    //法院名称
    private String courtName;
    //立案状态
    private SuitStatusEnum suitStatus;
    //申请人
    private List<String> applicants;
    //被申请人
    private List<String> respondents;
    //调解进展
    private List<ProgressDTO> progressList;
    //纠纷类型
    private String disputeType;
    //三方审核结果
    private String thirdAuditResult;
    //法本案号
    private String suitNo;
    //法院案号
    private String caseNo;
    //通知标题
    private String noticeTitle;
    //短信禁用状态
    private Integer smsOff;

    /**
     * caseId and userId are boxed Longs, so they may be null when unset, and equals compares them
     * by value rather than by reference.
     */
    private Long caseId;

    private Long userId;

    public Long getId() {
        return id;
    }

    public SuitTypeEnums getType() {
        return type;
    }

    public String getThirdSuitId() {
        return thirdSuitId;
    }

    public String getCauseName() {
        return causeName;
    }

    public String getAppeal() {
        return appeal;
    }

    /**
     * Returns the stored Date itself; calling setTime on it changes this object's equality and
     * hash code as well.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCourtName() {
        return courtName;
    }

    public SuitStatusEnum getSuitStatus() {
        return suitStatus;
    }

    /**
     * Returns the stored list without copying it, so adding or removing names through the result
     * changes this DTO, including its hashCode if it is already a key in a hash-based collection.
     */
    public List<String> getApplicants() {
        return applicants;
    }

    public List<String> getRespondents() {
        return respondents;
    }

    public List<ProgressDTO> getProgressList() {
        return progressList;
    }

    public String getDisputeType() {
        return disputeType;
    }

    public String getThirdAuditResult() {
        return thirdAuditResult;
    }

    public String getSuitNo() {
        return suitNo;
    }

    public String getCaseNo() {
        return caseNo;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public Integer getSmsOff() {
        return smsOff;
    }

    public Long getCaseId() {
        return caseId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setType(SuitTypeEnums type) {
        this.type = type;
    }

    public void setThirdSuitId(String thirdSuitId) {
        this.thirdSuitId = thirdSuitId;
    }

    public void setCauseName(String causeName) {
        this.causeName = causeName;
    }

    public void setAppeal(String appeal) {
        this.appeal = appeal;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setSuitStatus(SuitStatusEnum suitStatus) {
        this.suitStatus = suitStatus;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setApplicants(List<String> applicants) {
        this.applicants = applicants;
    }

    public void setRespondents(List<String> respondents) {
        this.respondents = respondents;
    }

    public void setProgressList(List<ProgressDTO> progressList) {
        this.progressList = progressList;
    }

    public void setDisputeType(String disputeType) {
        this.disputeType = disputeType;
    }

    public void setThirdAuditResult(String thirdAuditResult) {
        this.thirdAuditResult = thirdAuditResult;
    }

    public void setSuitNo(String suitNo) {
        this.suitNo = suitNo;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public void setSmsOff(Integer smsOff) {
        this.smsOff = smsOff;
    }

    public void setCaseId(Long caseId) {
        this.caseId = caseId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check settles the common self-comparison case before any field is read.
        if (o == this) {
            return true;
        }
        if (!(o instanceof SuitListResDTO)) {
            return false;
        }
        SuitListResDTO other = (SuitListResDTO) o;
        // The other object's canEqual is consulted so that equality stays symmetric if a subclass
        // overrides canEqual to reject plain SuitListResDTO instances.
        if (!other.canEqual(this)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false; a null
        // field matches only a null field on the other side.
        Object this$id = this.getId();
        Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) {
            return false;
        }
        Object this$type = this.getType();
        Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type)) {
            return false;
        }
        Object this$thirdSuitId = this.getThirdSuitId();
        Object other$thirdSuitId = other.getThirdSuitId();
        if (this$thirdSuitId == null ? other$thirdSuitId != null : !this$thirdSuitId.equals(other$thirdSuitId)) {
            return false;
        }
        Object this$causeName = this.getCauseName();
        Object other$causeName = other.getCauseName();
        if (this$causeName == null ? other$causeName != null : !this$causeName.equals(other$causeName)) {
            return false;
        }
        Object this$appeal = this.getAppeal();
        Object other$appeal = other.getAppeal();
        if (this$appeal == null ? other$appeal != null : !this$appeal.equals(other$appeal)) {
            return false;
        }
        Object this$createTime = this.getCreateTime();
        Object other$createTime = other.getCreateTime();
        // Date.equals compares the millisecond instants, so two Date objects for the same moment
        // are equal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) {
            return false;
        }
        Object this$courtName = this.getCourtName();
        Object other$courtName = other.getCourtName();
        if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName)) {
            return false;
        }
        Object this$suitStatus = this.getSuitStatus();
        Object other$suitStatus = other.getSuitStatus();
        // Enum constants are singletons, so equals here amounts to the same constant.
        if (this$suitStatus == null ? other$suitStatus != null : !this$suitStatus.equals(other$suitStatus)) {
            return false;
        }
        Object this$applicants = this.getApplicants();
        Object other$applicants = other.getApplicants();
        if (this$applicants == null ? other$applicants != null : !this$applicants.equals(other$applicants)) {
            return false;
        }
        Object this$respondents = this.getRespondents();
        Object other$respondents = other.getRespondents();
        if (this$respondents == null ? other$respondents != null : !this$respondents.equals(other$respondents)) {
            return false;
        }
        Object this$progressList = this.getProgressList();
        Object other$progressList = other.getProgressList();
        if (this$progressList == null ? other$progressList != null : !this$progressList.equals(other$progressList)) {
            return false;
        }
        Object this$disputeType = this.getDisputeType();
        Object other$disputeType = other.getDisputeType();
        if (this$disputeType == null ? other$disputeType != null : !this$disputeType.equals(other$disputeType)) {
            return false;
        }
        Object this$thirdAuditResult = this.getThirdAuditResult();
        Object other$thirdAuditResult = other.getThirdAuditResult();
        if (this$thirdAuditResult == null ? other$thirdAuditResult != null : !this$thirdAuditResult.equals(other$thirdAuditResult)) {
            return false;
        }
        Object this$suitNo = this.getSuitNo();
        Object other$suitNo = other.getSuitNo();
        if (this$suitNo == null ? other$suitNo != null : !this$suitNo.equals(other$suitNo)) {
            return false;
        }
        Object this$caseNo = this.getCaseNo();
        Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) {
            return false;
        }
        Object this$noticeTitle = this.getNoticeTitle();
        Object other$noticeTitle = other.getNoticeTitle();
        if (this$noticeTitle == null ? other$noticeTitle != null : !this$noticeTitle.equals(other$noticeTitle)) {
            return false;
        }
        Object this$smsOff = this.getSmsOff();
        Object other$smsOff = other.getSmsOff();
        if (this$smsOff == null ? other$smsOff != null : !this$smsOff.equals(other$smsOff)) {
            return false;
        }
        Object this$caseId = this.getCaseId();
        Object other$caseId = other.getCaseId();
        // Long.equals compares values; boxed Longs outside the -128 to 127 cache, such as 1000L
        // boxed twice, are different objects but still count as equal here.
        if (this$caseId == null ? other$caseId != null : !this$caseId.equals(other$caseId)) {
            return false;
        }
        Object this$userId = this.getUserId();
        Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        // Subclasses that add fields can override this to refuse comparison with the base class.
        return other instanceof SuitListResDTO;
    }

    @Override
    public int hashCode() {
        // Folds all nineteen fields as result * 59 plus each field's hash, with 43 for null; the
        // int arithmetic wraps on overflow without error, which keeps the hash well defined.
        int PRIME = 59;
        int result = 1;
        Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        Object $type = this.getType();
        // Enum hashCode is Object's identity hash, so whenever type or suitStatus is set the
        // result can differ between JVM runs and should not be stored or sent elsewhere.
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        Object $thirdSuitId = this.getThirdSuitId();
        result = result * PRIME + ($thirdSuitId == null ? 43 : $thirdSuitId.hashCode());
        Object $causeName = this.getCauseName();
        result = result * PRIME + ($causeName == null ? 43 : $causeName.hashCode());
        Object $appeal = this.getAppeal();
        result = result * PRIME + ($appeal == null ? 43 : $appeal.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        Object $courtName = this.getCourtName();
        result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
        Object $suitStatus = this.getSuitStatus();
        result = result * PRIME + ($suitStatus == null ? 43 : $suitStatus.hashCode());
        Object $applicants = this.getApplicants();
        // The list hashes combine their elements' hashes, so changing a list after this DTO is
        // placed in a hash set leaves it in the wrong bucket.
        result = result * PRIME + ($applicants == null ? 43 : $applicants.hashCode());
        Object $respondents = this.getRespondents();
        result = result * PRIME + ($respondents == null ? 43 : $respondents.hashCode());
        Object $progressList = this.getProgressList();
        result = result * PRIME + ($progressList == null ? 43 : $progressList.hashCode());
        Object $disputeType = this.getDisputeType();
        result = result * PRIME + ($disputeType == null ? 43 : $disputeType.hashCode());
        Object $thirdAuditResult = this.getThirdAuditResult();
        result = result * PRIME + ($thirdAuditResult == null ? 43 : $thirdAuditResult.hashCode());
        Object $suitNo = this.getSuitNo();
        result = result * PRIME + ($suitNo == null ? 43 : $suitNo.hashCode());
        Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        Object $noticeTitle = this.getNoticeTitle();
        result = result * PRIME + ($noticeTitle == null ? 43 : $noticeTitle.hashCode());
        Object $smsOff = this.getSmsOff();
        result = result * PRIME + ($smsOff == null ? 43 : $smsOff.hashCode());
        Object $caseId = this.getCaseId();
        result = result * PRIME + ($caseId == null ? 43 : $caseId.hashCode());
        Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // createTime appears through Date.toString here, not the form Date2LongSerialize produces
        // for JSON.
        return "SuitListResDTO(id=" + this.getId() + ", type=" + this.getType() + ", thirdSuitId=" + this.getThirdSuitId() + ", causeName=" + this.getCauseName() + ", appeal=" + this.getAppeal() + ", createTime=" + this.getCreateTime() + ", courtName=" + this.getCourtName() + ", suitStatus=" + this.getSuitStatus() + ", applicants=" + this.getApplicants() + ", respondents=" + this.getRespondents() + ", progressList=" + this.getProgressList() + ", disputeType=" + this.getDisputeType() + ", thirdAuditResult=" + this.getThirdAuditResult() + ", suitNo=" + this.getSuitNo() + ", caseNo=" + this.getCaseNo() + ", noticeTitle=" + this.getNoticeTitle() + ", smsOff=" + this.getSmsOff() + ", caseId=" + this.getCaseId() + ", userId=" + this.getUserId() + ")";
    }
}
