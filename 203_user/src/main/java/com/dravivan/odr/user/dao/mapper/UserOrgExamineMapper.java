package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserOrgExamine;

import org.apache.ibatis.annotations.Mapper;

/**
 * 调解员与调解机构审核mapper
 */
@Mapper
public interface UserOrgExamineMapper extends MyMapper<UserOrgExamine> {
}
