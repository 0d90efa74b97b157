/*
 * Carries fourteen Integer counts back to a caller, seven for video and seven for mediation rooms.
 * Each group is split the same way into all created, in progress, closed, and created and closed
 * this week and this month. The class holds no logic, so whichever code fills it decides how each
 * count is computed.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field at compile
 * time, and Swagger reads the annotations to describe this model in the generated API docs.
 */
@Data
@ApiModel("首页调解视频和调解室数量统计返回参数")
public class VideoAndMediationRoomStatisticsResponseDTO implements Serializable {
    /**
     * A fixed serial version keeps Java serialization compatible across recompiles. The fields are
     * boxed Integer, so any count left unset stays null rather than zero.
     */
    private static final long    serialVersionUID = 2588275023428521501L;
    /**
     * 视频所有发起的数量
     */
    @ApiModelProperty(value = "视频所有发起的数量")
    private Integer              videoAllCreateNum;
    /**
     * 视频进行中的数量
     */
    @ApiModelProperty(value = "视频进行中的数量")
    private Integer              videoStartNum;
    /**
     * 视频关闭的数量
     */
    @ApiModelProperty(value = "视频关闭的数量")
    private Integer              videoCloseNum;
    /**
     * 视频本周新建数量
     */
    @ApiModelProperty(value = "视频本周新建数量")
    private Integer              videoCurrentWeekCreateNum;
    /**
     * 视频本周关闭数量
     */
    @ApiModelProperty(value = "视频本周关闭数量")
    private Integer              videoCurrentWeekCloseNum;
    /**
     * 视频本月新建数量
     */
    @ApiModelProperty(value = "视频本月新建数量")
    private Integer              videoCurrentMonthCreateNum;
    /**
     * 视频本月关闭数量
     */
    @ApiModelProperty(value = "视频本月关闭数量")
    private Integer              videoCurrentMonthCloseNum;

    /**
     * 调解室所有发起的数量
     */
    @ApiModelProperty(value = "调解室所有发起的数量")
    private Integer              mediationRoomAllCreateNum;
    /**
     * 调解室进行中的数量
     */
    @ApiModelProperty(value = "调解室进行中的数量")
    private Integer              mediationRoomStartNum;
    /**
     * 调解室关闭的数量
     */
    @ApiModelProperty(value = "调解室关闭的数量")
    private Integer              mediationRoomCloseNum;
    /**
     * 调解室本周新建数量
     */
    @ApiModelProperty(value = "调解室本周新建数量")
    private Integer              mediationRoomCurrentWeekCreateNum;
    /**
     * 调解室本周关闭数量
     */
    @ApiModelProperty(value = "调解室本周关闭数量")
    private Integer              mediationRoomCurrentWeekCloseNum;
    /**
     * 调解室本月新建数量
     */
    @ApiModelProperty(value = "调解室本月新建数量")
    private Integer              mediationRoomCurrentMonthCreateNum;
    /**
     * 调解室本月关闭数量
     */
    @ApiModelProperty(value = "调解室本月关闭数量")
    private Integer              mediationRoomCurrentMonthCloseNum;


}
