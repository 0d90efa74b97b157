package com.dravivan.odr.arbitration.dao.mapper;

import com.dravivan.odr.arbitration.dao.base.MyMapper;
import com.dravivan.odr.arbitration.domain.entity.TdhSuit;

import org.apache.ibatis.annotations.Mapper;

/**
 * 网上立案（推送法院立案系统的诉讼信息）
 */
@Mapper
public interface TdhSuitMapper extends MyMapper<TdhSuit> {
}
