/*
 * String constants naming publish-subscribe topics, with two nested final classes that group
 * subject-type values under names matching the dynamic-remind and financial-case topics.
 */
package com.dravivan.odr.referee.constant;

/**
 * 消息发布订阅topic
 *
 */
public class TopicConst {
    // 订阅消息 动态提醒
    public static final String DYNAMIC_REMIND = "dynamicRemind";
    // 订阅消息 同步调解案件数据
    public static final String SYNC_SERIAL_CASE = "syncSerialCase";
    // 订阅消息 导出案件调解记录
    public static final String EXPORT_LAW_PROGRESS = "exportLawProgress";
    // 订阅消息 小程序消息模板消息发送队列
    public static final String MINI_APP_MSG = "miniAppMsg";
    // 订阅消息 工道回调队列
    public static final String GONGDAO_TASK = "gongdaoTask";
    // 订阅消息 工道文件异步下载
    public static final String GONGDAO_FILE_ASYNC_DOWNLOAD = "gdFileAsyncDownload";
    // 订阅消息 金融案件队列
    public static final String FINANCIAL_CASE_TASK = "financialCaseTask";


    /**
     * Five subject-type values. Being public static final Strings, they are compile-time constants
     * that Java copies into calling classes, so callers must be recompiled after a value changes.
     */
    public static final class DynamicRemindSubjectType {
        //动态提醒案件类型
        public static final String CASE = "case";

        //动态提醒多元争议类别类型
        public static final String DISPUTES = "disputes";

        //动态提醒诉讼标的额类型
        public static final String SUIT = "suit";

        //动态提醒司法确认类型
        public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";

        //评价模板
        public static final String EVALUATE = "evaluate";

    }

    /**
     * The field name PASS_SMS and its value "pass" differ, so text compared against this constant
     * is "pass".
     */
    public static final class FinancialCaseSubjectType {
        // 发送短信
        public static final String PASS_SMS = "pass";
    }

}
