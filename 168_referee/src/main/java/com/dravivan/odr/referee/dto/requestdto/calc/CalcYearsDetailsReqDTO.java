/*
 * Carries year counts and a city's minimum and hourly wage standards as integers, in a
 * serializable request object whose accessors come from Lombok's @Data.
 */
package com.dravivan.odr.referee.dto.requestdto.calc;

import java.io.Serializable;
import lombok.Data;

@Data
public class CalcYearsDetailsReqDTO implements Serializable {
    private static final long serialVersionUID = 7529490802252476047L;

    // 跨越的年数
    private Integer years;

    // 跨越年之后的+1年
    private Integer yearAddOne;

    // 所属A市的最低工资
    private Integer acityMinWageNum;

    // 所属A市非全日制用工单位支付的小时工资标准
    private Integer partTimeHourlyWageNum;
}
