package com.dravivan.odr.referee.constant;

/**
 * redis的key常量类
 *
 */
public class RedisKeyConst {

    // 微信小程序accessToken
    public static final String REDIS_KEY_WX_MX_ACCESS_TOKEN = "WX_MX_ACCESS_TOKEN";

}
