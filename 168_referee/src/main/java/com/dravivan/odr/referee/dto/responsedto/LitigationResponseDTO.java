/*
 * Carries one litigation case record for a list response as flat fields, each labelled for Swagger
 * through its ApiModelProperty text; Lombok's @Data generates the getters, setters, equals,
 * hashCode and toString, and Serializable lets instances be serialized.
 */
package com.dravivan.odr.referee.dto.responsedto;

import com.dravivan.odr.referee.dto.DsrInfoDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The generated equals and hashCode cover every field, including the dsrList contents, so two
 * records match only when all values are equal.
 */
@Data
@ApiModel("诉讼列表返回参数")
public class LitigationResponseDTO implements Serializable {
    @ApiModelProperty("案件id")
    private String ahdm;

    @ApiModelProperty("案号")
    public String ah;

    /**
     * Times are plain strings, so this class neither checks nor parses any date format.
     */
    @ApiModelProperty("立案时间")
    private String startTime;

    @ApiModelProperty("结案时间")
    private String endTime;

    @ApiModelProperty("收案时间")
    private String sarq;

    @ApiModelProperty("案件来源")
    private String ajly;

    @ApiModelProperty("收案编号")
    private String sabh;

    @ApiModelProperty("案件类型代码")
    private String ajlxdm;

    @ApiModelProperty("案件类型名称")
    private String ajlxmc;

    @ApiModelProperty("案件名称")
    private String ajmc;

    @ApiModelProperty("立案案由代码")
    private String laaydm;

    @ApiModelProperty("立案案由名称")
    private String laaymc;

    @ApiModelProperty("适用程序代码")
    private String sycxdm;

    @ApiModelProperty("适用程序名称")
    private String sycxmc;

    @ApiModelProperty("赔偿方式")
    private String compensationMethod;

    @ApiModelProperty("赔偿事项")
    private String compensationMatters;

    @ApiModelProperty("标的行为")
    private String subjectBehavior;

    @ApiModelProperty("判决结果")
    private String judgmentResult;

    @ApiModelProperty("法院代码")
    private String fydm;

    @ApiModelProperty("法院名称")
    private String fymc;

    @ApiModelProperty("案件状态代码")
    private String ajztdm;

    @ApiModelProperty("案件状态名称")
    private String ajztmc;

    @ApiModelProperty("书记员")
    private String sjymc;

    @ApiModelProperty("法官")
    private String cbrmc;

    @ApiModelProperty("法综账号")
    private String cbrdm;

    @ApiModelProperty("当事人")
    private List<DsrInfoDTO> dsrList;

    /**
     * lang and dsrString have no ApiModelProperty, so Swagger lists them without a description.
     */
    private String lang;

    private String dsrString;

    @ApiModelProperty("诉讼请求")
    private String appeal;

    @ApiModelProperty("收案人代码")
    private String sardm;

    @ApiModelProperty("收案人名称")
    private String sarmc;

    @ApiModelProperty("法定审限天数")
    private String fdsxts;

    /**
     * The amount is kept as a string, so no numeric validation or rounding happens here.
     */
    @ApiModelProperty("标的金额")
    private String targetAmount;

}
