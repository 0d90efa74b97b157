package com.dravivan.odr.referee.reborn.constant;

/**
 * topic&tag 常量
 *
 */
public class TopicConst {

    /**
     * 异步删除身份验证用户的验证码topic
     */
    public static final String PEACE_DELETE_VERIFICATION_CODE = "peaceDeleteVerificationCode";

    /**
     * 异步添加会议topic
     */
    public static final String ZC_ADD_MEETING = "zcAddMeeting";

    /**
     * 测试
     *
     */
    public static final String TEST_TOPIC = "refereeTestTopic";

    /**
     * 合成卷宗
     */
    public static final String SYNTHETIC_DOCUMENT = "syntheticDocumentTopic";

    /**
     * 案件流转记录异步生成topic
     */
    public static final String CASE_CIRCULATION = "caseCirculationTopic";

    /**
     * 案件继续异步处理topic
     */
    public static final String CASE_CONTINUE_TOPIC = "CaseContinueTopic";

    //推送消息给华渔对接人员topic
    public static final String HUAYU_SYNC_CASE = "huayuSyncCase";

    //同步最高院案件topic
    public static final String ZUIGAOYUAN_SYNC_CASE = "zuigaoyuanCase";

    /**
     * 动态提醒用的topic
     */
    public static final String DYNAMIC_REMIND = "dynamicRemind";

    /**
     * <p>动态提醒对象类型<p/>
     *
     */
    public static final class DynamicRemindSubjectType {

        /**
         * 案件
         */
        public static final String CASE = "case";

        /**
         * 纠纷
         */
        public static final String DISPUTES = "disputes";

        /**
         * 诉讼
         */
        public static final String SUIT = "suit";

        /**
         * 司法确认
         */
        public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";

        /**
         * 评价
         */
        public static final String EVALUATE = "evaluate";

    }
}
