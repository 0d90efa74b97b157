/*
 * Returns the result of creating a mediation meeting: the room's numeric and string ids, the
 * scheduled time, a name and the litigant list.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUserInfoReqDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationMeetingResDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private Long mediationRoomId;
    private String roomId;
    private Date orderTime;
    
    private String name;
    
    private List<MediationMeetingUserInfoReqDTO> litigantList;

    /**
     * Sets every field except name, which stays null until setName is called; the Lombok all-args
     * constructor instead takes all five fields.
     */
    public AddMediationMeetingResDTO(Long mediationRoomId,String roomId, Date orderTime,
									 List<MediationMeetingUserInfoReqDTO> litigantList) {
        this.mediationRoomId = mediationRoomId;
        this.roomId = roomId;
        this.orderTime = orderTime;
        this.litigantList = litigantList;
    }
}
