/*
 * Three version status levels, ordered NONEED, OPTIONAL, FORCE by ordinal.
 */
package com.dravivan.odr.basic.api.enums;

public enum VersionStatusEnums {
    NONEED,
    OPTIONAL,
    FORCE
}
