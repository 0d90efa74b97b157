/*
 * Shared constants for the panda modules: a URL path prefix, request field keys, an integer accept
 * flag pair, and category codes, including the attachment key the Dubbo consumer filter uses to
 * pass the locale.
 */
package com.dravivan.odr.panda.common.constants;

public class PandaConst {

    public static final String URL_PREFIX = "/panda";

    public static final String FILES = "files";

    public static final String FILE_ID = "fileId";

    public static final String FILE_NAME = "fileName";

    /**
     * Integer flag pair where 1 means accepted and 0 means not accepted.
     */
    public static final int CAN_ACCEPT = 1;
    public static final int CAN_NOT_ACCEPT = 0;

    /**
     * 纠纷类型码
     */
    public static final String DISPUTE_TYPE = "DISPUTE";

    /**
     *  法律知识码
     */
    public static final String LAW_KNOWLEDGE = "LAW_KNOWLEDGE";


    public static final String INTERRELATED_CASE = "INTERRELATED_CASE";

    /**
     * 语言
     */
    public static final String LANGUAGE = "LANGUAGE";

}
