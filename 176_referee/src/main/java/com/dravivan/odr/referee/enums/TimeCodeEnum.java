/*
 * Pairs an amount with a ChronoUnit to express a time span: SEVEN is 7 DAYS, THIRTY is 30 DAYS,
 * and YEAR is 1 YEARS.
 */
package com.dravivan.odr.referee.enums;

import java.time.temporal.ChronoUnit;

public enum TimeCodeEnum {

    SEVEN(7, ChronoUnit.DAYS),
    THIRTY(30, ChronoUnit.DAYS),
    YEAR(1, ChronoUnit.YEARS);

    private int num;

    private ChronoUnit unit;

    TimeCodeEnum(int num, ChronoUnit unit) {
        this.num = num;
        this.unit = unit;
    }

    public int getNum() {
        return num;
    }

    public ChronoUnit getUnit() {
        return unit;
    }
}
