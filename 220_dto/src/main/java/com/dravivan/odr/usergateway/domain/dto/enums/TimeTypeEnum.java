/*
 * Enumerates two time kinds, REGISTERTIME and ENDTIME, carrying no data.
 */
package com.dravivan.odr.usergateway.domain.dto.enums;

public enum TimeTypeEnum {

    REGISTERTIME,
    ENDTIME;

}
