/*
 * Request parameters for listing the caller's video meetings. It filters by member name, room
 * status, creator type, entrance and a time range, and carries its own paging fields instead of
 * extending PageQuery.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@ApiModel(description = "我的视频会议列表请求参数")
public class MyVideoMeetingPageListRequestDTO implements Serializable {


    /**
     * A fixed serialVersionUID keeps the serialized form stable across builds of this class.
     */
    private static final long serialVersionUID = -4364890249117029530L;

    @ApiModelProperty(notes = "成员名称", example = "陈某某")
    private String memberName;
    @ApiModelProperty(notes = "调解室状态 【初始化:INIT，进行中 RUNNING，已结束 END】", example = "INIT")
    private String roomStatus;
    @ApiModelProperty(notes = "TDH_CASE:内网案件; SYS_PLATFORM：平台新建", example = "TDH_CASE")
    private String creatorType;
    @ApiModelProperty(notes = "1案件空间  2：在线庭审")
    private Integer initiatingEntrance;

    /**
     * Boxed Integer paging fields, so they are null when the caller omits them.
     */
    private Integer pageIndex;

    private Integer pageSize;

    private Date startTime;

    private Date endTime;

}
