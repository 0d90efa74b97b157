/*
 * Carries the dispute-topic breakdown of mediation cases as count and ratio pairs, grouped by
 * party type, case stage, mediation outcome and case source. No value is computed here; fields
 * hold whatever the caller sets, and Lombok @Data supplies the accessors, equals, hashCode and
 * toString. Ratios are stored as text and counts as boxed Integer, so an unset count stays null
 * rather than zero.
 */
package com.dravivan.odr.usergateway.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * @Description : 纠纷专题分析-调解案件参数维度分析
 */
@ApiModel(description = "纠纷专题分析-调解案件参数维度分析")
@Data
public class CaseParameterTrendAnalysisResponseDTO implements Serializable {

    /**
     * Pinned so Java serialization uses this id instead of deriving one from the class shape.
     */
    private static final long serialVersionUID = -857796434324802745L;

    /**
     * Party-type group: individuals, legal persons and unincorporated organizations each pair a
     * ratio string with its count.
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
     * Case-stage group, from awaiting acceptance through mediation to closed.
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

    /**
     * Outcome group: success, failure and withdrawal.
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
     * Source group lists the three counts first, and their ratio fields below are named with the
     * suffix Ration.
     */
    @ApiModelProperty(value = "机构登记")
    private Integer registrarNum;

    @ApiModelProperty(value = "公众申请")
    private Integer commonNum;

    @ApiModelProperty(value = "诉前引调")
    private Integer tdhNum;

    @ApiModelProperty(value = "机构登记比例")
    private String registrarNumRation;

    @ApiModelProperty(value = "公众申请比例")
    private String commonNumRation;

    @ApiModelProperty(value = "诉前引调比例")
    private String tdhNumRation;
}
