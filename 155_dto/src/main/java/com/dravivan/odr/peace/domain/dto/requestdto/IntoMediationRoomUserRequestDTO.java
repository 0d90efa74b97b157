/*
 * Serializable Lombok bean holding a room-entry request; Bean Validation checks only bizRoomId,
 * and the other fields are hidden from the Swagger model.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(description = "进入调解室请求参数")
public class IntoMediationRoomUserRequestDTO implements Serializable {

	private static final long serialVersionUID = -360333384125036768L;

	@ApiModelProperty(notes = "房间ID", example = "aacgfG", hidden = true)
	private String roomId;

	@ApiModelProperty(notes = "调解室ID", example = "50", required = true)
	@NotBlank(message="调解室ID不能为空")
	private String bizRoomId;

	@ApiModelProperty(notes = "成员ID", example = "5555", hidden = true)
	private String memberId;

	/**
	 * A boxed Boolean, so it stays null when absent; required is documentation only, with no
	 * validation constraint.
	 */
	@ApiModelProperty(notes = "是否为调解员", example = "true", required = true, hidden = true)
	private Boolean master;


}
