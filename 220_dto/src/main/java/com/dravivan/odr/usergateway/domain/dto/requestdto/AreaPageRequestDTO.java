package com.dravivan.odr.usergateway.domain.dto.requestdto;

import com.dravivan.framework.page.PageQuery;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * <p>查询区域分页信息,code和parntCode，只能同时存在一个</p>
 *
 */
@Data
@ApiModel(description = "查询区域分页信息,code和parntCode，只能同时存在一个")
public class AreaPageRequestDTO extends PageQuery {
    /**
     * 地区代码
     */
    @ApiModelProperty(notes = "地区代码", example = "110107001000")
    private String code;

    /**
     * 父级地区代码
     */
    @ApiModelProperty(notes = "父级区域代码", example = "110107001000")
    private String parentCode;

    /**
     * 需要排除的code
     */
    @ApiModelProperty(notes = "需要排除的code", example = "110107001000")
    private String excludeCode;

    /**
     * 区域名称
     */
    @ApiModelProperty(notes = "区域名称", example = "佛山地区")
    private String areaName;
}
