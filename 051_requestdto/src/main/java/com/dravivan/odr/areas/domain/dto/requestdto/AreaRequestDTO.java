/*
 * Area query parameters described for Swagger. Code, parent code and level have no validation
 * constraints, so any of them, or all, may be null.
 */
package com.dravivan.odr.areas.domain.dto.requestdto;

import java.io.Serializable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 地区信息查询参数
 */
@Data
@ApiModel("地区信息查询参数")
public class AreaRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 区域编码
     */
    @ApiModelProperty(value = "区域编码")
    private String code;

    /**
     * 父级代码
     */
    @ApiModelProperty(value = "父级代码")
    private String parentCode;

    /**
     * 区域级别
     */
    @ApiModelProperty(value = "区域级别")
    private Integer level;
}
