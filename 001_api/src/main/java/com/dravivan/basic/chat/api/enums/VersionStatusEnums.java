/*
 * Whether a client update is needed: none, optional, or forced.
 */
package com.dravivan.basic.chat.api.enums;

public enum VersionStatusEnums {
    /**
     * 不需要更新
     */
    NONEED,
    /**
     * 可选更新
     */
    OPTIONAL,
    /**
     * 强制更新
     */
    FORCE;
}
