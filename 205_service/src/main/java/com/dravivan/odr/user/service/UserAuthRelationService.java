/*
 * Per-user menu grants: relations are inserted from a request, read or deleted by user id, and
 * turned into MenuInfo lists for a user on a given platform, mirroring AuthRoleRelationService for
 * roles.
 */
package com.dravivan.odr.user.service;

import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserAuthRelationReqDTO;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.UserAuthRelation;

import java.util.List;

public interface UserAuthRelationService {

    void deleteUserAuthRelation(Long userId);

    void insertUserAuthRelation(UserAuthRelationReqDTO req);

    List<UserAuthRelation> getUserAuthRelation(Long userId);

    List<MenuInfo> getAuthInfoByUserId(Long userId, PlatformEnum platformEnum);
}
