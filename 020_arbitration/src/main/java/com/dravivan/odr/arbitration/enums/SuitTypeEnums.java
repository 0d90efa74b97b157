/*
 * Two plain constants, SUIT and JUDICIAL, with no fields or methods attached.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitTypeEnums {

    SUIT,
    JUDICIAL;

}
