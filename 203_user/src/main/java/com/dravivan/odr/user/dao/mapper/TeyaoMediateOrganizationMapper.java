package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.TeyaoMediateOrganization;

import org.apache.ibatis.annotations.Mapper;

/**
 * 特邀调解组织mapper
 */
@Mapper
public interface TeyaoMediateOrganizationMapper extends MyMapper<TeyaoMediateOrganization> {
}
