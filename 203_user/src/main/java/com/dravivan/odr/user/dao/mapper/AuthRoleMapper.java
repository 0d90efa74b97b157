/*
 * Maps AuthRole rows, adding a filtered role list returned as response DTOs, its count, and a
 * lookup of roles by role type.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleListReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleResDTO;
import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.auth.AuthRole;

import java.util.ArrayList;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 权限角色管理
 */
@Mapper
public interface AuthRoleMapper extends MyMapper<AuthRole> {

    /**
     * Takes the same request DTO as listAuthRoleCount, so one filter drives both the page and the
     * total.
     */
    List<AuthRoleResDTO> listAuthRole(AuthRoleListReqDTO authRoleListReqDTO);

    int listAuthRoleCount(AuthRoleListReqDTO authRoleListReqDTO);

    ArrayList<AuthRoleResDTO> listAuthRoleType(@Param("roleType") String roleType);

}
