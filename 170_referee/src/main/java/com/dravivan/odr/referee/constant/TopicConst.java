/*
 * Holds the names of message topics and, in a nested class, the strings that tag the subject type
 * of a dynamic reminder.
 */
package com.dravivan.odr.referee.constant;

public class TopicConst {

    public static final String DYNAMIC_REMIND = "dynamicRemind";

    public static final String SYNTHETIC_DOCUMENT = "syntheticDocumentTopic";

    public static final String TEST_TOPIC = "refereeTestTopic";

    /**
     * Groups the subject-type strings for case, dispute, litigation aid, judicial confirmation and
     * evaluation; these are exact, case-sensitive values.
     */
    public static final class DynamicRemindSubjectType {
        // 案件
        public static final String CASE = "case";
        // 纠纷
        public static final String DISPUTES = "disputes";
        // 诉讼援助
        public static final String SUIT = "suit";
        // 司法确认
        public static final String JUDICIAL_CONFIRMATION = "judicialConfirmation";
        // 评价
        public static final String EVALUATE = "evaluate";
    }
}
