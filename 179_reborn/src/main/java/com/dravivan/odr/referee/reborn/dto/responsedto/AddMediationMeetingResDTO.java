/*
 * Response returned after a mediation meeting is added. It carries the mediation room id, the
 * video meeting id, the booked time, a meeting name and the litigants. Lombok generates the
 * accessors, equality, toString and the empty and all-field constructors.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import com.dravivan.odr.referee.reborn.dto.requestdto.MediationMeetingUserInfoReqDTO;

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
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@NoArgsConstructor
public class AddMediationMeetingResDTO implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * 调解室id
   */
  private Long mediationRoomId;

  /**
   * 视频会议id
   */
  private String roomId;

  /**
   * 预约时间
   */
  private Date orderTime;

  /**
   * 会议名称
   */
  private String name;


  private List<MediationMeetingUserInfoReqDTO> litigantList;


  /**
   * Sets every field except name, which stays null until setName is called. It can sit beside the
   * Lombok all-args constructor because it takes four parameters instead of five.
   */
  public AddMediationMeetingResDTO(Long mediationRoomId, String roomId, Date orderTime,List<MediationMeetingUserInfoReqDTO> litigantList) {
    this.mediationRoomId = mediationRoomId;
    this.roomId = roomId;
    this.orderTime = orderTime;
    this.litigantList= litigantList;
  }


}
