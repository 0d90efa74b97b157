/*
 * Serializable Lombok request naming a room by mediationRoomId, with a list of users, one separate
 * mediator and the acting user.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

@Data
public class AddMediationRoomUserReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String createUser;

    private String currentUserId;

    private List<MediationMeetingUserInfoReqDTO> list;

    private Long mediationRoomId;

    /**
     * The mediator has the same type as the list entries and is told apart only by sitting in this
     * field.
     */
    private MediationMeetingUserInfoReqDTO mediator;

}
