/*
 * Carries one day's third-party consultancy count with its report date; Lombok generates
 * accessors, equals, hashCode, and both empty and all-field constructors.
 */
package com.dravivan.odr.datatown.api.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 三方咨询每天的统计
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ConsultancyEveryDayResDTO implements Serializable {

    private static final long serialVersionUID = -662131139395004085L;
    //数量
    private Integer num;
    //时间示例 2021-07-21
    private String reportDate;

}
