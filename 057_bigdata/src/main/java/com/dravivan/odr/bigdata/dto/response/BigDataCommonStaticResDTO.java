/*
 * Generic name/count pair filled by the aggregate queries, whose SELECTs alias the grouping key as
 * name and the COUNT or SUM as count so MyBatis maps them by property name.
 */
package com.dravivan.odr.bigdata.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 通用统计项：名称与数量
 */
@ApiModel(description = "通用统计项")
@Data
public class BigDataCommonStaticResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "统计项名称")
    private String name;

    @ApiModelProperty(notes = "数量")
    private Integer count;
}
