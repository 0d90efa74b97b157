/*
 * Enumerates three time spans, declared in the order week, month, year.
 */
package com.dravivan.odr.usergateway.common.enums;

public enum TimeTypeEnum {


    /**
     * 周
     */
    WEEK,
    /**
     * 月
     */
    MONTH,

    /**
     * 年
     */
    YEAR


}
