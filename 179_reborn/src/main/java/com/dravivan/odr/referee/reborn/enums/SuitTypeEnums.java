/*
 * Maps the three suit types to Chinese labels through getName, which returns null when given null.
 */
package com.dravivan.odr.referee.reborn.enums;

public enum SuitTypeEnums {
    SUIT, JUDICIAL, MEDIATION_BOOK;

    public static String getName(SuitTypeEnums type) {
        if(SUIT.equals(type)) return "诉讼";
        if(JUDICIAL.equals(type)) return "司法确认";
        if(MEDIATION_BOOK.equals(type)) return "调解书";

        return null;
    }
}
