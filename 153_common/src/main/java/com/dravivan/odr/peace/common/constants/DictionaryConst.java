package com.dravivan.odr.peace.common.constants;

/**
 * <p>
 * 字典code常量
 */
public class DictionaryConst {

    /**
     * 小程序参与在线地址
     */
    public static final String PEACE_SMALL_PROGRAM_URL = "PEACE_SMALL_PROGRAM_URL";

    /**
     * 微庭审操作手册地址
     */
    public static final String PEACE_MANUAL_URL = "PEACE_MANUAL_URL";

    /**
     * 第三方接口访问地址
     */
    public static final String PEACE_API_URL = "PEACE_API_URL";

    /**
     * 操作视频
     */
    public static final String PEACE_OPERATION_VIDEO = "PEACE_OPERATION_VIDEO";

    /**
     * 小程序参与在线签到地址
     */
    public static final String PEACE_SMALL_SIGN_IN_URL = "PEACE_SMALL_SIGN_IN_URL";
}
