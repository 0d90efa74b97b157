/*
 * Private chat request naming a room, one litigant and one mediator. Lombok builds a constructor
 * taking all four fields in declared order.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class AddPrivateChatReqDTO implements Serializable {
    private static final long serialVersionUID = 8314239499839255552L;

    private Long mediationRoomId;

    private String mediationRoomName;

    private MediationMeetingUserInfoReqDTO litigant;

    private MediationMeetingUserInfoReqDTO mediator;
}
