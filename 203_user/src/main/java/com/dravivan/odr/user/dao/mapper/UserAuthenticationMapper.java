package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserAuthentication;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户认证mapper
 */
@Mapper
public interface UserAuthenticationMapper extends MyMapper<UserAuthentication> {
}
