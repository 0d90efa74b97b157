/*
 * Logs every key reported to redisKeyInvalidDo and passes any key that starts with USERLOGINKEY_
 * whole to UserLoginService.updateUserLogoutTime.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.user.service.RedisKeyEventService;
import com.dravivan.odr.user.service.UserLoginService;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

@Service
@Slf4j
public class RedisKeyEventServiceImpl implements RedisKeyEventService {
    private static final String USER_LOGIN_KEY = "USERLOGINKEY_";
    @Resource
    private RedisService redisService;
    @Resource
    UserLoginService userLoginService;

    @Override
    public void redisKeyInvalidDo(String key) {
        log.info("invalid key:{}", key);
        if (isTokenKey(key)) {
            userLoginService.updateUserLogoutTime(key);
        }
    }

    /**
     * Null, empty or blank keys return false, and the prefix match is case-sensitive, so
     * "userloginkey_1" is not treated as a login key.
     */
    private boolean isTokenKey(String key) {
        if (StringUtils.isNotBlank(key) && key.startsWith(USER_LOGIN_KEY)) {
            return true;
        }
        return false;
    }
}
