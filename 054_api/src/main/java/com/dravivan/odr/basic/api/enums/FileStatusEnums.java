/*
 * Single-constant file status; YES is the only value available.
 */
package com.dravivan.odr.basic.api.enums;

public enum FileStatusEnums {
    YES
}
