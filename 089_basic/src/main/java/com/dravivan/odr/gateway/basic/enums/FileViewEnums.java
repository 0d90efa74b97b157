package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 是否允许预览枚举
 *
 *
 * @see FileViewEnums
 */
public enum FileViewEnums {

    /**
     * VIEW allows a file to be previewed, and NOVIEW forbids it.
     */
    VIEW,

    NOVIEW
}
