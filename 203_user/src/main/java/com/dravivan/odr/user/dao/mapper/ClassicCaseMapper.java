package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.ClassicCase;

import org.apache.ibatis.annotations.Mapper;

/**
 * 典型案例mapper
 */
@Mapper
public interface ClassicCaseMapper extends MyMapper<ClassicCase> {
}
