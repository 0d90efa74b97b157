package com.dravivan.basic.message.enums;

/**
 * 新增:ADD 修改:MOD 删除:DEL
 */
public enum OperationType {
    ADD,
    MOD,
    DEL
}
