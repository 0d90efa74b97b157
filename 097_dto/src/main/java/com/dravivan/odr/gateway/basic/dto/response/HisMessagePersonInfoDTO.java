/*
 * Describes one conversation partner in a history list, or a group chat when userId is 0, with its
 * unread count, profile fields and last message. Lombok supplies a builder and an all-args
 * constructor, and the two short constructors cover the common unread-count case.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageListDTO;

import java.io.Serializable;
import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 历史消息中的会话人员（含群聊）及未读数
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class HisMessagePersonInfoDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 用户id，群聊为0
     */
    private Long userId;

    /**
     * 名称
     */
    private String userName;

    /**
     * 未读消息数
     */
    private Long number;

    /**
     * 案件角色
     */
    private String caseUserType;

    /**
     * 用户类型
     */
    private String userType;

    private String idCard;

    private String email;

    private String cardType;

    private String companyName;

    private String creditCode;

    private String phone;

    private String headPortraitUrl;

    private String sex;

    /**
     * 群聊参与人id
     */
    private Set<Long> joinUserIds;

    /**
     * 最后一条消息
     */
    private HistoryMessageListDTO lastMessage;

    /**
     * Leaves every profile field, joinUserIds and lastMessage null.
     */
    public HisMessagePersonInfoDTO(Long userId, String userName, Long number) {
        this.userId = userId;
        this.userName = userName;
        this.number = number;
    }

    /**
     * The set reference is stored as passed, so later changes to the caller's set show through
     * here.
     */
    public HisMessagePersonInfoDTO(Long userId, String userName, Long number, Set<Long> joinUserIds) {
        this(userId, userName, number);
        this.joinUserIds = joinUserIds;
    }
}
