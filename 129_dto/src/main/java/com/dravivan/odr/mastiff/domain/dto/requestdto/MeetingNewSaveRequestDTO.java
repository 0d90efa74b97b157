/*
 * Holds the fields a client sends to book a new meeting for a case: type and booking mode as
 * enums, participants as one comma-separated id string, the scheduled time, content and place, and
 * the creator's id and name. No field other than the meeting type carries a validation constraint
 * here. The state is read and written through plain getters and setters. equals, hashCode and
 * toString compare, hash and print all eleven fields in the same order, so a new field has to be
 * added to all three.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingOrderEnum;
import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

@ApiModel(description = "新版添加会议请求参数")
public class MeetingNewSaveRequestDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible edits to the
     * class, instead of a computed one that changes with them.
     */
    private static final long serialVersionUID = 1L;

    //案件ID
    @ApiModelProperty(notes = "案件id", required = true)
    private Long lawCaseId;

    //会议名称
    @ApiModelProperty(notes = "会议名称", example = "xxx确认会议")
    private String meetingName;

    //会议类型  枚举
    @ApiModelProperty(notes = "会议类型", required = true, example = "MEETING_MEDIATE")
    @NotNull(message = "会议类型不能为空")
    private MeetingTypeNewEnum meetingTypeNewEnum;

    //预约类型
    @ApiModelProperty(notes = "预约类型", example = "MEETING_ONLINE_MEDIATE")
    private MeetingOrderEnum meetingOrderEnum;

    //参加会议人员id  逗号分割
    @ApiModelProperty(notes = "参加会议人员id以逗号隔开", required = true, example = "33,44,55")
    private String joinUserId;

    //法官ID
    @ApiModelProperty(notes = "司法确认案件，法官ID", example = "661")
    private String judgeUserId;

    //会议预订时间
    @ApiModelProperty(notes = "会议预订时间,时间戳毫秒", required = true, example = "12435577000")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;

    //会议内容
    @ApiModelProperty(notes = "会议内容", example = "内容是xxxx的司法确认审查")
    private String meetingContent;

    //调解地点
    @ApiModelProperty(notes = "调解地点", example = "厦门市")
    private String orderAddress;

    ///创建人ID
    @ApiModelProperty(hidden = true)
    private Long userId;

    //创建人名字
    @ApiModelProperty(hidden = true)
    private String userName;

    public Long getLawCaseId() {
        return lawCaseId;
    }


    public String getMeetingName() {
        return meetingName;
    }


    public MeetingTypeNewEnum getMeetingTypeNewEnum() {
        return meetingTypeNewEnum;
    }


    public MeetingOrderEnum getMeetingOrderEnum() {
        return meetingOrderEnum;
    }


    /**
     * Returns the raw comma-separated list, e.g. "33,44,55". Nothing here splits it, trims spaces
     * or removes duplicate ids, so callers parse it themselves.
     */
    public String getJoinUserId() {
        return joinUserId;
    }


    public String getJudgeUserId() {
        return judgeUserId;
    }


    public Date getOrderTime() {
        return orderTime;
    }


    public String getMeetingContent() {
        return meetingContent;
    }


    public String getOrderAddress() {
        return orderAddress;
    }


    /**
     * userId and userName are hidden from the generated API docs. The hidden flag only affects
     * documentation and does not stop a value from being set.
     */
    public Long getUserId() {
        return userId;
    }


    public String getUserName() {
        return userName;
    }


    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }


    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }


    public void setMeetingTypeNewEnum(MeetingTypeNewEnum meetingTypeNewEnum) {
        this.meetingTypeNewEnum = meetingTypeNewEnum;
    }


    public void setMeetingOrderEnum(MeetingOrderEnum meetingOrderEnum) {
        this.meetingOrderEnum = meetingOrderEnum;
    }


    public void setJoinUserId(String joinUserId) {
        this.joinUserId = joinUserId;
    }


    public void setJudgeUserId(String judgeUserId) {
        this.judgeUserId = judgeUserId;
    }


    public void setOrderTime(Date orderTime) {
        this.orderTime = orderTime;
    }


    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }


    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }


    public void setUserId(Long userId) {
        this.userId = userId;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Compares field by field in declaration order and returns false at the first mismatch. Two
     * nulls count as equal, and orderTime compares through Date.equals, i.e. the same millisecond
     * instant.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof MeetingNewSaveRequestDTO)) return false;
        final MeetingNewSaveRequestDTO other = (MeetingNewSaveRequestDTO) o;
        // Calls canEqual on the other object, so a subclass that narrows canEqual cannot end up
        // equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$meetingName = this.getMeetingName();
        final Object other$meetingName = other.getMeetingName();
        if (this$meetingName == null ? other$meetingName != null : !this$meetingName.equals(other$meetingName))
            return false;
        final Object this$meetingTypeNewEnum = this.getMeetingTypeNewEnum();
        final Object other$meetingTypeNewEnum = other.getMeetingTypeNewEnum();
        if (this$meetingTypeNewEnum == null ? other$meetingTypeNewEnum != null : !this$meetingTypeNewEnum.equals(other$meetingTypeNewEnum))
            return false;
        final Object this$meetingOrderEnum = this.getMeetingOrderEnum();
        final Object other$meetingOrderEnum = other.getMeetingOrderEnum();
        if (this$meetingOrderEnum == null ? other$meetingOrderEnum != null : !this$meetingOrderEnum.equals(other$meetingOrderEnum))
            return false;
        final Object this$joinUserId = this.getJoinUserId();
        final Object other$joinUserId = other.getJoinUserId();
        if (this$joinUserId == null ? other$joinUserId != null : !this$joinUserId.equals(other$joinUserId))
            return false;
        final Object this$judgeUserId = this.getJudgeUserId();
        final Object other$judgeUserId = other.getJudgeUserId();
        if (this$judgeUserId == null ? other$judgeUserId != null : !this$judgeUserId.equals(other$judgeUserId))
            return false;
        final Object this$orderTime = this.getOrderTime();
        final Object other$orderTime = other.getOrderTime();
        if (this$orderTime == null ? other$orderTime != null : !this$orderTime.equals(other$orderTime)) return false;
        final Object this$meetingContent = this.getMeetingContent();
        final Object other$meetingContent = other.getMeetingContent();
        if (this$meetingContent == null ? other$meetingContent != null : !this$meetingContent.equals(other$meetingContent))
            return false;
        final Object this$orderAddress = this.getOrderAddress();
        final Object other$orderAddress = other.getOrderAddress();
        if (this$orderAddress == null ? other$orderAddress != null : !this$orderAddress.equals(other$orderAddress))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof MeetingNewSaveRequestDTO;
    }

    /**
     * Folds all eleven fields as result*59 plus the field's hash, using 43 for null. An all-null
     * instance gives 102 after the first field and 6061 after the second. Enum hashes are
     * identity-based, so the result can differ between JVM runs when either enum is set.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $meetingName = this.getMeetingName();
        result = result * PRIME + ($meetingName == null ? 43 : $meetingName.hashCode());
        final Object $meetingTypeNewEnum = this.getMeetingTypeNewEnum();
        result = result * PRIME + ($meetingTypeNewEnum == null ? 43 : $meetingTypeNewEnum.hashCode());
        final Object $meetingOrderEnum = this.getMeetingOrderEnum();
        result = result * PRIME + ($meetingOrderEnum == null ? 43 : $meetingOrderEnum.hashCode());
        final Object $joinUserId = this.getJoinUserId();
        result = result * PRIME + ($joinUserId == null ? 43 : $joinUserId.hashCode());
        final Object $judgeUserId = this.getJudgeUserId();
        result = result * PRIME + ($judgeUserId == null ? 43 : $judgeUserId.hashCode());
        final Object $orderTime = this.getOrderTime();
        result = result * PRIME + ($orderTime == null ? 43 : $orderTime.hashCode());
        final Object $meetingContent = this.getMeetingContent();
        result = result * PRIME + ($meetingContent == null ? 43 : $meetingContent.hashCode());
        final Object $orderAddress = this.getOrderAddress();
        result = result * PRIME + ($orderAddress == null ? 43 : $orderAddress.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 43 : $userName.hashCode());
        return result;
    }

    /**
     * Prints every field through its getter, including the creator's id and name, the content and
     * the address. The Date is formatted by Date.toString.
     */
    @Override
    public String toString() {
        return "MeetingNewSaveRequestDTO(lawCaseId=" + this.getLawCaseId() + ", meetingName=" + this.getMeetingName() + ", meetingTypeNewEnum=" + this.getMeetingTypeNewEnum() + ", meetingOrderEnum=" + this.getMeetingOrderEnum() + ", joinUserId=" + this.getJoinUserId() + ", judgeUserId=" + this.getJudgeUserId() + ", orderTime=" + this.getOrderTime() + ", meetingContent=" + this.getMeetingContent() + ", orderAddress=" + this.getOrderAddress() + ", userId=" + this.getUserId() + ", userName=" + this.getUserName() + ")";
    }
}
