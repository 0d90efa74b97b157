/*
 * Small response holding a room id and a mediation-room id.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The generated constructor takes roomId first and mediationRoomId second, the reverse of
 * AddMediationRoomResDTO.
 */
@AllArgsConstructor
@Data
public class AddMediationRoomMeetingResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String roomId;

    private Long mediationRoomId;

}
