/*
 * Holds counts of cases in finished states for a statistics response as eight nullable Integer
 * fields; nothing here checks that the counts add up to any total.
 */
package com.dravivan.odr.referee.dto.responsedto.statistics.analysis;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes eight Integer parameters in declaration order, so
 * swapping two fields still compiles yet mixes up counts at every positional call.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel("统计完结态的案件数量")
public class BasicIndicatorEndCaseNumResDTO implements Serializable {

    private static final long serialVersionUID = 4019037093706816023L;
    
    @ApiModelProperty(value = "调解结案数量",position = 0,example = "8")
    private Integer mediationEndedNum;
    @ApiModelProperty(value = "调解成功数量",position = 1,example = "9")
    private Integer mediationSuccessNum;
    @ApiModelProperty(value = "调解失败数量",position = 2,example = "10")
    private Integer mediationFailureNum;
    @ApiModelProperty(value = "撤回调解数量",position = 3,example = "11")
    private Integer mediationRetractNum;
    @ApiModelProperty(value = "撤诉申请数量",position = 4,example = "12")
    private Integer withdrawApplyNum;
    @ApiModelProperty(value = "申请司法确认数量",position = 5,example = "13")
    private Integer judicialConfirmationApplyNum;
    @ApiModelProperty(value = "申请出具调解书数量",position = 6,example = "14")
    private Integer mediationApplyNum;
    @ApiModelProperty(value = "转立案数量",position = 7,example = "15")
    private Integer fillingCaseNum;

}
