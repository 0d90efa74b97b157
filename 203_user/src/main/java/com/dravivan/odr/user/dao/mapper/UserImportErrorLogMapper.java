package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserImportErrorLog;

import org.apache.ibatis.annotations.Mapper;

/**
 * 导入错误日志mapper
 */
@Mapper
public interface UserImportErrorLogMapper extends MyMapper<UserImportErrorLog> {
}
