/*
 * Menu permissions attached to roles: a role's relations are written from a request and removed by
 * role code, and the MenuInfo queries answer the menus either for a user on a given platform or
 * for a business role code.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.dto.requestdto.AuthRoleRelationReqDTO;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.MenuInfo;

import java.util.List;

public interface AuthRoleRelationService {

    void deleteAuthRoleRelation(String roleCode);

    void insertAuthRoleRelation(final AuthRoleRelationReqDTO authRoleRelationRequestDTO);

    List<AuthRoleRelation> getAuthRoleRelation(String roleCode);

    List<MenuInfo> getAuthInfoByUserId(Long userId, PlatformEnum platformEnum);

    List<MenuInfo> getBizRoleAuthInfoByCode(String bizRoleCode);

    List<MenuInfo> getBizRoleAuthInfoByRoleCode(String bizRoleCode);
}
