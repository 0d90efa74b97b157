package com.dravivan.odr.basic.api.enums;

/**
 * 新增:ADD 修改:MOD 删除:DEL
 */
public enum OperationType {
    /**
     * valueOf() is case-sensitive, so "add" throws IllegalArgumentException.
     */
    ADD, MOD, DEL;
}
