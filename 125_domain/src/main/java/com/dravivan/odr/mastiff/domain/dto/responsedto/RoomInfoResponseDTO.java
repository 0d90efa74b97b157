/*
 * Returns a room's id and status to the client. The status is a plain string whose documented
 * values are INIT, RUNNING, END and END_CANCEL, and Lombok supplies the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 获取房间号
 */
@Data
@ApiModel(value = "获取房间号", description = "获取房间号")
public class RoomInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = 74052775552841782L;
    @ApiModelProperty(notes = "房间id", example = "100")
    private String roomId;
    @ApiModelProperty(notes = "INIT初始化, RUNNING进行中, END已经结束, END_CANCEL会议已取消", example = "RUNNING")
    private String roomStatus;
}
