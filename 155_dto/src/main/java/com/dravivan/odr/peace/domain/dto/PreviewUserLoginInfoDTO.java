/*
 * Serializable pair of a verification code and mediation room details. Lombok adds the accessors,
 * equals/hashCode, toString and both constructors.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PreviewUserLoginInfoDTO implements Serializable {

	private static final long serialVersionUID = 4240586035300912912L;

	@ApiModelProperty(value = "验证码")
	private String verificationCode;

	/**
	 * Java serialization of this object fails unless this nested type is also serializable,
	 * whenever the field is non-null.
	 */
	@ApiModelProperty(value = "调解室信息")
	private RedisMediationRoomInfoDTO mediationRoomInfo;

}
