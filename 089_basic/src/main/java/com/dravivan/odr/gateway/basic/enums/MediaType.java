package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 媒体类型
 *
 * @see MediaType
 */
public enum MediaType {

    /**
     * 语音
     */
    VOICE,

    /**
     * 视频
     */
    VIDEO,

    /**
     * 语音和视频
     */
    VOICE_AND_VIDEO,

    /**
     * 语音识别，但不视频
     */
    VOICE_DISCERN
}
