/*
 * Serializable holder of injury-compensation inputs: disability level, salary, time values,
 * integer option fields and fee amounts. Lombok @Data generates accessors, equals, hashCode and
 * toString, and no field has a default.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class WorkCompensationReqDTO implements Serializable {

	private static final long serialVersionUID = -1642101076999031898L;

    //伤残等级
    private Integer disabilityLevel;
    //月工资
    private Double salary;
    private Integer year;

    /**
     * Unlike year, month is a Double, so a fractional value such as 1.5 can be held.
     */
    private Double month;
	
    private Double zyts;

    /**
     * These Integer option fields are boxed, so null can stand apart from any set value.
     */
    private Integer laborRelations;

    private Integer nursingStaff;
    private Integer fieldTreatment;

    private Integer confirmRehabilitation;

    private Integer goHome;
	
    //停工护理费
    private Double downtimeNursingFee;
    //医疗费
    private Double medicalExpenses;

    private Double boardAndLodging;

    //交通费
    private Double trafficExpense;

    //辅助器具费
    private Double auxiliaryVesselFee;

    private Double injuryRecoveryFee;

    private Double disabilityNursingFee;

    private Double nursingWorkFee;

    //是否12月
    private Integer isDecember;
}
