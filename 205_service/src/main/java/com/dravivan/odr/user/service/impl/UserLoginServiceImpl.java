/*
 * Ends the newest open login record for a session key. The key is parsed into app name, client
 * type and user id, and the app name is set in AppNameContextHolder before the lookup. The log row
 * with no logout time is then found, stamped with the current time, and given its online minutes.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.user.dao.mapper.UserLoginLogMapper;
import com.dravivan.odr.user.domain.UserLoginLog;
import com.dravivan.odr.user.service.UserLoginService;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserLoginServiceImpl implements UserLoginService {

    private static final Logger log = LoggerFactory.getLogger(UserLoginServiceImpl.class);

    @Resource
    UserLoginLogMapper userLoginLogMapper;

    @Override
    public void updateUserLogoutTime(String key) {
        // key: prefix_appName_cType_userId
        String[] split = key.split("_");
        String appName = split[1];
        String cType = split[2];
        String userId = split[3];
        AppNameContextHolder.setAppName(appName);

        UserLoginLog loginLog = userLoginLogMapper.selectNewOneLogoutTimeIsnull(cType, userId);
        // With no open record, for example after a repeated call for the same key, the method only
        // logs and returns.
        if (loginLog == null) {
            log.info("not data update:" + "{}", key);
            return;
        }
        log.info("data update:" + "{}, logId is {}", key, loginLog.getId());

        Date logoutTime = new Date();
        Date createTime =loginLog.getCreateTime();
        loginLog.setLogoutTime(logoutTime);
        // 计算在线时间分
        long onlineMin = (logoutTime.getTime() - createTime.getTime())/(60*1000);
        loginLog.setOnlineDuration(onlineMin);
        // The selective update writes only non-null fields, so the stored columns other than
        // logout time and duration keep their values.
        userLoginLogMapper.updateByPrimaryKeySelective(loginLog);

    }




}
