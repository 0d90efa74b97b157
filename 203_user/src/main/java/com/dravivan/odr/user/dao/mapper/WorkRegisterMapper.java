package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.WorkRegister;

import org.apache.ibatis.annotations.Mapper;

/**
 * 工作登记mapper
 */
@Mapper
public interface WorkRegisterMapper extends MyMapper<WorkRegister> {
}
