/*
 * Describes one fee rule linked to a fee setting by settingId: a dispute amount range between
 * minAmount and maxAmount with a comparison symbol on each side, plus a base amount and charge
 * rate.
 */
package com.dravivan.odr.referee.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
@ApiModel(description = "费用规则配置参数")
public class CaseAmountRuleDTO implements Serializable {

    private static final long serialVersionUID = -7514715332000384934L;

    @ApiModelProperty(notes = "费用设置id")
    private Long settingId;

    @ApiModelProperty(notes = "左侧符号")
    private String leftSymbol;

    @ApiModelProperty(notes = "右侧符号")
    private String rightSymbol;

    @ApiModelProperty(notes = "基础争议金额")
    private BigDecimal baseAmount;

    @ApiModelProperty(notes = "最小争议金额")
    private BigDecimal minAmount;

    @ApiModelProperty(notes = "最大争议金额")
    private BigDecimal maxAmount;

    /**
     * As a BigDecimal, the generated equals compares scale too, so rates of 1.0 and 1.00 are
     * unequal.
     */
    @ApiModelProperty(notes = "收费比例")
    private BigDecimal amountRate;
}
