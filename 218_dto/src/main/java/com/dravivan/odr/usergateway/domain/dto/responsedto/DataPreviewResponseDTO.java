/*
 * Carries the counts shown on a data preview: registered users, mediation organizations and
 * mediators, and case totals split by route (pre-litigation referral, in-litigation entrusted
 * mediation) and by stage or outcome. Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and the Swagger annotations describe each field in the API docs. Every
 * count is a nullable Integer, so a count that is never set stays null rather than zero.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 数据预览用户模块的返回参数
 */
@ApiModel(value = "数据预览用户模块的返回参数")
@Data
public class DataPreviewResponseDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after compatible field changes; without it Java
     * would derive an ID from the class shape.
     */
    private static final long serialVersionUID = -4904469867636121117L;

    /**
     * 用户注册数
     */
    @ApiModelProperty(notes = "用户注册数", example = "1")
    Integer userRegist;

    /**
     * 调解机构数
     */
    @ApiModelProperty(notes = "调解机构数", example = "1")
    Integer orgNums;

    /**
     * 调解员数
     */
    @ApiModelProperty(notes = "调解员数", example = "1")
    Integer meditors;

    /**
     * 引调案件数
     */
    @ApiModelProperty(notes = "引调案件数")
    private Integer leadCases;

    /**
     * 诉前引调
     */
    @ApiModelProperty(notes = "诉前引调")
    private Integer beforeLeads;

    /**
     * 诉中委托调解
     */
    @ApiModelProperty(notes = "诉中委托调解")
    private Integer ingTrust;

    /**
     * 调解中
     */
    @ApiModelProperty(notes = "调解中")
    private Integer inMeditation;

    /**
     * 调解成功量
     */
    @ApiModelProperty(notes = "调解成功量")
    private Integer succeMeditation;

    /**
     * 调解失败
     */
    @ApiModelProperty(notes = "调解失败")
    private Integer failMeditation;

    /**
     * 调解结案
     */
    @ApiModelProperty(notes = "调解结案")
    private Integer endCase;

    /**
     * 申请司法确认
     */
    @ApiModelProperty(notes = "申请司法确认")
    private Integer applyJudicialConfirmation;

    /**
     * 转立案
     */
    @ApiModelProperty(notes = "转立案")
    private Integer transferCase;
}
