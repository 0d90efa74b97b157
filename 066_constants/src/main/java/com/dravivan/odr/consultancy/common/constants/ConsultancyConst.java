/*
 * Shared constants for the consultancy module: a code string, platform and type labels, lowercase
 * keys for file entries, uppercase key names, a default version and a numeric limit. All are
 * public static final, so callers read them without an instance.
 */
package com.dravivan.odr.consultancy.common.constants;

public class ConsultancyConst {

    /**
     * 转交咨询师
     */
    public static final String TO_COUNSELOR = "1";

    public static final String DISPUTE_TYPE = "DISPUTE";

    public static final String FILES = "files";

    public static final String FILE_ID = "fileId";

    public static final String FILE_NAME = "fileName";

    public static final String PLATFORM_INTELLIGENT = "INTELLIGENT";

    public static final String PLATFORM_CLOUD_LAW = "CLOUD_LAW";

    /**
     * Boxed Integer rather than int, unlike the limit below, so it unboxes wherever it is used in
     * arithmetic.
     */
    public static final Integer DEFAULT_VERSION = 0;

    public static final String DISPUTE_INIT_DATE = "DISPUTE_INIT_DATE";

    public static final String INTELLIGENT_INIT_DATE = "INTELLIGENT_INIT_DATE";

    public static final int MAX_INSERT_NUM = 2000;

    public static final String INTELLIGENT_ROBOT = "INTELLIGENT_ROBOT";

    public static final String INTELLIGENT_ROBOT_URL = "INTELLIGENT_ROBOT_URL";


}
