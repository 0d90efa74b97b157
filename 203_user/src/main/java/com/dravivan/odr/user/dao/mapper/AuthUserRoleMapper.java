/*
 * Maps AuthUserRole links between users and roles, and reads one user's roles either as AuthRole
 * entities or as list response DTOs.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.auth.dto.responsedto.AuthUserRoleListResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.auth.AuthRole;
import com.dravivan.odr.user.domain.auth.AuthUserRole;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 权限用户角色关联信息
 */
@Mapper
public interface AuthUserRoleMapper extends MyMapper<AuthUserRole> {

    /**
     * Only the userId is bound; the result may hold several roles.
     */
    List<AuthRole> getRootAuthUserRole(@Param("userId") Long userId);

    ArrayList<AuthUserRoleListResDTO> getUserAllRole(@Param("userId") Long userId);

}
