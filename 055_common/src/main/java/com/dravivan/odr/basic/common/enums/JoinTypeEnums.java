package com.dravivan.odr.basic.common.enums;

/**
 * MEMBER, 用户 实体
 * WATCHER 旁观者
 * 参与类型
 */
public enum JoinTypeEnums {
    /**
     * The declaration order is MEMBER then WATCHER, and ordinal() depends on it.
     */
    MEMBER,
    WATCHER;
}
