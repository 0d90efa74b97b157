/*
 * Serializable summary of one group chat room for a response: the room id, the member's name and
 * role type, the message category, the last message's time and content, the unread count and the
 * message source. Lombok generates the getters, setters, equals/hashCode, toString and both
 * constructors, and the all-args constructor takes the fields in declaration order.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * @description: 群聊返回消息实体
 */
@Getter
@Setter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class GroupChatMsgResponseDTO implements Serializable {

    /**
     * Kept fixed so that serialized instances stay compatible while the value is unchanged.
     */
    private static final long serialVersionUID = -7032946419618283046L;

    /**
     * 群聊房间id
     */
    private String roomId;

    /**
     * 成员名称
     */
    private String memberName;

    /**
     * 群聊角色类型
     */
    private String userRoleType;

    /**
     * 消息大类
     */
    private String categoryBig;

    /**
     * 最后一条消息的时间
     */
    private Long lastMessageTime;

    /**
     * 消息内容
     */
    private String lastMessageContent;

    /**
     * 未读消息条数
     */
    private Integer unreadMessageCount;

    /**
     * 消息来源
     */
    private String messageResource;

}
