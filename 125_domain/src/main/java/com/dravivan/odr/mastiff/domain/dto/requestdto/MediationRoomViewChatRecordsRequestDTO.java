/*
 * Holds the filters for reading a mediation room's chat history: the case, the room, an optional
 * keyword, the chat partner and the logged-in user. Only the case and room ids carry @NotNull, so
 * the other three may arrive null without failing validation. equals, hashCode and toString each
 * walk all five fields in declaration order, so any difference in any field, including the user
 * id, makes two requests unequal.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

@ApiModel(description = "查看聊天记录请求参数")
public class MediationRoomViewChatRecordsRequestDTO implements Serializable {
    /**
     * Serialized instances stay readable only while this value is unchanged. Any edit to it makes
     * earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -2326143176608490189L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "33")
    @NotNull(message = "案件ID不可空")
    private Long lawCaseId;

    @ApiModelProperty(notes = "房间ID", required = true, example = "33")
    @NotNull(message = "房间ID")
    private Long roomId;

    /**
     * Optional and not trimmed or checked here. A null keyword and an empty one are different
     * values to equals and hashCode.
     */
    @ApiModelProperty(notes = "关键词", example = "调解")
    private String keyword;

    /**
     * Carries no validation constraint, so null passes. Its note says it is left out for a group
     * chat, so null here stands for the group conversation.
     */
    @ApiModelProperty(notes = "聊天人ID，群聊则不传", required = true)
    private Long chatUserId;

    /**
     * Hidden from the generated API docs and unconstrained. It is set only through setUserId and
     * still counts in equals and hashCode.
     */
    @ApiModelProperty(notes = "登录人ID", hidden = true)
    private Long userId;

    public Long getLawCaseId() {
        return lawCaseId;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getChatUserId() {
        return chatUserId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setLawCaseId(Long lawCaseId) {
        this.lawCaseId = lawCaseId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setChatUserId(Long chatUserId) {
        this.chatUserId = chatUserId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MediationRoomViewChatRecordsRequestDTO)) return false;
        final MediationRoomViewChatRecordsRequestDTO other = (MediationRoomViewChatRecordsRequestDTO) o;
        // Requiring other.canEqual(this) as well as instanceof stops a subclass with its own
        // canEqual from comparing equal in one direction only.
        if (!other.canEqual((Object) this)) return false;
        final Object this$lawCaseId = this.getLawCaseId();
        final Object other$lawCaseId = other.getLawCaseId();
        if (this$lawCaseId == null ? other$lawCaseId != null : !this$lawCaseId.equals(other$lawCaseId)) return false;
        final Object this$roomId = this.getRoomId();
        final Object other$roomId = other.getRoomId();
        if (this$roomId == null ? other$roomId != null : !this$roomId.equals(other$roomId)) return false;
        final Object this$keyword = this.getKeyword();
        final Object other$keyword = other.getKeyword();
        if (this$keyword == null ? other$keyword != null : !this$keyword.equals(other$keyword)) return false;
        final Object this$chatUserId = this.getChatUserId();
        final Object other$chatUserId = other.getChatUserId();
        if (this$chatUserId == null ? other$chatUserId != null : !this$chatUserId.equals(other$chatUserId))
            return false;
        final Object this$userId = this.getUserId();
        final Object other$userId = other.getUserId();
        if (this$userId == null ? other$userId != null : !this$userId.equals(other$userId)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof MediationRoomViewChatRecordsRequestDTO;
    }

    @Override
    public int hashCode() {
        // Worked example: lawCaseId 33, roomId 33 and the rest null give 1*59+33 = 92, then
        // 92*59+33 = 5461, then three null steps of *59+43, ending at 1121726982. Larger values
        // wrap silently in int arithmetic.
        final int PRIME = 59;
        int result = 1;
        final Object $lawCaseId = this.getLawCaseId();
        result = result * PRIME + ($lawCaseId == null ? 43 : $lawCaseId.hashCode());
        final Object $roomId = this.getRoomId();
        result = result * PRIME + ($roomId == null ? 43 : $roomId.hashCode());
        final Object $keyword = this.getKeyword();
        result = result * PRIME + ($keyword == null ? 43 : $keyword.hashCode());
        final Object $chatUserId = this.getChatUserId();
        result = result * PRIME + ($chatUserId == null ? 43 : $chatUserId.hashCode());
        final Object $userId = this.getUserId();
        result = result * PRIME + ($userId == null ? 43 : $userId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the keyword and both user ids verbatim, so these appear wherever the object is
        // logged.
        return "MediationRoomViewChatRecordsRequestDTO(lawCaseId=" + this.getLawCaseId() + ", roomId=" + this.getRoomId() + ", keyword=" + this.getKeyword() + ", chatUserId=" + this.getChatUserId() + ", userId=" + this.getUserId() + ")";
    }
}
