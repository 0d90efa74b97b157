package com.dravivan.odr.usergateway.common.constants;

/**
 * userGateway常量类
 */
public class UserGatewayConst {

    /**
     * 密码格式错误信息
     */
    public static final String PASSWORD_FORMATTER_ERROR_MESSAGE = "密码格式错误";

    /**
     * 旧密码格式错误信息
     */
    public static final String OLD_PASSWORD_FORMATTER_ERROR_MESSAGE = "旧密码格式错误";

    /**
     * 新密码格式错误信息
     */
    public static final String NEW_PASSWORD_FORMATTER_ERROR_MESSAGE = "新密码格式错误";

    /**
     * 默认密码
     */
    public static final String DEFAULT_PASSWORD = "CHANGE_ME_DEFAULT_PASSWORD";

    /**
     * url前缀
     */
    public static final String URL_PREFIX = "/userGateway";
}
