/*
 * Two-value file view flag, VIEW or NOVIEW, with no fields.
 */
package com.dravivan.odr.basic.common.enums;

public enum FileViewEnums {
    VIEW,
    NOVIEW
}
