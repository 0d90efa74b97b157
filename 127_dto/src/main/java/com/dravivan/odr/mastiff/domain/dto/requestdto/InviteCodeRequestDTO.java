/*
 * Request body for joining as an observer by invitation code; Lombok @Data generates accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "邀请观摩人请求参数")
@Data
public class InviteCodeRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Only a missing code is rejected; an empty string still passes.
	 */
	@ApiModelProperty(notes = "邀请码", required = true, example = "8484")
	@NotNull(message = "{invitation.code.cannot.be.empty}")
	private String inviteCode;

	/**
	 * Hidden from the generated API docs, like userName below, so neither is advertised as client
	 * input.
	 */
	@ApiModelProperty(hidden = true)
	private String userId;

	@ApiModelProperty(hidden = true)
	private String userName;

	@ApiModelProperty(notes = "是否终端当事人观摩")
	private Boolean isTerminal;
    
}
