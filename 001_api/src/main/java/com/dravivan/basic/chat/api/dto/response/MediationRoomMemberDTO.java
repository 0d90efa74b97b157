/*
 * Describes one member of a mediation room, together with its status, master flag, last message,
 * member count, title and unread count. The master flag is a primitive boolean, so it defaults to
 * false and Lombok exposes it as isMaster().
 */
package com.dravivan.basic.chat.api.dto.response;

import com.dravivan.basic.chat.api.enums.MemberStatusEnums;

import java.io.Serializable;

import lombok.Data;

/**
 * 调解室成员
 */
@Data
public class MediationRoomMemberDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 成员名称
     */
    private String memberName;

    /**
     * 成员类型
     */
    private String memberType;

    /**
     * 成员状态
     */
    private MemberStatusEnums memberStatus;

    /**
     * 是否为主成员
     */
    private boolean master;

    /**
     * 最后一条消息
     */
    private MessageResDTO lastMessage;

    /**
     * 成员数
     */
    private Integer memberCount;

    /**
     * 称谓
     */
    private String title;

    /**
     * 未读消息数
     */
    private Integer unreadMeeageCount;
}
