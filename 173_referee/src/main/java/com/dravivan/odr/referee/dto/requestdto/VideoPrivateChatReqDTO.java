/*
 * Request naming a meeting and a participant for a private video chat, on top of the inherited
 * user request fields. Both ids are required to be non-null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.user.api.dto.requestdto.UserReqDTO;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VideoPrivateChatReqDTO extends UserReqDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 开庭id
	 */
	@NotNull(message = "{conference.id.cannot.be.empty}")
	private Long meetingId;
	
	/**
	 * 用户id
	 */
	@NotNull(message = "{participant.id.cannot.be.empty}")
	private Long meetingUserId;
	
	
}
