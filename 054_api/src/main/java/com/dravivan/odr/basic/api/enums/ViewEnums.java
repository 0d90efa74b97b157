/*
 * View permission with exactly two states, VIEW or CANNOT_VIEW.
 */
package com.dravivan.odr.basic.api.enums;

public enum ViewEnums {
    VIEW,
    CANNOT_VIEW
}
