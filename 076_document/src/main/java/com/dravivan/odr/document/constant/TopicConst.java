/*
 * String constants naming message topics: document synthesis, document business processing, and a
 * topic for testing.
 */
package com.dravivan.odr.document.constant;

/**
 *
 * 描述: 主题名常量
 */
public class TopicConst {

    public static final String DOC_SYNTHETIC = "docSyntheticTopic";

    public static final String DOC_BIZ_PROCESS = "docBizProcessTopic";

    /** 便于测试
     */
    public static final String TEST_TOPIC = "refereeTestTopic";
}
