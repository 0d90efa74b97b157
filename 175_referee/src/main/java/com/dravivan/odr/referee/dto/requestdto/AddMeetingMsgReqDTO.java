/*
 * Holds a meeting message payload on top of BaseMessageDto: parent, order time, room and creator,
 * filled by the three-argument constructor or by convert.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class AddMeetingMsgReqDTO  extends BaseMessageDto implements Serializable {

    private static final long serialVersionUID = 3336232389265779984L;

    private Long parentId;
    private Date orderTime;
    private Long bizRoomId;
    private String createUser;
    private String creatorId;

    public AddMeetingMsgReqDTO(Long parentId, Date orderTime, Long bizRoomId) {
        this.parentId = parentId;
        this.orderTime = orderTime;
        this.bizRoomId = bizRoomId;
    }

    /**
     * Copies only parentId, createUser and creatorId, the last as a String; orderTime and
     * bizRoomId stay null, and a null creatorId throws NullPointerException.
     */
    public static AddMeetingMsgReqDTO convert(AddMediationMeetingRoomMicroReqDTO param) {
        AddMeetingMsgReqDTO addMeetingMsgReqDTO = new AddMeetingMsgReqDTO();
        addMeetingMsgReqDTO.setParentId(param.getParentId());
        addMeetingMsgReqDTO.setCreateUser(param.getCreateUser());
        addMeetingMsgReqDTO.setCreatorId(param.getCreatorId().toString());
        return addMeetingMsgReqDTO;
    }

    /**
     * Needed by convert, since declaring another constructor removes Java's default one.
     */
    public AddMeetingMsgReqDTO() {
    }
}
