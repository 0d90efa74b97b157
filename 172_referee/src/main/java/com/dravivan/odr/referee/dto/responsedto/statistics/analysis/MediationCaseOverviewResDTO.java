/*
 * Holds one row of mediation case statistics for one organization, documented for Swagger. Lombok
 * generates accessors, equals, hashCode, toString, a no-argument constructor and an all-arguments
 * constructor whose parameters follow the field order below, so reordering or inserting fields
 * changes that constructor for every caller. The position values fix the order in which the
 * properties appear in the API documentation.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 *功能描述调解案件概况展示参数
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(value = "调解案件概况展示参数")
public class MediationCaseOverviewResDTO implements Serializable {

    /**
     * Kept fixed so Java serialization stays compatible when fields change compatibly; changing it
     * makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7569004708519297788L;

    /**
     * The serial number is held as text, not as a number.
     */
    @ApiModelProperty(value = "序号",position = 0)
    private String serialNo;

    @ApiModelProperty(value = "机构名称",position = 1)
    private String orgName;

    /**
     * hidden = true only leaves orgId out of the generated API documentation; the field still
     * exists and is serialized like the others.
     */
    @ApiModelProperty(value = "机构ID",position = 2,hidden = true)
    private Long orgId;

    /**
     * Counts are Integer wrappers, so they may be null when unset, and unboxing a null into an int
     * throws.
     */
    @ApiModelProperty(value = "调解员数量",position = 3)
    private Integer mediatorNum;

    @ApiModelProperty(value = "案件数量",position = 4)
    private Integer caseNum;

    @ApiModelProperty(value = "诉前引调案件数量",position = 5)
    private Integer preLitigationNum;

    @ApiModelProperty(value = "诉中委托案件数量",position = 6)
    private Integer inLitigationNum;

    @ApiModelProperty(value = "自主立案数量",position = 7)
    private Integer independentCaseNum;

    @ApiModelProperty(value = "定向收案数量",position = 8)
    private Integer orientationCaseNum;

    @ApiModelProperty(value = "受理数量",position = 9)
    private Integer caseAcceptedNum;

    @ApiModelProperty(value = "不受理数量",position = 10)
    private Integer caseNotAcceptedNum;

    @ApiModelProperty(value = "终结案件数量",position = 11)
    private Integer endCaseNum;

    @ApiModelProperty(value = "调解成功案件数量",position = 12)
    private Integer mediationSuccessNum;

    /**
     * A plain Double with no scale or unit enforced here.
     */
    @ApiModelProperty(value = "调解成功率",position = 13)
    private Double mediationSuccessRate;

    @ApiModelProperty(value = "申请司法确认数量",position = 14)
    private Integer judicialConfirmationApplyNum;

    @ApiModelProperty(value = "请求出具调解申请书数量",position = 15)
    private Integer mediationApplyNum;

    @ApiModelProperty(value = "撤诉申请数量",position = 16)
    private Integer withdrawApplyNum;

    @ApiModelProperty(value = "调解成功-其他",position = 17)
    private Integer mediationSuccessRemainNum;

    @ApiModelProperty(value = "调解失败数量",position = 18)
    private Integer mediationFailureNum;

    @ApiModelProperty(value = "撤回调解数量",position = 19)
    private Integer mediationRetractNum;

    @ApiModelProperty(value = "未能达成调解协议数量",position = 20)
    private Integer disagreeNum;

    @ApiModelProperty(value = "调解失败-其他",position = 21)
    private Integer mediationFailureRemainNum;

    @ApiModelProperty(value = "视频调解案件数量",position = 22)
    private Integer videoMediationCaseNum;

    @ApiModelProperty(value = "视频调解次数",position = 23)
    private Integer videoMediationTimes;

    @ApiModelProperty(value = "转立案数量",position = 24)
    private Integer fillingCaseNum;

    @ApiModelProperty(value = "和解金额",position = 25)
    private Double cprmAmount;

}
