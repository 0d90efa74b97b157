/*
 * Carries per-organization counts for a data-preview statistics response, such as referred cases,
 * mediation outcomes, online video sessions, judicial confirmations and case transfers. Lombok's
 * @Data generates the getters, setters, equals, hashCode and toString, so the type has no
 * hand-written logic. The Swagger annotations put each field's note into the generated API
 * documentation. Every count is a boxed Integer, so a count that was never set stays null rather
 * than zero, and callers must handle that. The type implements Serializable so instances can pass
 * through Java serialization.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * data模块返回对外 得统计返回类
 *
 */
@ApiModel(description = "数据预览的reffer模块统计返回类")
@Data
public class RefereeDataPreviewRespDTO implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after recompiling. Changing
     * it makes previously serialized objects fail to deserialize with InvalidClassException, even
     * if the fields are unchanged.
     */
    private static final long serialVersionUID = -2948573242009017637L;

    /**
     * 引调案件数
     */
    @ApiModelProperty(notes = "引调案件数")
    private Integer leadCases;

    /**
     * 机构编号
     */
    @ApiModelProperty(notes = "机构编号")
    private Integer orgId;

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
     * 管理员没响应数
     */
    @ApiModelProperty("管理员没响应数")
    private Integer adminNoResponse;

    /**
     * 调解员没响应数
     */
    @ApiModelProperty("调解员没响应数")
    private Integer meditorNoResponse;

    /**
     * 不受理
     */
    @ApiModelProperty("不受理")
    private Integer notEntertained;

    /**
     * 诉前引调调解成功数
     */
    @ApiModelProperty("诉前引调调解成功数")
    private Integer beforeLeadsSuccess;

    /**
     * 诉前引调调解失败数
     */
    @ApiModelProperty("诉前引调调解失败数")
    private Integer beforeLeadsFail;

    /**
     * 诉中委托调解成功数
     */
    @ApiModelProperty("诉中委托调解成功数")
    private Integer ingTrustSuccess;

    /**
     * 诉中委托调解失败数
     */
    @ApiModelProperty("诉中委托调解失败数")
    private Integer ingTrustFail;

    /**
     * 在线视频调解的案件数
     */
    @ApiModelProperty("在线视频调解的案件数")
    private Integer onlineVideoCase;

    /**
     * 在线视频次数
     */
    @ApiModelProperty("在线视频次数")
    private Integer onlineVideoNum;

    /**
     * 司法确认数
     */
    @ApiModelProperty("司法确认数")
    private Integer applyJudicialConfirmation;

    /**
     * 转立案数目
     */
    @ApiModelProperty("转立案数目")
    private Integer transferCase;
}
