package com.dravivan.odr.gateway.basic.enums;

/**
 * 发言模式
 */
public enum SpeechModeEnums {
    //自由发言模式
    FREE,
    //指定发言人轮询模式
    SPECIFY
}
