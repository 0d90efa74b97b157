/*
 * Message record extending BaseMessageDto that links to a parent ID, a meeting time and a business
 * room ID, plus creator name and ID. Objects are built either through the three-value constructor
 * or through convert from a room-creation request.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @Description: 用于定义消息表的原型
 */
@Data
@NoArgsConstructor
public class AddMeetingMsgReqDTO extends BaseMessageDto implements Serializable {
    private static final long serialVersionUID = 3336232389265779984L;

    /**
     * 父级ID
     */
    private Long parentId;

    /**
     * 开会时间
     */
    private Date orderTime;

    /**
     * 业务房间号
     */
    private Long bizRoomId;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * 创建人ID
     */
    private String creatorId;

    /**
     * Sets only the three scheduling fields; createUser and creatorId stay null.
     */
    public AddMeetingMsgReqDTO(Long parentId, Date orderTime, Long bizRoomId) {
        this.parentId = parentId;
        this.orderTime = orderTime;
        this.bizRoomId = bizRoomId;
    }

    /**
     * Copies only parentId, createUser and creatorId, turning a Long creator ID like 42 into the
     * string "42". orderTime and bizRoomId stay null. A null creator ID throws
     * NullPointerException at toString.
     */
    public static AddMeetingMsgReqDTO convert(AddMediationMeetingRoomMicroReqDTO con) {
        AddMeetingMsgReqDTO res = new AddMeetingMsgReqDTO();
        res.setParentId(con.getParentId());
        res.setCreateUser(con.getCreateUser());
        res.setCreatorId(con.getCreatorId().toString());

        return res;
    }
}
