/*
 * Result states of a remote suit-status query; the constants carry no label or code.
 */
package com.dravivan.odr.referee.reborn.enums;

/**
 * remote接口调用查询诉访状态结果枚举
 *
 */
public enum QuerySuitStatusEnum {

    SUCCESS,
    FAILED,
    //等待调解员确认
    WAIT_CONFIRM,
    INIT

}
