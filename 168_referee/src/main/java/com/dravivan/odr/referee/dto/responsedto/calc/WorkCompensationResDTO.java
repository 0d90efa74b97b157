package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/***
 *工伤赔偿结构
 * 
 */
@Data
public class WorkCompensationResDTO implements Serializable{

	/**
	 * Fixed serialization version. Keep it unchanged when fields are added or removed, so that
	 * data serialized by other builds of this DTO can still be read. Changing it makes
	 * deserialization fail with an InvalidClassException.
	 */
	private static final long serialVersionUID = -2232467848933198619L;

	// 一次伤残补助金 A
    private BigDecimal disabledAllowance;

    // 一次工伤医疗补助金 B2
    private BigDecimal invalidityAllowance;
    
    // 一次性工伤医疗补助金 B1
    private BigDecimal workMedicalAllowance;

    // 一次性伤残就业补助金 B2
    private BigDecimal disabledEmploymentAllowance;

    // 停工留薪期工资 C1
    private BigDecimal downtimeSalary;

    // 停工留薪期护理费 C2
    private BigDecimal downtimeNursingFree;

    // 伤残护理费 D
    private BigDecimal disabilityFree;
    
    // 其他补助费用 
    private BigDecimal otherAllowance;

    // 以上全部费用总额
    private BigDecimal allFee;
    
    //住院伙食补助费
    private BigDecimal hospitalizedFoodAllowance;
    
    //医疗费
    private BigDecimal medicalExpenses;
    
    //食宿费
    private BigDecimal boardAndLodging;
    
    //康复费
    private BigDecimal injuryRecoveryFee; 
    
    //辅助器具费
    private BigDecimal auxiliaryVesselFee; 
    
    //安家费
    private BigDecimal subsidySettlingDown;
    
    //交通费
    private BigDecimal trafficExpense;
    
    // 月工资
    private BigDecimal salary;
    
    private BigDecimal employeesAvgSalary;//在岗职工平均工资
    
    private BigDecimal foodStandard;//伙食补助费标准

}
