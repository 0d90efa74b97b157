/*
 * Detail view of a hearing record: the business id and number, the organisation, the dispute type,
 * and the time, place, remark and content. It also gives the send status, the people on the record
 * and a signing address. Unlike the save request it carries no meeting, suit or user id. In turn
 * it adds sendStatus, clerkPersonal and launchSign, which the save request does not take.
 */
package com.dravivan.odr.arbitration.domain.dto.responsedto;

import com.dravivan.odr.arbitration.domain.dto.response.ClerkPersonalDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
@ApiModel("笔录详情")
public class ClerkRecordGetResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "笔录id")
    private Long docId;

    @ApiModelProperty(value = "业务id")
    private Long bizId;

    @ApiModelProperty(value = "业务编号")
    private String bizNo;

    @ApiModelProperty(value = "机构id")
    private Long orgId;

    @ApiModelProperty(value = "机构名称")
    private String orgName;

    @ApiModelProperty(value = "纠纷类型")
    private String disputeType;

    @ApiModelProperty(value = "时间")
    private String time;

    @ApiModelProperty(value = "地点")
    private String location;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "内容")
    private String content;

    @ApiModelProperty(value = "发送状态")
    private String sendStatus;

    @ApiModelProperty(value = "笔录人员")
    private List<ClerkPersonalDTO> clerkPersonal;

    @ApiModelProperty(value = "签名地址")
    private String launchSign;
}
