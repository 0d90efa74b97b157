package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.CourtAuth;

import org.apache.ibatis.annotations.Mapper;

/**
 * 法院授权mapper
 */
@Mapper
public interface CourtAuthMapper extends MyMapper<CourtAuth> {
}
