/*
 * States of a case push, from acceptance through per-stage pushing and final submission to success
 * or failure; constants carry no fields, only names and ordinals.
 */
package com.dravivan.odr.arbitration.enums;

public enum SuitStatusEnum {
    /**
     * 已受理
     */
    INIT,

    /**
     * 案件信息推送中
     */
    PROCESSING_CASE,

    /**
     * 当事人信息推送中
     */
    PROCESSING_PARTY,

    /**
     * 代理人信息推送中
     */
    PROCESSING_AGENT,

    /**
     * 子表信息推送中
     */
    PROCESSING_CHILD_TABLE,

    /**
     * 附件推送中
     */
    PROCESSING_ATTACHMENT,

    /**
     * 终审提交中
     */
    PROCESSING_SUBMIT,

    /**
     * 推送成功
     */
    SUCCESS,

    /**
     * 推送失败
     */
    FAILED
}
