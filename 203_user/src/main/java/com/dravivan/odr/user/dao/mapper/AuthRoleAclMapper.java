package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.auth.AuthRoleAcl;

import org.apache.ibatis.annotations.Mapper;

/**
 * 权限角色关联信息
 */
@Mapper
public interface AuthRoleAclMapper extends MyMapper<AuthRoleAcl> {

}
