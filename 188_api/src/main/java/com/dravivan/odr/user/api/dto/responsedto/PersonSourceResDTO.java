/*
 * Carries one area's name, code and count, as an element of a service-resource statistics list.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <p>
 * 服务资源子类
 * </p>
 *
 */
@Data
@ApiModel(description = "服务资源子类")
public class PersonSourceResDTO implements Serializable {

    @ApiModelProperty(notes = "地区名称")
    private String areaName;

    /**
     * Primitive int, so an unset count reads as 0 rather than null.
     */
    @ApiModelProperty(notes = "统计数")
    private int count;

    @ApiModelProperty(notes = "地区名称code")
    private String areaCode;

}
