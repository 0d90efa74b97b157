/*
 * Serializable pair of a numeric mediation room id and a string room id, with Lombok-generated
 * accessors and both constructors.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MediationRoomUserNotPrivateChatResDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long mediationRoomId;
	
	private String roomId;
}
