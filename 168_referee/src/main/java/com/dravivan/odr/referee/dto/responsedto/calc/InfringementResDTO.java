package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 侵权赔偿
 */
@Data
public class InfringementResDTO implements Serializable{
    /** 序列化ID*/
    private static final long serialVersionUID = -5961679341603940285L;
    /** 计算出的--误工费 */
    private BigDecimal allowance = BigDecimal.ZERO;
    /** 计算出的--赡养费 */
    private BigDecimal alimony;
    /** 计算出的--赡养费描述 */
    private String alimonyDesc;
    /** 计算出的--哺乳（怀孕）期间的营养费 */
    private BigDecimal youngFee = BigDecimal.ZERO;
    /** 计算出的--无生活能力的胎儿娩出后哺乳期营养费 */
    private BigDecimal inabilityFee = BigDecimal.ZERO;
    /** 计算出的--计算学生营养费（全日制） */
    private BigDecimal oldFeeOne = BigDecimal.ZERO;
    /** 计算出的--计算学生营养费（非全日制 */
    private BigDecimal oldFeeTwo = BigDecimal.ZERO;
    /** 计算出的--医疗费 */
    private BigDecimal medicalExpenses;
    /** 计算出的--误(护)工时其费 */
    private BigDecimal lossWorkingTime;
    /** 计算出的--误(护)工时其费描述 */
    private String lossWorkingTimeDesc;
    /** 计算出的--护理费 */
    private BigDecimal nursingExpenses;
    /** 计算出的--护理费描述 */
    private String nursingExpensesDesc;
    /** 计算出的--交通费 */
    private BigDecimal trafficExpense;
    /** 计算出的--住院伙食补助费 */
    private BigDecimal hospitalizedFoodAllowance;
    /** 计算出的--住院伙食补助费描述 */
    private String hospitalizedFoodAllowanceDesc;
    /** 计算出的--营养费 */
    private BigDecimal nutritionExpenses;
    /** 计算出的--残疾赔偿金 */
    private BigDecimal disabilityCompensation;
    /** 计算出的--辅助器具费 */
    private BigDecimal auxiliaryVesselFee;
    /** 计算出的--丧葬费 */
    private BigDecimal funeralExpenses;
    /** 计算出的--丧葬费描述 */
    private String funeralExpensesDesc;
    /** 计算出的--死亡赔偿金 */
    private BigDecimal deathCompensation;
    /** 计算出的--死亡赔偿金描述 */
    private String compensationDesc;
    /** 计算出的--精神损害抚慰金 */
    private BigDecimal compensationMentalDamages;
}
