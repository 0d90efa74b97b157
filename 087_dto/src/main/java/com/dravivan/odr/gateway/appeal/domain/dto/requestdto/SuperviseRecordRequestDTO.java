/*
 * Carries the time window and free-text search used to count supervision records. Start and end
 * are plain strings, with no format enforced here.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 督办记录数量请求参数
 */
@Data
@ApiModel(description = "督办记录数量请求参数")
public class SuperviseRecordRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "开始时间")
    private String startTime;

    @ApiModelProperty(notes = "结束时间")
    private String endTime;

    @ApiModelProperty(notes = "搜索条件")
    private String search;
}
