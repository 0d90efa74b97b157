/*
 * Gathers work-injury compensation inputs as a serializable bean: disability level, wage base,
 * years of service, expense amounts as Double, and integer flags such as labour relation and
 * December.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import lombok.Data;

/**
 * 工伤保险赔偿计算 请求参数
 **/
@Data
public class EmploymentInjuryInsuranceReqDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialization identity stable instead of relying on the
     * computed default.
     */
    private static final long serialVersionUID = -1642101076999031898L;

    // 伤残等级
    private Integer disabilityLevel;

    // 赔偿金基数
    private Double  salary;

    // 工龄或工作年限
    private Integer year;

    // 医疗费
    private Double medicalExpenses;

    // 交通费
    private Double trafficExpense;

    // 辅助器械费
    private Double auxiliaryVesselFee;

    // 住院的天数
    private Double zyts;

    // 食宿费
    private Double boardAndLodging;

    // 护理费
    private Double injuryRecoveryFee;

    // 劳动关系
    private Integer laborRelations;

    // 是否12月份
    private Integer isDecember;

    // 现场抢救
    private Integer fieldTreatment;

    // 确认康复
    private Integer confirmRehabilitation;

}
