package com.dravivan.odr.referee.reborn.enums;

/**
 * 诉讼相关
 **/
public enum SuitStatusEnum {

    // 初始化
    INIT,

    // 处理案件中
    PROCESSING_CASE,

    // 处理当事人中
    PROCESSING_PARTY,

    // 处理代理人中
    PROCESSING_AGENT,

    // 处理其它子表中
    PROCESSING_CHILD_TABLE,

    // 处理附件中
    PROCESSING_ATTACHMENT,

    // 处理全部提交中
    PROCESSING_SUBMIT,

    // 发送成功
    SUCCESS,

    // 发送失败
    FAILED
}
