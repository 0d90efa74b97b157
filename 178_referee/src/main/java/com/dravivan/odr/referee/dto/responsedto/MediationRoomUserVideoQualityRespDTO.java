/*
 * Lombok @Data generates the accessors, equals, hashCode and toString for this Serializable
 * response, which Swagger documents as the call quality of each member of a video meeting.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "视频会议各成员通话质量")
public class MediationRoomUserVideoQualityRespDTO implements Serializable {

    /**
     * Fixed serial version so serialized instances keep matching this class as long as its fields
     * stay compatible.
     */
    private static final long serialVersionUID = 933744826468294L;

    /**
     * Holds the participant type and name joined into one display value, next to the separate
     * userName and userType fields.
     */
    @ApiModelProperty(notes = "参会人类型拼接姓名")
    private String userTypeAndName;

    @ApiModelProperty(notes = "参会人姓名")
    private String userName;

    @ApiModelProperty(notes = "参会人员类型")
    private String userType;

    /**
     * Every quality rate is a String, so any formatting such as a percent sign is applied before
     * it is placed here.
     */
    @ApiModelProperty(notes = "进入视频成功率")
    private String videoEntrySuccessRate;

    @ApiModelProperty(notes = "首帧秒开率")
    private String firstFrameSecondOpenRate;

    @ApiModelProperty(notes = "音频卡顿率")
    private String audioStallRate;

    @ApiModelProperty(notes = "视频卡顿率")
    private String videoStallRate;

    @ApiModelProperty(notes = "上行丢包率")
    private String uplinkPacketLossRate;

    @ApiModelProperty(notes = "下行丢包率")
    private String downlinkPacketLossRate;

}
