/*
 * Carries the counts and ratios from a dispute-topic analysis of mediation cases, broken down by
 * party type, case status and mediation outcome. It is a serializable response body whose Swagger
 * annotations label each field, and Lombok's @Data generates its accessors, equals, hashCode and
 * toString.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@ApiModel(description = "纠纷专题分析-调解案件参数维度分析")
@Data
public class CaseParameterTrendAnalysisResponseDTO implements Serializable {

    /**
     * A fixed serialization version keeps serialized forms compatible while the field set stays
     * the same.
     */
    private static final long serialVersionUID = -857796434324802745L;

    /**
     * Each dimension pairs a String ratio with an Integer count, and the ratio's text format is
     * set by whatever code fills this object.
     */
    @ApiModelProperty(value = "个人比例")
    private String personalRatio;

    @ApiModelProperty(value = "个人数量")
    private Integer personalNumber;

    @ApiModelProperty(value = "法人比例")
    private String legalPersonRatio;

    @ApiModelProperty(value = "法人数量")
    private Integer legalPersonNumber;

    @ApiModelProperty(value = "非法人机构比例")
    private String unincorporateOrgRatio;

    @ApiModelProperty(value = "非法人机构数量")
    private Integer unincorporateOrgNumber;

    /**
     * Status group: awaiting acceptance, awaiting mediation, in mediation, closed, and not
     * accepted.
     */
    @ApiModelProperty(value = "等待受理比例")
    private String waitAcceptRatio;

    @ApiModelProperty(value = "等待受理数量")
    private Integer waitAcceptNumber;

    @ApiModelProperty(value = "等待调解比例")
    private String waitMediateRatio;

    @ApiModelProperty(value = "等待调解数量")
    private Integer waitMediateNumber;

    @ApiModelProperty(value = "调解中比例")
    private String mediatingRatio;

    @ApiModelProperty(value = "调解中数量")
    private Integer mediatingNumber;

    @ApiModelProperty(value = "已结案比例")
    private String endCaseRatio;

    @ApiModelProperty(value = "已结案数量")
    private Integer endCaseNumber;

    @ApiModelProperty(value = "不受理案件比例")
    private String refuseCaseRatio;

    @ApiModelProperty(value = "不受理案件数量")
    private Integer refuseNum;

    /**
     * Outcome group: success, failure, withdrawn, and not accepted.
     */
    @ApiModelProperty(value = "调解成功比例")
    private String mediateSuccessRatio;

    @ApiModelProperty(value = "调解成功数量")
    private Integer mediateSuccessNumber;

    @ApiModelProperty(value = "调解失败比例")
    private String mediateFailRatio;

    @ApiModelProperty(value = "调解失败数量")
    private Integer mediateFailNumber;

    @ApiModelProperty(value = " 撤回案件比例")
    private String mediateCancelRatio;

    @ApiModelProperty(value = "撤回案件数量")
    private Integer mediateCancelNumber;

    /**
     * This field has the same Swagger label as refuseCaseRatio, so the API docs show two identical
     * descriptions that differ only by field name.
     */
    @ApiModelProperty(value = "不受理案件比例")
    private String refuseCaseRatioResult;

    @ApiModelProperty(value = "不受理案件数量")
    private Integer refuseNumResult;

}
