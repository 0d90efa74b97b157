/*
 * Query for one key person's details, identified by ID card number and limited to a time range
 * given as start and end strings. It does not extend PageQuery, so it carries no paging fields.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 重点人员详情请求参数
 */
@Data
@ApiModel(description = "重点人员详情请求参数")
public class GetKeyPersonnelDetailRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "身份证号")
    private String idCard;

    @ApiModelProperty(notes = "开始时间")
    private String startTime;

    @ApiModelProperty(notes = "结束时间")
    private String endTime;
}
