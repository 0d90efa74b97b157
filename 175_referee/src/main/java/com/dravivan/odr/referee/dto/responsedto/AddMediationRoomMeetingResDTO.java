/*
 * Returns the room id and remote mediation video id. The Lombok all-args constructor takes roomId
 * first, unlike AddMediationMeetingResDTO.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* 添加远程调解返回结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddMediationRoomMeetingResDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 调解室id
	 */
	private String roomId;


	/**
	 * 远程调解视频id
	 */
	private Long mediationRoomId;

}
