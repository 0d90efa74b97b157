package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserLoginLog;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 用户登录Mapper
 */
@Mapper
public interface UserLoginLogMapper extends MyMapper<UserLoginLog> {

    /**
     * 查询最后一条退出时间为空的登录数据
     *
     * @param clientType 客户端类型
     * @param userId     用户ID
     */
    UserLoginLog selectNewOneLogoutTimeIsnull(@Param(value = "clientType") String clientType, @Param(value = "userId") String userId);
}
