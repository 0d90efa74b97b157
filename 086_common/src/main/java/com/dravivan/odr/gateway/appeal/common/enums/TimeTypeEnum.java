package com.dravivan.odr.gateway.appeal.common.enums;

public enum TimeTypeEnum {
    /**按周*/
    WEEK,
    /**按月*/
    MONTH,
    /**按年*/
    YEAR
}
