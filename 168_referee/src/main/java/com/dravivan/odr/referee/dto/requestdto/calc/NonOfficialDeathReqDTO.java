/*
 * Serializable holder of integer calculation inputs; Lombok @Data generates getters, setters,
 * equals, hashCode and toString, and every field can be null.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;

import lombok.Data;

@Data
public class NonOfficialDeathReqDTO implements Serializable {

	private static final long serialVersionUID = -3139282117149540624L;

    //事发时间
    private Integer pointTime;
    private Integer workingCondition;
    //赔偿年限
    private Integer paymentPeriod;
    private Integer year;
    //月份
    private Integer month;
}
