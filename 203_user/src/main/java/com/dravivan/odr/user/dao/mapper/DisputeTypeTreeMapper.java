package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.DisputeType;

import org.apache.ibatis.annotations.Mapper;

/**
 * 纠纷类型mapper
 */
@Mapper
public interface DisputeTypeTreeMapper extends MyMapper<DisputeType> {
}
