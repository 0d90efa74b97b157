/*
 * Carries a hearing's scheduled time, courtroom, actual start time and sitting count. All four are
 * Strings, so no date or number format is parsed or checked here.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @Description 排期信息
 */
@Data
@ApiModel(description = "排期信息")
public class SchedulingInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 7495975568485091515L;

    @ApiModelProperty("开庭时间")
    private String holdCourtTime;

    @ApiModelProperty("开庭法庭")
    private String holdCourt;

    @ApiModelProperty("实际开庭时间")
    private String realHoldCourtTime;

    @ApiModelProperty("开庭次数")
    private String holdCourtNum;
}
