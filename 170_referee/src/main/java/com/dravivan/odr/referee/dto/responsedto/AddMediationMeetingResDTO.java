/*
 * Response body returned after a mediation meeting is saved: it carries the stored mediation-room
 * id, the room id, the booked time and the litigant list, with Lombok generating accessors,
 * equality and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.ToString;

/**
 * The generated constructor takes its arguments in field order: mediationRoomId, roomId,
 * orderTime, litigantList; no no-argument constructor is declared here.
 */
@AllArgsConstructor
@Data
@ToString
public class AddMediationMeetingResDTO implements Serializable {

    /**
     * 序列版本号
     */
    private static final long serialVersionUID = 1L;

    /*保存的调解室ID*/
    private Long mediationRoomId;

    /*房间ID*/
    private String roomId;

    /**预约时间*/
    private Date orderTime;

    /*当事人*/
    private List<MediationMeetingUserInfoReqDTO> litigantList;

}
