package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TeyaoMediateOutStore;

import org.apache.ibatis.annotations.Mapper;

/**
 * 特邀调解出库记录mapper
 */
@Mapper
public interface TeyaoMediateOutStoreMapper extends MyMapper<TeyaoMediateOutStore> {
}
