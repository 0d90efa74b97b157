// Replaces the maker's shared framework library class ImportanceLevelEnums.
package com.dravivan.framework.enums;

/** Importance of a logged request. */
public enum ImportanceLevelEnums {
    LOW, MIDDLE, HIGH
}
