/*
 * Sources a chat message can come from: typed input, speech recognition, or calls.
 */
package com.dravivan.basic.chat.api.enums;

public enum MessageResourceEnums {
    /**
     * 正常输入
     */
    HANDLER_INPUT,
    /**
     * 语音识别
     */
    VOICE_DISCERN,
    /**
     * 视频邀请
     */
    INVITATION_VIDEO,
    /**
     * 语音通话
     */
    VOICE_CALL;
}
