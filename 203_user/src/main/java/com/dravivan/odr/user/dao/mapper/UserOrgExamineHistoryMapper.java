package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.UserOrgExamineHistory;

import org.apache.ibatis.annotations.Mapper;

/**
 * 调解员与调解机构审核历史mapper
 */
@Mapper
public interface UserOrgExamineHistoryMapper extends MyMapper<UserOrgExamineHistory> {
}
