package com.dravivan.odr.referee.enums;

/**
 * 诉讼阶段枚举说明
 *
 */

public enum SuitStatusEnum {

    /**
     * INIT, 没有进行任何新建
     * PROCESSING_CASE, 案件信息新建中
     * PROCESSING_PARTY, 当事人信息新建
     * PROCESSING_AGENT, 代理人信息新建
     * PROCESSING_CHILD_TABLE, 现状表，申请，陈述事项，和责任人
     * PROCESSING_ATTACHMENT, 附件信息新建
     * PROCESSING_SUBMIT, 上传最终状态
     * SUCCESS, 成功创建
     * FAILED 创建失败
     */
    INIT,PROCESSING_CASE,PROCESSING_PARTY,PROCESSING_AGENT,PROCESSING_CHILD_TABLE,PROCESSING_ATTACHMENT,PROCESSING_SUBMIT,SUCCESS,FAILED;
}
