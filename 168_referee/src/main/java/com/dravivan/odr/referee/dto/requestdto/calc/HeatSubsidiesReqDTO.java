/*
 * Request data for a calculation: a point in time, a month and a day count; Lombok generates the
 * accessors.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import lombok.Data;

@Data
public class HeatSubsidiesReqDTO implements Serializable {

    /** 指定时间 */
    private Integer pointTime;
    /**
     * A boxed Integer, so it is null until it is set.
     */
    private Integer month;
    /** 天数 */
    private Integer days;
}
