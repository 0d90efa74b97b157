/*
 * Holds two string key prefixes naming the maximum case sequence and the maximum evaluation-case
 * sequence kept per organization.
 */
package com.dravivan.odr.user.api.constants;

public class UserConst {

    /**
     * 组织下面的最大案件的序列号
     */
    public static final String ORG_MAX_CASE_SEQUENCE_KEY = "MAX_CASE_SEQUENCE_ORG_ID_";

    /**
     * 机构下面的最大评价卷的序列号模板
     */
    public static final String ORG_MAX_EVALUATION_CASE_SEQUENCE_KEY = "MAX_EVALUATION_CASE_SEQUENCE_ORG_ID_";

}
