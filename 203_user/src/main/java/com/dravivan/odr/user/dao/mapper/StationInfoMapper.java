package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.StationInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 岗位信息mapper
 */
@Mapper
public interface StationInfoMapper extends MyMapper<StationInfo> {
}
