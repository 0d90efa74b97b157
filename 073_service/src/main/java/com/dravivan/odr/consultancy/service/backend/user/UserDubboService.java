package com.dravivan.odr.consultancy.service.backend.user;

import com.dravivan.framework.domain.DubboResult;

import java.util.List;

/** 用户模块dubbo接口类
 *
 */
public interface UserDubboService {
    /**
     * 取得所有的测试用户id
     */
    DubboResult<String> getTestUserIds();

    /**
     * 取得所有的测试用户id
     */
    List<String> getTestUserIdList();


    /**
     * 取得所有的测试机构id
     */
    DubboResult<String> getTestOrgIds();
    /**
     * 取得所有的测试机构id
     */
    List<String> getTestOrgIdsList();

}
