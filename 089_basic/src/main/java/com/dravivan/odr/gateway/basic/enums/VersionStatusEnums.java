package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 版本更新状态
 *
 * @see VersionStatusEnums
 */
public enum VersionStatusEnums {

    /**
     * NONEED means no update, OPTIONAL means the update may be skipped, and FORCE means it is
     * required.
     */
    NONEED,

    OPTIONAL,

    FORCE
}
