/*
 * Five entry sources; name() yields each constant's name as text.
 */
package com.dravivan.odr.basic.api.enums;

/**
 * 数据录入来源
 */
public enum MessageResourceEnums {
    INVITATION_VIDEO,
    HANDLER_INPUT,
    VOICE_DISCERN,
    SYSTEM_AUTO_INPUT,
    CASE_CIRCULATION_AUTO_INPUT;
}
