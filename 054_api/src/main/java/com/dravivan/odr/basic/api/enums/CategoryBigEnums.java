/*
 * Six content categories; ordinal() plus one matches the listed numbering.
 */
package com.dravivan.odr.basic.api.enums;

//大类类型1.语音2.视频3文字4.文档5.其他6.图片
public enum CategoryBigEnums {
    VOICE,
    VIDEO,
    TEXT,
    DOCUMENT,
    OTHER,
    IMG
}
