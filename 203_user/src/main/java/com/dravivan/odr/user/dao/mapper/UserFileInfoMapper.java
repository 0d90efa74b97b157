package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserFileInfo;

import org.apache.ibatis.annotations.Mapper;

/**
 * 文件模版的文件信息mapper
 */
@Mapper
public interface UserFileInfoMapper extends MyMapper<UserFileInfo> {
}
