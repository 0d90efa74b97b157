/*
 * Carries one row of "my business" data describing a mediation room or video meeting, together
 * with its case, participants and status. The class holds only fields, and Lombok's @Data
 * generates the accessors.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 我的业务
 */
@Data
public class MyBusinessResponseDTO implements Serializable {

    @ApiModelProperty(value = "业务房间id")
    private Long bizRoomId;

    /**
     * Despite its name, this field carries the case number, as the annotation states.
     */
    @ApiModelProperty(value = "案号")
    private String name;

    /**
     * A free string, so only the two values documented in the annotation are described and nothing
     * enforces them.
     */
    @ApiModelProperty(value = "调解室/视频会议类型：调解视频'MEDIATION_MEETING'，调解室'MEDIATION_ROOM'")
    private String roomType;

    @ApiModelProperty(value = "参与人数")
    private Integer joinUserNumber;

    @ApiModelProperty(value = "当事人")
    private String litigant;

    @ApiModelProperty(value = "法院人员")
    private String staff;

    @ApiModelProperty(value = "调解室状态(初始化 INIT,进行中 RUNNING,已结束 END)")
    private String roomStatus;

    @ApiModelProperty(value = "案由")
    private String causeName;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "案件来源")
    private String caseSource;

    /**
     * A String id of the video room, kept apart from the numeric bizRoomId above.
     */
    @ApiModelProperty(value = "视频房间id")
    private String roomId;

}
