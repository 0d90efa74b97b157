/*
 * Message categories.
 */
package com.dravivan.basic.chat.api.enums;

/**
 * 大类类型1.语音2.视频3文字4.文档5.其他6.图片
 */
public enum CategoryBigEnums {
    /**
     * ordinal() starts at 0, so VOICE is 0 while the list above numbers it 1.
     */
    VOICE,
    VIDEO,
    TEXT,
    DOCUMENT,
    OTHER,
    IMG
}
