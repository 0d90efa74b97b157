/*
 * Serializable result of a work-injury insurance calculation, in which each benefit, expense, wage
 * base and standard is a BigDecimal. Lombok's @Data supplies the getters, setters, equals,
 * hashCode and toString. With no explicit constructor, every field starts null until a setter
 * fills it.
 */
package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * The generated equals compares each BigDecimal with BigDecimal.equals, which also compares scale,
 * so two objects holding 100.0 and 100.00 in the same field are not equal.
 */
@Data
public class EmploymentInjuryInsuranceResDTO implements Serializable {
    private static final long serialVersionUID = -3679125160807823405L;

    /**
     * 一次性伤残补助金
     */
    private BigDecimal disabledAllowance;
    /**
     * 伤残津贴
     */
    private BigDecimal invalidityAllowance;
    /**
     * 一次性工亡补助金
     */
    private BigDecimal workMedicalAllowance;
    /**
     * 一次性就业补助金
     */
    private BigDecimal disabilityFree;
    /**
     * 月护理费
     */
    private BigDecimal otherAllowance;
    /**
     * 丧葬补助金
     */
    private BigDecimal allFee;
    /**
     * 医疗费
     */
    private BigDecimal medicalExpenses;
    /**
     * 住院伙食补助费
     */
    private BigDecimal hospitalizedFoodAllowance;
    /**
     * 交通费
     */
    private BigDecimal trafficExpense;
    /**
     * 食宿费
     */
    private BigDecimal boardAndLodging;
    /**
     * 康复费
     */
    private BigDecimal injuryRecoveryFee;
    /**
     * 辅助器具费
     */
    private BigDecimal auxiliaryVesselFee;
    /**
     * 月工资
     */
    private BigDecimal salary;
    /**
     * 职工平均工资
     */
    private BigDecimal employeesAvgSalary;
    /**
     * 全国城镇居民人均可支配收入
     */
    private BigDecimal qgpgdi;
    /**
     * 伙食补助费标准
     */
    private BigDecimal foodStandard;
}
