package com.dravivan.odr.gateway.basic.enums;

/**
 *
 * 描述: 诉讼端与服务端事件枚举
 *
 * @see InLitigationEventEnums
 */
public enum InLitigationEventEnums {
    //连接成功
    CONNENT_SUCCESS,
    //用户签收
    USER_GET,
    //实况展示
    SHOW,
    //复杂联调室
    MEDIATION,
    //撤案申请
    WITHDRAW_CASE,
    //等待
    WAIT,
    //复杂联调室
    DO_MEDIATION,
    //撤案申请
    DO_WITHDRAW_CASE,



}
