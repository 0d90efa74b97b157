/*
 * Collects cache key names: three organisation-scoped prefixes that end in an underscore, ready
 * for an id to be appended, and one fixed key for the sync task's primary key.
 */
package com.dravivan.odr.referee.constant;

public class RefereeConst {

    /**
     * 本系统生成案件编号的sequence剩余缓存key
     */
    public static final String ORG_CASE_SEQUENCE_KEY_PREFIX = "CASE_SEQUENCE_ORG_ID_";

    /**
     * 律协评估案件编号的sequence剩余缓存key
     */
    public static final String ORG_EVALUATION_CASE_SEQUENCE_KEY_PREFIX = "EVALUATION_CASE_SEQUENCE_ORG_ID_";

    /**
     * 生成文书编号的sequence剩余缓存key
     */
    public static final String ORG_DOCUMENT_SEQUENCE_KEY_PREFIX = "DOCUMENT_SEQUENCE_ORG_ID_";

    /**
     * 定时任务同步的学联案件表的主键
     */
    public static final String MAX_LAW_CASE_PRIMARY_KEY = "MAX_LAW_CASE_PRIMARY_KEY";

}
