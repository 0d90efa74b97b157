/*
 * Carries one follow-up visit on an appeal: the department and person who made it, each as an id
 * and a name, plus the satisfaction level, the visit time and the visit content.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

/**
 * 保存诉求回访请求参数
 */
@Data
@ApiModel(description = "保存诉求回访请求参数")
public class SaveAppealVisitRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "诉求id")
    private Long appealId;

    @ApiModelProperty(notes = "回访部门id")
    private Long deptId;

    @ApiModelProperty(notes = "回访部门名称")
    private String deptName;

    @ApiModelProperty(notes = "回访人id")
    private Long userId;

    @ApiModelProperty(notes = "回访人名称")
    private String userName;

    @ApiModelProperty(notes = "满意程度")
    private String satisfiedLevel;

    /**
     * Jackson reads and writes visitTime with this pattern, so the date and time are separated by
     * a space rather than ISO's 'T' and carry no fractional seconds.
     */
    @ApiModelProperty(notes = "回访时间(yyyy-MM-dd HH:mm:ss)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime visitTime;

    @ApiModelProperty(notes = "回访内容")
    private String visitContent;
}
