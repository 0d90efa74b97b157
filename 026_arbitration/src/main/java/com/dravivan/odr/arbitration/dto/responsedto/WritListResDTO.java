/*
 * Defines a serializable response record for one row of a writ / non-litigation enforcement list.
 * It carries case identity, court, case reason, document number, three timestamps, a status
 * string, a feedback flag and six Boolean switches for buttons and tabs. Each field has a plain
 * getter and setter and no other logic, so callers may fill it in any order and nothing is checked
 * or derived here. Value identity spans all eighteen fields: equals, hashCode and toString read
 * every one through its getter in the same declared order. Only feedbackDate carries a custom
 * Jackson serializer, and the Swagger annotations describe the model for generated API
 * documentation.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import com.dravivan.framework.util.Date2LongSerialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * The Swagger model name and each field's notes only feed API documentation; they play no part in
 * Jackson serialization or in any validation.
 */
@ApiModel(value = "令状-非诉执行列表返回")
public class WritListResDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible across recompiles; changing
     * it makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 319152000130129703L;

    /**
     * id is the primary key of the writ or non-litigation enforcement record per its note; like
     * every field here it may be null, and equals treats two null ids as matching.
     */
    @ApiModelProperty(notes = "主键-令状/非诉执行id")
    private Long id;
    @ApiModelProperty(notes = "案号")
    private String caseNo;
    @ApiModelProperty(notes = "经办法院code")
    private String courtCode;
    @ApiModelProperty(notes = "经办法院名称")
    private String courtName;
    @ApiModelProperty(notes = "案由")
    private String caseReason;
    @ApiModelProperty(notes = "案由code")
    private String caseReasonCode;
    @ApiModelProperty(notes = "行政处罚决定书文号")
    private String documentNo;
    /**
     * orderTime and createTime carry no serializer annotation, so their JSON form follows the Date
     * handling of whatever Jackson mapper is used, which may differ from feedbackDate's.
     */
    @ApiModelProperty(notes = "立案/行政处罚时间")
    private Date orderTime;
    @ApiModelProperty(notes = "申请时间")
    private Date createTime;
    /**
     * huayuStatus is a free String described as the filing status; this class enforces no set of
     * allowed values.
     */
    @ApiModelProperty(notes = "立案状态")
    private String huayuStatus;

    /**
     * Only this date is routed through Date2LongSerialize, so changing or removing the annotation
     * alters how feedbackDate reaches API clients without touching the other two dates.
     */
    @ApiModelProperty(value = "反馈截止时间")
    @JsonSerialize(using = Date2LongSerialize.class)
    private Date feedbackDate;

    /**
     * A boxed Boolean has three states, true, false and null when never set; equals and hashCode
     * keep false and null distinct.
     */
    @ApiModelProperty(notes = "是否已反馈")
    private Boolean isFeedback;

    /**
     * The four button flags tell the client whether the caller may use each action; they are plain
     * stored values computed by whoever fills the DTO, not by this class.
     */
    @ApiModelProperty(notes = "实施反馈按钮，true为有该按钮权限")
    private Boolean isImplementationFeedbackFlag;
    @ApiModelProperty(notes = "申请延期按钮，true为有该按钮权限")
    private Boolean isApplyDelayFlag;
    @ApiModelProperty(notes = "延期审核按钮，true为有该按钮权限")
    private Boolean isApproveDelayFlag;
    @ApiModelProperty(notes = "督促执行按钮，true为有该按钮权限")
    private Boolean isPushImplementFlag;

    /**
     * The two tab flags say whether the client shows each tab, true meaning shown; like the button
     * flags they stay null until set.
     */
    @ApiModelProperty(notes = "组织实施tab是否显示，true为显示")
    private Boolean showSuperviseDetailTab;
    @ApiModelProperty(notes = "督促执行tab是否显示，true为显示")
    private Boolean showPushImplementTab;

    /**
     * Getters return the stored references directly; java.util.Date is mutable, so a caller that
     * changes a returned Date changes this DTO's state and its hash.
     */
    public Long getId() {
        return this.id;
    }

    public String getCaseNo() {
        return this.caseNo;
    }

    public String getCourtCode() {
        return this.courtCode;
    }

    public String getCourtName() {
        return this.courtName;
    }

    public String getCaseReason() {
        return this.caseReason;
    }

    public String getCaseReasonCode() {
        return this.caseReasonCode;
    }

    public String getDocumentNo() {
        return this.documentNo;
    }

    public Date getOrderTime() {
        return this.orderTime;
    }

    public Date getCreateTime() {
        return this.createTime;
    }

    public String getHuayuStatus() {
        return this.huayuStatus;
    }

    public Date getFeedbackDate() {
        return this.feedbackDate;
    }

    /**
     * Getters named getIsX make Jackson's default naming expose the JSON property as isX, for
     * example isFeedback, so renaming these getters renames the JSON keys clients see.
     */
    public Boolean getIsFeedback() {
        return this.isFeedback;
    }

    public Boolean getIsImplementationFeedbackFlag() {
        return this.isImplementationFeedbackFlag;
    }

    public Boolean getIsApplyDelayFlag() {
        return this.isApplyDelayFlag;
    }

    public Boolean getIsApproveDelayFlag() {
        return this.isApproveDelayFlag;
    }

    public Boolean getIsPushImplementFlag() {
        return this.isPushImplementFlag;
    }

    public Boolean getShowSuperviseDetailTab() {
        return this.showSuperviseDetailTab;
    }

    public Boolean getShowPushImplementTab() {
        return this.showPushImplementTab;
    }

    /**
     * Setters store the argument as given with no null check, copy or validation, so a Date passed
     * in stays shared with the caller.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setCaseNo(String caseNo) {
        this.caseNo = caseNo;
    }

    public void setCourtCode(String courtCode) {
        this.courtCode = courtCode;
    }

    public void setCourtName(String courtName) {
        this.courtName = courtName;
    }

    public void setCaseReason(String caseReason) {
        this.caseReason = caseReason;
    }

    public void setCaseReasonCode(String caseReasonCode) {
        this.caseReasonCode = caseReasonCode;
    }

    public void setDocumentNo(String documentNo) {
        this.documentNo = documentNo;
    }

    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setHuayuStatus(String huayuStatus) {
        this.huayuStatus = huayuStatus;
    }

    public void setFeedbackDate(Date feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public void setIsFeedback(Boolean isFeedback) {
        this.isFeedback = isFeedback;
    }

    public void setIsImplementationFeedbackFlag(Boolean isImplementationFeedbackFlag) {
        this.isImplementationFeedbackFlag = isImplementationFeedbackFlag;
    }

    public void setIsApplyDelayFlag(Boolean isApplyDelayFlag) {
        this.isApplyDelayFlag = isApplyDelayFlag;
    }

    public void setIsApproveDelayFlag(Boolean isApproveDelayFlag) {
        this.isApproveDelayFlag = isApproveDelayFlag;
    }

    public void setIsPushImplementFlag(Boolean isPushImplementFlag) {
        this.isPushImplementFlag = isPushImplementFlag;
    }

    public void setShowSuperviseDetailTab(Boolean showSuperviseDetailTab) {
        this.showSuperviseDetailTab = showSuperviseDetailTab;
    }

    public void setShowPushImplementTab(Boolean showPushImplementTab) {
        this.showPushImplementTab = showPushImplementTab;
    }

    /**
     * Two instances are equal only when all eighteen fields match; fields are compared in
     * declaration order and the method returns false at the first difference.
     */
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is read.
        if (o == this) return true;
        // instanceof is false for null, so a null argument is rejected here along with any
        // unrelated type.
        if (!(o instanceof WritListResDTO)) return false;
        final WritListResDTO other = (WritListResDTO) o;
        // Asking the other object's canEqual keeps equals symmetric: a subclass that overrides
        // canEqual to accept only its own type can refuse comparison with a plain WritListResDTO
        // even though the instanceof check passed.
        if (!other.canEqual((Object) this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // This null-safe pattern repeats for each field: both null counts as equal, exactly one
        // null as unequal, otherwise the field's own equals decides; Date equality compares
        // millisecond values.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$caseNo = this.getCaseNo();
        final Object other$caseNo = other.getCaseNo();
        if (this$caseNo == null ? other$caseNo != null : !this$caseNo.equals(other$caseNo)) return false;
        final Object this$courtCode = this.getCourtCode();
        final Object other$courtCode = other.getCourtCode();
        if (this$courtCode == null ? other$courtCode != null : !this$courtCode.equals(other$courtCode)) return false;
        final Object this$courtName = this.getCourtName();
        final Object other$courtName = other.getCourtName();
        if (this$courtName == null ? other$courtName != null : !this$courtName.equals(other$courtName)) return false;
        final Object this$caseReason = this.getCaseReason();
        final Object other$caseReason = other.getCaseReason();
        if (this$caseReason == null ? other$caseReason != null : !this$caseReason.equals(other$caseReason))
            return false;
        final Object this$caseReasonCode = this.getCaseReasonCode();
        final Object other$caseReasonCode = other.getCaseReasonCode();
        if (this$caseReasonCode == null ? other$caseReasonCode != null : !this$caseReasonCode.equals(other$caseReasonCode))
            return false;
        final Object this$documentNo = this.getDocumentNo();
        final Object other$documentNo = other.getDocumentNo();
        if (this$documentNo == null ? other$documentNo != null : !this$documentNo.equals(other$documentNo))
            return false;
        final Object this$orderTime = this.getOrderTime();
        final Object other$orderTime = other.getOrderTime();
        if (this$orderTime == null ? other$orderTime != null : !this$orderTime.equals(other$orderTime)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$huayuStatus = this.getHuayuStatus();
        final Object other$huayuStatus = other.getHuayuStatus();
        if (this$huayuStatus == null ? other$huayuStatus != null : !this$huayuStatus.equals(other$huayuStatus))
            return false;
        final Object this$feedbackDate = this.getFeedbackDate();
        final Object other$feedbackDate = other.getFeedbackDate();
        if (this$feedbackDate == null ? other$feedbackDate != null : !this$feedbackDate.equals(other$feedbackDate))
            return false;
        final Object this$isFeedback = this.getIsFeedback();
        final Object other$isFeedback = other.getIsFeedback();
        if (this$isFeedback == null ? other$isFeedback != null : !this$isFeedback.equals(other$isFeedback))
            return false;
        final Object this$isImplementationFeedbackFlag = this.getIsImplementationFeedbackFlag();
        final Object other$isImplementationFeedbackFlag = other.getIsImplementationFeedbackFlag();
        if (this$isImplementationFeedbackFlag == null ? other$isImplementationFeedbackFlag != null : !this$isImplementationFeedbackFlag.equals(other$isImplementationFeedbackFlag))
            return false;
        final Object this$isApplyDelayFlag = this.getIsApplyDelayFlag();
        final Object other$isApplyDelayFlag = other.getIsApplyDelayFlag();
        if (this$isApplyDelayFlag == null ? other$isApplyDelayFlag != null : !this$isApplyDelayFlag.equals(other$isApplyDelayFlag))
            return false;
        final Object this$isApproveDelayFlag = this.getIsApproveDelayFlag();
        final Object other$isApproveDelayFlag = other.getIsApproveDelayFlag();
        if (this$isApproveDelayFlag == null ? other$isApproveDelayFlag != null : !this$isApproveDelayFlag.equals(other$isApproveDelayFlag))
            return false;
        final Object this$isPushImplementFlag = this.getIsPushImplementFlag();
        final Object other$isPushImplementFlag = other.getIsPushImplementFlag();
        if (this$isPushImplementFlag == null ? other$isPushImplementFlag != null : !this$isPushImplementFlag.equals(other$isPushImplementFlag))
            return false;
        final Object this$showSuperviseDetailTab = this.getShowSuperviseDetailTab();
        final Object other$showSuperviseDetailTab = other.getShowSuperviseDetailTab();
        if (this$showSuperviseDetailTab == null ? other$showSuperviseDetailTab != null : !this$showSuperviseDetailTab.equals(other$showSuperviseDetailTab))
            return false;
        final Object this$showPushImplementTab = this.getShowPushImplementTab();
        final Object other$showPushImplementTab = other.getShowPushImplementTab();
        if (this$showPushImplementTab == null ? other$showPushImplementTab != null : !this$showPushImplementTab.equals(other$showPushImplementTab))
            return false;
        // Reached only when every field matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass; a subclass that adds state can override it so
     * the check in equals fails against a base instance.
     */
    protected boolean canEqual(Object other) {
        return other instanceof WritListResDTO;
    }

    /**
     * Mirrors equals by folding the same eighteen fields in the same order, so equal objects
     * always produce equal hashes.
     */
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, or 43 for null;
        // int arithmetic wraps silently on overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        // For example, with id and caseNo both null the result goes 1*59+43 = 102, then 102*59+43
        // = 6061; a false Boolean would add 1237 and a true one 1231 instead of 43.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $caseNo = this.getCaseNo();
        result = result * PRIME + ($caseNo == null ? 43 : $caseNo.hashCode());
        final Object $courtCode = this.getCourtCode();
        result = result * PRIME + ($courtCode == null ? 43 : $courtCode.hashCode());
        final Object $courtName = this.getCourtName();
        result = result * PRIME + ($courtName == null ? 43 : $courtName.hashCode());
        final Object $caseReason = this.getCaseReason();
        result = result * PRIME + ($caseReason == null ? 43 : $caseReason.hashCode());
        final Object $caseReasonCode = this.getCaseReasonCode();
        result = result * PRIME + ($caseReasonCode == null ? 43 : $caseReasonCode.hashCode());
        final Object $documentNo = this.getDocumentNo();
        result = result * PRIME + ($documentNo == null ? 43 : $documentNo.hashCode());
        final Object $orderTime = this.getOrderTime();
        result = result * PRIME + ($orderTime == null ? 43 : $orderTime.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $huayuStatus = this.getHuayuStatus();
        result = result * PRIME + ($huayuStatus == null ? 43 : $huayuStatus.hashCode());
        final Object $feedbackDate = this.getFeedbackDate();
        result = result * PRIME + ($feedbackDate == null ? 43 : $feedbackDate.hashCode());
        final Object $isFeedback = this.getIsFeedback();
        result = result * PRIME + ($isFeedback == null ? 43 : $isFeedback.hashCode());
        final Object $isImplementationFeedbackFlag = this.getIsImplementationFeedbackFlag();
        result = result * PRIME + ($isImplementationFeedbackFlag == null ? 43 : $isImplementationFeedbackFlag.hashCode());
        final Object $isApplyDelayFlag = this.getIsApplyDelayFlag();
        result = result * PRIME + ($isApplyDelayFlag == null ? 43 : $isApplyDelayFlag.hashCode());
        final Object $isApproveDelayFlag = this.getIsApproveDelayFlag();
        result = result * PRIME + ($isApproveDelayFlag == null ? 43 : $isApproveDelayFlag.hashCode());
        final Object $isPushImplementFlag = this.getIsPushImplementFlag();
        result = result * PRIME + ($isPushImplementFlag == null ? 43 : $isPushImplementFlag.hashCode());
        final Object $showSuperviseDetailTab = this.getShowSuperviseDetailTab();
        result = result * PRIME + ($showSuperviseDetailTab == null ? 43 : $showSuperviseDetailTab.hashCode());
        final Object $showPushImplementTab = this.getShowPushImplementTab();
        result = result * PRIME + ($showPushImplementTab == null ? 43 : $showPushImplementTab.hashCode());
        // Because every field contributes, modifying any field of an instance held in a HashSet or
        // used as a HashMap key leaves it filed under its old hash.
        return result;
    }

    /**
     * Lists every field by name in declaration order; null fields print as null, and Dates use
     * Date.toString, so the text depends on the JVM's default time zone.
     */
    public String toString() {
        return "WritListResDTO(id=" + this.getId() + ", caseNo=" + this.getCaseNo() + ", courtCode=" + this.getCourtCode() + ", courtName=" + this.getCourtName() + ", caseReason=" + this.getCaseReason() + ", caseReasonCode=" + this.getCaseReasonCode() + ", documentNo=" + this.getDocumentNo() + ", orderTime=" + this.getOrderTime() + ", createTime=" + this.getCreateTime() + ", huayuStatus=" + this.getHuayuStatus() + ", feedbackDate=" + this.getFeedbackDate() + ", isFeedback=" + this.getIsFeedback() + ", isImplementationFeedbackFlag=" + this.getIsImplementationFeedbackFlag() + ", isApplyDelayFlag=" + this.getIsApplyDelayFlag() + ", isApproveDelayFlag=" + this.getIsApproveDelayFlag() + ", isPushImplementFlag=" + this.getIsPushImplementFlag() + ", showSuperviseDetailTab=" + this.getShowSuperviseDetailTab() + ", showPushImplementTab=" + this.getShowPushImplementTab() + ")";
    }
}
