/*
 * Role relations of users: a role code is inserted for a user with or without an organization,
 * relations and role info are read by request or by user and organization, all of a user's
 * relations are deleted at once, and updates come from a fastjson JSONArray keyed by organization
 * or by user.
 */
package com.dravivan.odr.user.service;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserRoleRelationReqDTO;
import com.dravivan.odr.user.domain.UserRoleRelation;

import java.util.List;

public interface UserRoleRelationService {

    void insertCommonUserRoleRelation(Long userId, String roleCode);

    void insertCommonUserRoleRelationNew(Long userId, String roleCode, Long orgId, String orgName);

    List<UserRoleRelation> getUserRoleRelation(UserRoleRelationReqDTO userRoleRelationRequestDTO);

    void deleteUserRoleRelation(Long userId);

    List<UserRoleInfoDTO> getRoleInfoByUserId(Long userId, Long organizationId);

    void updateUserRoleRelationByOrgId(Long userId,JSONArray userRoleRelation);

    void updateUserRoleRelationByUserId(Long userId, JSONArray userRoleRelation);
}
