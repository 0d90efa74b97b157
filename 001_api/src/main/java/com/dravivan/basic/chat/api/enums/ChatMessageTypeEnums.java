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
    VOICE,
    /**
     * 图片
     */
    IMG,
    /**
     * 证据
     */
    EVIDENCE,
    /**
     * 质证证据
     */
    REVIEW_EVIDENCE
}
