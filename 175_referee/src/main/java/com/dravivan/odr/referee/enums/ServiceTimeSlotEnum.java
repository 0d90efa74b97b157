/*
 * Enum with no constants, so values() returns an empty array.
 */
package com.dravivan.odr.referee.enums;

public enum ServiceTimeSlotEnum {

    ;

}
