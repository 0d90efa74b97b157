package com.dravivan.odr.basic.common.enums;

/**
 * 媒体切换类型
 * 参考新增，后续根据状态机更改
 */
public enum MediaType {

    /**
     * 用于语音
     */
    VOICE,

    /**
     * 用于视频
     */
    VIDEO,

    /**
     * 音视频聊天都开启
     */
    VOICE_AND_VIDEO,

    /**
     * 语音识别
     */
    VOICE_DISCERN,
}
