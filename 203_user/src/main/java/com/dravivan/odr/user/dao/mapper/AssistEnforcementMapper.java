package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.AssistEnforcement;

import org.apache.ibatis.annotations.Mapper;

/**
 * 协助执行mapper
 */
@Mapper
public interface AssistEnforcementMapper extends MyMapper<AssistEnforcement> {
}
