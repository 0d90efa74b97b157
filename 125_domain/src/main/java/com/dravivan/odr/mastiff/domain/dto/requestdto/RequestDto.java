/*
 * Holds the two string parameters of a material-fetch request, and Lombok's @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
@ApiModel(value = "获取通达海材料入参", description = "获取通达海材料入参")
public class RequestDto {

    @ApiModelProperty("应用代码")
    private String yydm;

    @ApiModelProperty("材料的唯一编号（必填")
    private String fwlsh;
}
