/*
 * Request carrying a temporary key used to fetch a mini-program scheme code that was already
 * generated.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.ToString;

@ApiModel(description = "通过临时key获取已生成的 小程序scheme码")
@Data
@ToString
public class GetSchemeCodeRequestDTO implements Serializable {

    @NotBlank(message = "tempKey不能为空")
    @ApiModelProperty(value = "临时秘钥", required = true)
    private String tempKey;

}
