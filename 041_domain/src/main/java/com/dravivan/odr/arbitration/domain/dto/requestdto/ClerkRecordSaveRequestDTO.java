/*
 * Request to save a hearing record taken in a meeting. It names the meeting, the record, the suit,
 * the user and the business it belongs to, then the organisation and the mediator, and finally the
 * record's time, place, content and remark. time is free text, so no date format is checked here,
 * and none of the fields is marked as required.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("保存笔录请求参数")
public class ClerkRecordSaveRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "会议id")
    private Long meetId;

    @ApiModelProperty(value = "笔录id")
    private Long docId;

    @ApiModelProperty(value = "诉讼id")
    private Long suitId;

    @ApiModelProperty(value = "用户id")
    private Long userId;

    @ApiModelProperty(value = "业务id")
    private Long bizId;

    @ApiModelProperty(value = "业务编号")
    private String bizNo;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "机构id")
    private Long orgId;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "调解员")
    private String mediatorName;

    @ApiModelProperty(value = "时间")
    private String time;

    @ApiModelProperty(value = "地点")
    private String location;

    @ApiModelProperty(value = "内容")
    private String content;

    @ApiModelProperty(value = "备注")
    private String remark;
}
