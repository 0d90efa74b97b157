/*
 * Single-field input through which a third party looks up a hearing room id.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@ApiModel("第三方获取庭审房间id入参")
@Data
public class ThirdPartyAhRequestDTO implements Serializable {

	private static final long serialVersionUID = 4315717807882921436L;

	@ApiModelProperty("案号")
	@NotBlank(message = "案号不能为空")
	private String ah;
}
