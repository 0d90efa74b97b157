package com.dravivan.basic.chat.api.enums;

/**
 * Declaration order fixes ordinal(), so reordering changes any ordinal-based comparison or
 * storage.
 */
public enum ChatMessageTypeEnums {
    /**
     * 文本
     */
    TEXT,
    /**
     * 文件
     */
    FILE,
    /**
     * 语音
     */
    VOICE
}
