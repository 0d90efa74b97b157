package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 情绪识别开始结束操作
 *
 * @see EmotionRecognitionEnums
 */
public enum EmotionRecognitionEnums {

    /**
     * START begins emotion recognition and STOP ends it. There is no other state.
     */
    START,

    STOP
}
