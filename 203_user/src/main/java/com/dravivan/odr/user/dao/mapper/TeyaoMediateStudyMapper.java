package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TeyaoMediateStudy;

import org.apache.ibatis.annotations.Mapper;

/**
 * 特邀调解研修记录mapper
 */
@Mapper
public interface TeyaoMediateStudyMapper extends MyMapper<TeyaoMediateStudy> {
}
