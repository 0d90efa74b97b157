/*
 * Response describing a group chat room tied to a case, extending CaseRoomResDTO with room,
 * message, scheduling and creator details; Lombok supplies accessors and a no-args constructor,
 * while a one-argument constructor sets only the room name.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ToString
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
public class CaseRoomInfoResDTO extends CaseRoomResDTO implements Serializable {

    private static final long serialVersionUID = -3614325905865482681L;

    private String id;

    /**
     * 外部群聊id
     */
    private String bizRoomId;

    /**
     * 外部群聊类型
     */
    private String bizRoomType;

    /**
     * 群聊扩展信息对象
     */
    private RoomAttributesDTO roomAttributes;

    /**
     * 群聊状态
     */
    private String roomStatus;

    /**
     * 最后一条消息
     */
    private String lastMessage;

    /**
     * 最后一条消息发送时间
     */
    private Date lastMessageTime;

    /**
     * 未读消息数量
     */
    private Integer unreadMessageCount;

    /**
     * 备注
     */
    private String remark;

    /**
     * 群ids
     */
    private String roomIds;

    /**
     * 第三方案件ID
     */
    private String thirdCaseId;

    /**
     * 群聊名称
     */
    private String roomName;

    /**
     * 预约时间
     */
    private Date orderTime;

    /**
     * 创建人类型
     */
    private String creatorType;

    /**
     * 创建人id
     */
    private Long creatorId;

    /**
     * 纠纷类型
     */
    private String causeName;

    /**
     * 构造函数
     * 
     * @param roomName
     */
    public CaseRoomInfoResDTO(String roomName) {
        super();
        this.roomName = roomName;
    }

    /**
     * Replaces the Lombok toString by reflection over this class and its superclasses, skipping
     * static and transient fields, printing in short-prefix form such as
     * CaseRoomInfoResDTO[id=...,roomName=...].
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
