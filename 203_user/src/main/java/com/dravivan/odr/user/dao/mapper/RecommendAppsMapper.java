package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.RecommendApps;

import org.apache.ibatis.annotations.Mapper;

/**
 * 推荐应用mapper
 */
@Mapper
public interface RecommendAppsMapper extends MyMapper<RecommendApps> {
}
