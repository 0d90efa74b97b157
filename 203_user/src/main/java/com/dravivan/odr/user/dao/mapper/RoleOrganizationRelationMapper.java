package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.RoleOrganizationRelation;

import org.apache.ibatis.annotations.Mapper;

/**
 * 描述： 角色所属组织数据库交互类.
 */
@Mapper
public interface RoleOrganizationRelationMapper extends MyMapper<RoleOrganizationRelation> {
}
