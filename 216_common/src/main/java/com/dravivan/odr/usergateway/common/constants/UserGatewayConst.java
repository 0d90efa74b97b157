/*
 * Shared string constants: messages for bad password formats, the key used to pass the locale over
 * RPC, the gateway URL prefix and the captcha key prefix.
 */
package com.dravivan.odr.usergateway.common.constants;

/**
 * 用户网关-公共常量
 *
 */
public class UserGatewayConst {

    /**
     * 密码格式错误
     */
    public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";
    /**
     * 旧密码格式错误
     */
    public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";
    /**
     * 新密码格式错误
     */
    public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";

    /**
     * DubboConsumerRequestFilter sends the caller's locale to providers as an RPC attachment under
     * this name.
     */
    public static final String LANGUAGE = "LANGUAGE";

    public static final String URL_PREFIX = "/userGateway";
    /**
     * 验证码redisKey
     *
     */
    public static final String CAPTCHA_CODE_KEY = "captcha_codes:";

}
