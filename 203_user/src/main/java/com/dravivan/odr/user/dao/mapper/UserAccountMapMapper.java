package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserAccountMap;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户绑定的第三方平台账号mapper
 */
@Mapper
public interface UserAccountMapMapper extends MyMapper<UserAccountMap> {
}
