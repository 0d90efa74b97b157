/*
 * Request message carrying a mediation room ID and an app name. The equals and hashCode methods
 * that @Data generates compare only these two fields, not fields inherited from BaseMessageDto.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.framework.message.BaseMessageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class PeaceDeleteVerificationCodeReqDTO extends BaseMessageDto implements Serializable {

	private static final long serialVersionUID = -1209574762072132559L;
	/**
	 * 调解单ID
	 */
	private Long mediationRoomId;

	private String appName;

}
