package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CooperationApplication;

import org.apache.ibatis.annotations.Mapper;

/**
 * 合作申请mapper
 */
@Mapper
public interface CooperationApplicationMapper extends MyMapper<CooperationApplication> {
}
