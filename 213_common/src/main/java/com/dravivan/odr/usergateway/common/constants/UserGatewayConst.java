/*
 * Fixed constants for the user gateway: three Chinese password-format error texts, a language key,
 * a URL prefix, a Redis key name and an SMS count limit.
 */
package com.dravivan.odr.usergateway.common.constants;

public class UserGatewayConst {

    /**
     * Unlike the getters in UserGatewayMessages, these texts are fixed strings and do not change
     * with the locale.
     */
    public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";

    public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";

    public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";

    public static final String LANGUAGE = "LANGUAGE";

    public static final String URL_PREFIX = "/userGateway";

    /**
     * 微信小程序 登录成功 后  保存到redis数据库
     */
    public static final String REDIS_KEY_4WX_MA_SESSION_KEY = "WX_MA_SESSION_KEY";

    /**
     * 短信最多次数
     */
    public static final int SMS_MAX_TIME = 50;

}
