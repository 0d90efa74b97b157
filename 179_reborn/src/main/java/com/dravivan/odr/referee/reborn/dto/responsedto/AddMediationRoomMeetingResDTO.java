/*
 * Response pair of a video room id and a mediation room meeting id. With no no-args constructor,
 * both are passed in at construction.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class AddMediationRoomMeetingResDTO implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * 服务中心id
   */
  private String roomId;

  /**
   * 调解室会议id
   */
  private Long mediationRoomId;
}
