package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TeyaoMediateUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * 特邀调解员mapper
 */
@Mapper
public interface TeyaoMediateUserMapper extends MyMapper<TeyaoMediateUser> {
}
