/*
 * Carries what a client gets on entering a mediation room: the room's ids and name, whether
 * identity must be verified, its status, a member count, a member list, group chat data and the
 * case type. Each field has a plain getter and setter. equals, hashCode and toString all read the
 * same nine fields through the getters, in the same order, so equal objects hash alike and print
 * alike. The Swagger annotations only describe the fields in the API documentation.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import com.dravivan.odr.peace.domain.dto.IntoRoomMediationDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * @description:调解室房间信息
 */
@ApiModel(description = "进入调解室房间信息")
public class IntoRoomMediationResponseDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java serialization stable across recompiles; changing it
     * makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 467396911258995945L;

    @ApiModelProperty("调解室/会议id")
    private String bizRoomId;
    @ApiModelProperty("调解室/会议名称")
    private String bizRoomName;
    @ApiModelProperty("房间id")
    private String roomId;
    /**
     * A Boolean wrapper, so null (never set) is a third state apart from false, and equals and
     * hashCode treat it as one.
     */
    @ApiModelProperty("是否需要验证身份")
    private Boolean isVerify;
    @ApiModelProperty("房间状态")
    private String roomStatus;
    /**
     * Kept apart from members; nothing here ties it to members.size(), so a caller that sets only
     * one of the two can leave them out of step.
     */
    @ApiModelProperty("成员数量")
    private Integer memberCount;
    /**
     * Package-private, so code in the same package can read or replace it without the setter.
     * setMembers stores the given reference, so later changes to that list show up here and change
     * equals and hashCode.
     */
    @ApiModelProperty("包含有未读消息的人员列表")
    List<IntoRoomMediationDTO> members;
    /**
     * Also package-private; in equals and hashCode it is compared and hashed through its own
     * equals and hashCode.
     */
    @ApiModelProperty("群聊信息")
    GroupChatMsgResponseDTO groupChatMsg;
    @ApiModelProperty("案件类型")
    private String caseType;

    public String getBizRoomId() {
        return bizRoomId;
    }

    public String getBizRoomName() {
        return bizRoomName;
    }

    public String getRoomId() {
        return roomId;
    }

    public Boolean getIsVerify() {
        return isVerify;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public List<IntoRoomMediationDTO> getMembers() {
        return members;
    }

    public GroupChatMsgResponseDTO getGroupChatMsg() {
        return groupChatMsg;
    }

    public String getCaseType() {
        return caseType;
    }

    public void setBizRoomId(String bizRoomId) {
        this.bizRoomId = bizRoomId;
    }

    public void setBizRoomName(String bizRoomName) {
        this.bizRoomName = bizRoomName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setIsVerify(Boolean isVerify) {
        this.isVerify = isVerify;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public void setMembers(List<IntoRoomMediationDTO> members) {
        this.members = members;
    }

    public void setGroupChatMsg(GroupChatMsgResponseDTO groupChatMsg) {
        this.groupChatMsg = groupChatMsg;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }

    /**
     * Returns true at once for the same instance, false for a non-instance, and otherwise checks
     * the fields in order, stopping at the first mismatch. Two nulls count as equal; a null and a
     * non-null do not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntoRoomMediationResponseDTO)) return false;
        IntoRoomMediationResponseDTO other = (IntoRoomMediationResponseDTO) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse to equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$bizRoomId = this.getBizRoomId();
        Object other$bizRoomId = other.getBizRoomId();
        if (this$bizRoomId == null ? other$bizRoomId != null : !this$bizRoomId.equals(other$bizRoomId)) return false;
        Object this$bizRoomName = this.getBizRoomName();
        Object other$bizRoomName = other.getBizRoomName();
        if (this$bizRoomName == null ? other$bizRoomName != null : !this$bizRoomName.equals(other$bizRoomName))
            return false;
        Object this$roomId = this.getRoomId();
        Object other$roomId = other.getRoomId();
        if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
        Object this$isVerify = this.getIsVerify();
        Object other$isVerify = other.getIsVerify();
        if (this$isVerify == null ? other$isVerify != null : !this$isVerify.equals(other$isVerify)) return false;
        Object this$roomStatus = this.getRoomStatus();
        Object other$roomStatus = other.getRoomStatus();
        if (this$roomStatus == null ? other$roomStatus != null : !this$roomStatus.equals(other$roomStatus))
            return false;
        Object this$memberCount = this.getMemberCount();
        Object other$memberCount = other.getMemberCount();
        if (this$memberCount == null ? other$memberCount != null : !this$memberCount.equals(other$memberCount))
            return false;
        Object this$members = this.getMembers();
        Object other$members = other.getMembers();
        if (this$members == null ? other$members != null : !this$members.equals(other$members)) return false;
        Object this$groupChatMsg = this.getGroupChatMsg();
        Object other$groupChatMsg = other.getGroupChatMsg();
        if (this$groupChatMsg == null ? other$groupChatMsg != null : !this$groupChatMsg.equals(other$groupChatMsg))
            return false;
        Object this$caseType = this.getCaseType();
        Object other$caseType = other.getCaseType();
        if (this$caseType == null ? other$caseType != null : !this$caseType.equals(other$caseType)) return false;
        return true;
    }

    /**
     * Overridable hook used by equals. Widening or narrowing it in a subclass changes which pairs
     * can ever be equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof IntoRoomMediationResponseDTO;
    }

    /**
     * Folds each field in as result * 59 + field hash, with 43 standing in for null. With every
     * field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on through all nine. Int overflow
     * wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $bizRoomId = this.getBizRoomId();
        result = result * PRIME + ($bizRoomId == null ? 43 : $bizRoomId.hashCode());
        Object $bizRoomName = this.getBizRoomName();
        result = result * PRIME + ($bizRoomName == null ? 43 : $bizRoomName.hashCode());
        Object $roomId = this.getRoomId();
        result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
        Object $isVerify = this.getIsVerify();
        result = result * PRIME + ($isVerify == null ? 43 : $isVerify.hashCode());
        Object $roomStatus = this.getRoomStatus();
        result = result * PRIME + ($roomStatus == null ? 43 : $roomStatus.hashCode());
        Object $memberCount = this.getMemberCount();
        result = result * PRIME + ($memberCount == null ? 43 : $memberCount.hashCode());
        Object $members = this.getMembers();
        result = result * PRIME + ($members == null ? 43 : $members.hashCode());
        Object $groupChatMsg = this.getGroupChatMsg();
        result = result * PRIME + ($groupChatMsg == null ? 43 : $groupChatMsg.hashCode());
        Object $caseType = this.getCaseType();
        result = result * PRIME + ($caseType == null ? 43 : $caseType.hashCode());
        return result;
    }

    /**
     * Null fields print as "null". members and groupChatMsg print through their own toString.
     */
    @Override
    public String toString() {
        return "IntoRoomMediationResponseDTO(bizRoomId=" + this.getBizRoomId() + ", bizRoomName=" + this.getBizRoomName() + ", roomId=" + this.getRoomId() + ", isVerify=" + this.getIsVerify() + ", roomStatus=" + this.getRoomStatus() + ", memberCount=" + this.getMemberCount() + ", members=" + this.getMembers() + ", groupChatMsg=" + this.getGroupChatMsg() + ", caseType=" + this.getCaseType() + ")";
    }
}
