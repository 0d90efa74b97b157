/*
 * Wraps a single Long id for requests that need nothing else; no constraint stops it from being
 * null.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("通用id请求参数")
public class CommonIdRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "id")
    private Long id;
}
