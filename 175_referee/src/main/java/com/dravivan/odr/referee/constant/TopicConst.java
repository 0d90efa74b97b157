/*
 * Groups message topic names as string constants. A nested class holds the subject-type values
 * grouped under DynamicRemindSubjectType.
 */
package com.dravivan.odr.referee.constant;

public class TopicConst {

    /**
     * Editing any value in this class changes the literal string that reaches code using the
     * constant, not just a Java identifier.
     */
    public static final String TEST_TOPIC = "refereeTestTopic";
    /**
     * 和平鸽 实名认证topic
     */
    public static final String PEACE_REAL_NAME_AUTH_TOPIC = "peaceRealNameAuthenticationTopic";


    /**
     * 动态提醒
     */
    public static final String DYNAMIC_REMIND = "dynamicRemind";

    public static final String SYNTHETIC_DOCUMENT = "syntheticDocumentTopic";
    /**
     * Holds five subject-type strings, one per kind of subject, with each meaning given by its own
     * comment.
     */
    public static final class DynamicRemindSubjectType {

        /** 仲裁案件类型*/
        public static final String CASE = "case";
        /** 不受理类型*/
        public static final String DISPUTES = "disputes";
        /** 诉讼案件类型*/
        public static final String SUIT = "suit";
        /** 司调类型*/
        public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";
        /** 评价类型*/
        public static final String EVALUATE = "evaluate";
    }
}
