package com.dravivan.odr.referee.enums;

/**
 * 保存类操作的类型
 */
public enum OperateEnum {
    // 新增
    ADD,
    // 修改
    UPDATE,
    // 删除
    DELETE
}
