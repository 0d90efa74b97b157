/*
 * Room speaking modes, either free speech or a designated-speaker rotation, with no extra data.
 */
package com.dravivan.odr.basic.common.enums;

public enum SpeechModeEnums {
    //自由发言模式
    FREE,
    //指定发言人轮询模式
    SPECIFY
}
