package com.dravivan.odr.referee.enums;

/**
 * No fields: the constant name is the only value, so renaming one changes it.
 */
public enum SubsidyStatusEnum {

    CANT_APPLY(), //未达到申请条件
    CAN_APPLY, //未申请补贴
    WAIT_AUDIT, //申请已提交,待审核
    CAN_REAPPLY, //申请打回,可重新申请
    WAIT_CONFIRM_RECEIPT, //补贴待确认
    FINISH, //补贴审核完成

}
