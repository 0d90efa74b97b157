/*
 * Fetches the ids of internal test users and test organisations from the remote UserServiceApi.
 * Each id set arrives as one comma-separated string. The list methods call the raw getters and
 * split that string into a list.
 */
package com.dravivan.odr.consultancy.service.backend.user.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.consultancy.service.backend.user.UserDubboService;
import com.dravivan.odr.user.api.UserServiceApi;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 用户dubbo接口实现类
 *
 */
@Service
public class UserDubboServiceImpl implements UserDubboService {
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 取得所有的测试用户id
     */
    @Override
    public DubboResult<String> getTestUserIds() {

        return userServiceApi.getInternalTestUserId();
    }

    @Override
    public List<String> getTestUserIdList() {
        DubboResult<String> dubboResult = getTestUserIds();
        // The string's data is read from the result without checking its success flag.
        String userIds = dubboResult.getData();
        // A string the framework's isBlank reports as blank gives null, not an empty list, so
        // callers must handle null.
        if (StringUtils.isBlank(userIds)) {
            return null;
        } else {
            // Splits on commas with no trimming: "a,b" gives [a, b], "a, b" gives ["a", " b"], and
            // trailing empty parts are dropped by String.split. Arrays.asList returns a fixed-size
            // list, so adding or removing elements throws.
            return Arrays.asList(userIds.split(","));
        }

    }

    /**
     * 取得所有的测试机构id
     */
    @Override
    public DubboResult<String> getTestOrgIds() {
        return userServiceApi.getInternalTestOrgId();
    }

    @Override
    public List<String> getTestOrgIdsList() {
        DubboResult<String> dubboResult = getTestOrgIds();
        String orgIds = dubboResult.getData();
        if (StringUtils.isBlank(orgIds)) {
            return null;
        } else {
            // Splits the same way as the user ids, with the same null result for blank input and
            // the same fixed-size list.
            return Arrays.asList(orgIds.split(","));
        }

    }
}
