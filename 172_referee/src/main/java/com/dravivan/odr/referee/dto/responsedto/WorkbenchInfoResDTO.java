/*
 * Bundles workbench counts, the ids of the current video and its case, and the user's score into
 * one serializable response, with accessors, equality and toString generated by Lombok.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description 工作台数据
 **/
@Data
public class WorkbenchInfoResDTO implements Serializable {

    private static final long serialVersionUID = -4752077373608565167L;

    /**
     * The counts are boxed Integers, so an unset value stays null rather than defaulting to 0.
     */
    @ApiModelProperty(value = "待调解案件数量")
    private Integer mediationWaitingNum;

    @ApiModelProperty(value = "司法确认案件数量")
    private Integer judConfirmNum;

    @ApiModelProperty(value = "调解完成数量")
    private Integer caseMediatedNum;

    @ApiModelProperty(value = "调解信息数量")
    private Integer mediationMessageNum;

    @ApiModelProperty(value = "已预约视频数量")
    private Integer bookVideoNum;

    /**
     * The video id is a String, while the case id below is a Long.
     */
    @ApiModelProperty(value = "正在调节的视频id")
    private String videoId;

    @ApiModelProperty(value = "正在进行会议的案件id")
    private Long lawCaseId;

    @ApiModelProperty(value = "我的积分")
    private Integer score;

}
