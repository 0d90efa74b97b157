package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>查询地区信息参数</p>
 *
 */
@Data
@ApiModel("查询地区信息参数")
public class AreaInfoRequestDTO implements Serializable {
    /**
     * 地区代码
     */
    @ApiModelProperty(value = "地区代码", example = "110107001000")
    private String areaCode;
}
