package com.dravivan.odr.appeal.api.constants;

/**
 * @description: 申请服务-消息队列常量类
 */
public class AppealTopicConst {

    /* 同步调解结果至诉结分系统 */
    public static final String SYNC_MEDIATION_RESULT_SUJIEFEN = "syncMediationResultSujiefen";

    /* 通知用户 */
    public static final String SYNC_NOTICE_USER = "syncNoticeUser";
}
