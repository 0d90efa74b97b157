package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TmpUser;

import org.apache.ibatis.annotations.Mapper;

/**
 * 临时表用户mapper
 */
@Mapper
public interface TmpUserMapper extends MyMapper<TmpUser> {
}
