/*
 * Returns one case row for a user portrait view. It combines the meeting and room IDs, the user,
 * court and case details, the scheduled, start and end times, spjg, slcx and expandAttribute.
 * Swagger annotations describe each field in the generated API model, and Lombok @Data supplies
 * the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
@ApiModel(description = "用户画像案件信息返回参数")
public class UserPortraitCaseResponseDTO implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible while the field set stays
     * unchanged.
     */
    private static final long serialVersionUID = -8077780858907869810L;

    @ApiModelProperty("会议id")
    private Long meetingId;

    @ApiModelProperty("用户名称")
    private String userName;

    @ApiModelProperty("法院名称")
    private String orgName;

    /**
     * The case number is stored in a field called name, not caseNo as in the meeting list DTO.
     */
    @ApiModelProperty("案号")
    private String name;

    @ApiModelProperty("案由")
    private String causeName;

    @ApiModelProperty("开始时间")
    private Date startTime;

    @ApiModelProperty("预约时间")
    private Date orderTime;

    @ApiModelProperty("结束时间")
    private Date endTime;

    @ApiModelProperty("审判结果")
    private String spjg;

    @ApiModelProperty("审理程序")
    private String slcx;

    @ApiModelProperty("房间id")
    private String roomId;

    @ApiModelProperty("房间id")
    private String expandAttribute;


}
