/*
 * Two room kinds, CHAT and VIDEO, with no extra fields.
 */
package com.dravivan.odr.basic.api.enums;

public enum RoomTypeEnums {
    CHAT,
    VIDEO
}
