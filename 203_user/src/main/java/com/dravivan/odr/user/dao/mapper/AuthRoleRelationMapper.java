/*
 * Maps the role-to-menu links held as AuthRoleRelation rows, and reads the MenuInfo entries
 * reachable by a user or by a business role code.
 */
package com.dravivan.odr.user.dao.mapper;

import com.dravivan.odr.user.dao.base.MyMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.MenuInfo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface AuthRoleRelationMapper extends MyMapper<AuthRoleRelation> {

    /**
     * The int is the number of link rows the delete reports for that role.
     */
    int deleteByRoleId(@Param("roleId") Long roleId);

    List<AuthRoleRelation> selectByRoleAndMeunId(@Param("roleId") Long roleId, @Param("menuIdList") String[] menuIdList);

    /**
     * Filters by user and platform code together.
     */
    List<MenuInfo> getAuthInfoByUserIdMapper(@Param("userId") Long userId, @Param("platformEnumCode") String platformEnumCode);

    List<MenuInfo> getBizRoleAuthInfoByCode(@Param(value = "bizRoleCode") String bizRoleCode);

    List<MenuInfo> getBizRoleAuthInfoByRoleCode(@Param("bizRoleCode") String bizRoleCode);

}
