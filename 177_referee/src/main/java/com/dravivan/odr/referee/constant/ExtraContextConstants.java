package com.dravivan.odr.referee.constant;

/**
 * 额外信息上下文的key常量
 *
 */
public class ExtraContextConstants {

    /**
     * 第三方对接的配置信息 key值
     */
    public static final String THIRD_PARTY_CONFIG = "thirdPartyConfig";

    /**
     *  当前请求用户的信息
     */
    public static final String LOGIN_USER = "loginUser";

}
