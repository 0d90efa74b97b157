/*
 * Single-field input for a third party requesting RTC information.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@ApiModel("第三方获取RTC信息入参")
@Data
public class ThirdPartyRTCInfoResquestDTO implements Serializable {

	private static final long serialVersionUID = -115688639955749881L;

	@ApiModelProperty(value = "案号", required = true)
	@NotEmpty(message = "案号不能为空")
	private String ah;
}
