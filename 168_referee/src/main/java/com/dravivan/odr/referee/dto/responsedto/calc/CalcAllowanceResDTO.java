/*
 * Serializable result of an allowance and overtime calculation, holding BigDecimal amounts and
 * hour counts and a Double service length.
 */
package com.dravivan.odr.referee.dto.responsedto.calc;

import java.io.Serializable;
import java.math.BigDecimal;
import lombok.Data;

/**
 * Only the implicit no-arg constructor exists, so every field starts null until a setter fills it.
 */
@Data
public class CalcAllowanceResDTO implements Serializable {
    private static final long serialVersionUID = -1522978733441248073L;

    /**
     * 独生子女保健费
     */
    private BigDecimal allowance;
    /**
     * 法定假日加班时长
     */
    private BigDecimal legalHolidaysHours;
    /**
     * 休息日加班时长
     */
    private BigDecimal restDayHours;
    /**
     * 周一至周五加班时长
     */
    private BigDecimal weekDayHours;
    /**
     * 工资总额
     */
    private BigDecimal salary;
    /**
     * 工龄
     */
    private Double workMonth;
    /**
     * 一年内未休假期工资
     */
    private BigDecimal leaveSalary;
}
