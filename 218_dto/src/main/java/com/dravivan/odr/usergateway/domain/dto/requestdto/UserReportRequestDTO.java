/*
 * Holds the parameters of a user statistics report request, with accessors, equals, hashCode and
 * toString generated by Lombok.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

/**
 * 〈用户统计报表请求参数〉
 */
@ApiModel("用户统计报表请求参数")
@lombok.Data
@lombok.ToString
@lombok.EqualsAndHashCode
public class UserReportRequestDTO implements Serializable{
    /**
     * Braced message keys are resolved from the validation message bundle; null or an empty string
     * fails, but any non-empty text passes, whatever its date format.
     */
    @NotEmpty(message = "{start.date.cannot.be.empty}")
    @ApiModelProperty(value = "开始日期", required = true)
    private String startDate;
    @NotEmpty(message = "{end.date.cannot.be.empty}")
    @ApiModelProperty(value = "结束日期", required = true)
    private String endDate;
    /**
     * Has no constraint, so it may be null or empty.
     */
    @ApiModelProperty(value = "地区代码", required = false)
    private String areaCode;
}
