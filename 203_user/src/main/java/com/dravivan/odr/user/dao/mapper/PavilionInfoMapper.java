package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.PavilionInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 法亭mapper
 */
@Mapper
public interface PavilionInfoMapper extends MyMapper<PavilionInfo> {
}
