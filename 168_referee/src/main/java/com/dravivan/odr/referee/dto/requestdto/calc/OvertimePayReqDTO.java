/*
 * Serializable holder of overtime-pay inputs (salary, year and hours per day type), with Lombok
 * @Data generating accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class OvertimePayReqDTO implements Serializable {

    private static final long serialVersionUID = -4635037015153214877L;

    /**
     * Lombok keeps the capital K, so the accessors are getWorKType and setWorKType.
     */
    private Integer worKType;
    //年份
    private Integer year;
    //月工资
    private Double salary;
    //法定节假日小时数
    private Integer legalHolidaysHours;
    //休息日小时数
    private Integer restDayHours;
    //工作日小时数
    private Integer weekDayHours;
    //是否 12月
    private Integer isDecember;

}
