/*
 * Kinds of arbitration suit, distinguished by the process they came from.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitTypeEnums {
    /**
     * 从调解中推过来的仲裁
     */
    SUIT,
    /**
     * 由司法确认中推过来的仲裁
     */
    JUDICIAL,

    MEDIATION,

    FILING
}
