/*
 * Response for a newly added mediation room. It holds the room id, the video meeting id and a list
 * of invite-code entries, each pairing a mobile phone with its code.
 */
package com.dravivan.odr.referee.reborn.dto.responsedto;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationRoomResDTO implements Serializable {
  private static final long serialVersionUID = 1091900473426066796L;

  /**
   * 调解室id
   */
  private Long mediationRoomId;

  /**
   * 视频会议id
   */
  private String roomId;

  /**
   * 邀请码列表
   */
  private List<AddMediationUserInviteCodeResDTO> userInviteCodeList;
}
