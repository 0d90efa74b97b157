/*
 * Serializable response that summarizes one case for a court-day listing. It carries the case's
 * identifying and descriptive fields, where and in which session it is heard, the department and
 * people handling it, and a nested list of its hearing records. The meetingId and roomId fields
 * point to a single hearing and its room, while parentId identifies the case space.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 案件扩展信息
 */
@Data
public class TodatCourtResDTO implements Serializable {

    private static final long serialVersionUID = -4257701359737734213L;

    @ApiModelProperty(value = "案号")
    private String name;

    @ApiModelProperty(value = "内外网案件类型")
    private String inExtType;

    @ApiModelProperty(value = "开庭地点")
    private String address;

    @ApiModelProperty(value = "开庭庭次")
    private String tc;

    @ApiModelProperty(value = "开庭码")
    private String inviteCode;

    @ApiModelProperty(value = "案由")
    private String causeName;

    @ApiModelProperty(value = "案件类型")
    private String caseType;

    @ApiModelProperty(value = "诉讼程序")
    private String caseTypeInfo;

    @ApiModelProperty(value = "承办部门")
    private String orgName;

    @ApiModelProperty(value = "承办人")
    private String cbrName;

    @ApiModelProperty(value = "审判员")
    private String spyName;

    /**
     * Holds TodayMeetingResDTO entries and stays null until set, because nothing initializes it.
     */
    @ApiModelProperty(value = "开庭记录")
    private List<TodayMeetingResDTO> meetingList;

    @ApiModelProperty(value = "庭审id")
    private Long meetingId;

    @ApiModelProperty(value = "房间id")
    private String roomId;

    @ApiModelProperty(value = "案件空间id")
    private Long parentId;

}
