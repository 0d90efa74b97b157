/*
 * Holds the base64 user signing certificate and the container name for certificate login. Neither
 * field carries a validation constraint.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(description = "证书登录-validateCertGenRandom")
public class GMDto {

	@ApiModelProperty(value = "userSignCertB64", required = true)
	private String userSignCertB64;

	@ApiModelProperty(value = "container", required = true)
	private String container;

}
