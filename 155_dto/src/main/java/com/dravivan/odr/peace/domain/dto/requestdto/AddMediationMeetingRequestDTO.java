/*
 * Carries what a client sends to create a mediation meeting, with accessors from Lombok's @Data
 * and checks from Bean Validation; only the litigant list is required.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @description:新建调解会议请求
 */
@Data
@ApiModel(description = "新建调解会议请求参数实体类")
public class AddMediationMeetingRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "调解会议名称", required = false, example="厦门参会视频")
    @Size(max = 255, message = "调解会议名称字数过长")
    private String mediationMeetingName;

    @ApiModelProperty(notes = "当事人信息列表", required = true)
    @NotNull(message = "当事人信息列表不能为空")
    @Valid
    private List<LitigantInfoRequestDTO> list;

    @ApiModelProperty(notes = "是否需要身份验证", required = false, example="0")
    private Integer authFlag;
    
    @ApiModelProperty(notes = "是否需要电话提醒", required = false, example="0")
    private Integer callFlag;
    
    @ApiModelProperty(notes = "预约时间,时间戳", required = false, example="0")
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date orderTime;
    
}
