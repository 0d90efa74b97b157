/*
 * Edit request: the add-room fields plus a required room ID.
 */
package com.dravivan.odr.referee.dto.requestdto;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper=false makes equals and hashCode compare only mediationRoomId.
 */
@Data
@EqualsAndHashCode(callSuper=false)
public class EditMediationRoomMicroReqDTO extends AddMediationRoomMicroReqDTO{

	@NotNull(message = "调解室ID不能为空")
	private Long mediationRoomId;
}
