package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 首页服务资源的返回参数
 */
@Data
@ApiModel(value = "首页统计数据返回参数")
public class HomeDataResponseDTO implements Serializable {

    /**
     * 资源名称
     */
    @ApiModelProperty(value = "服务资源名称")
    private String resourceName;

    /**
     * 资源数量
     */
    @ApiModelProperty(value = "服务资源数量")
    private Integer resourceNumber;
}
