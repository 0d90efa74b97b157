/*
 * Reads the AuthAcl entries a user holds through user-role links: all of them, those of one role,
 * or those under one parent ACL for routing.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.auth.AuthAcl;
import com.dravivan.odr.user.domain.auth.AuthUserRole;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 登录用户角色关联的权限编码信息
 */
@Mapper
public interface AuthUserRoleAclMapper extends MyMapper<AuthUserRole> {

    List<AuthAcl> getAuthAclInfoByUserId(@Param("userId") Long userId);
    
    List<AuthAcl> getAuthAclInfoByUserIdAndRoleId(@Param("userId") Long userId, @Param("roleId") Long roleId);

    List<AuthAcl> getUserRouterAcl(@Param("userId") Long userId, @Param("aclParentId") Long aclParentId);

}
