/*
 * Looks up user-related data from the remote user services: the id of the organization an
 * administrator manages, and a user's role codes.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * 用户角色、机构信息查询
 */
@Component
public class UserInfoUtils {

    @Resource
    private OrganizationServiceApi organizationServiceApi;
    @Resource
    private UserServiceApi userServiceApi;

    /**
     * 根据机构管理员userId查询机构id
     */
    public Long getOrgIdByManageUserId(Long userId) {
        // A failed call raises UNEXCEPTED and a null id raises RESULT_EMPTY, so the caller gets
        // either a non-null id or an exception.
        DubboResult<Long> orgIdResult = organizationServiceApi.getOrgIdByOrgManageUser(userId);
        AssertUtils.assertTrue(orgIdResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, "通过机构管理员id获取机构id错误");
        AssertUtils.assertTrue(orgIdResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, "通过用户id获取机构id为空");
        return orgIdResult.getData();
    }

    /**
     * 根据userId查询角色code
     */
    public List<String> getRolesByUserId(Long userId) {
        List<String> roles = new ArrayList<>();
        // The remote call must succeed and return a payload, but an empty or null role list is
        // allowed and yields an empty list.
        DubboResult<UserRoleInfoListResDTO> roleResult = userServiceApi.getRoleInfoByUserId(userId);
        AssertUtils.assertTrue(roleResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, roleResult.getMessage());
        AssertUtils.assertTrue(roleResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        List<UserRoleInfoDTO> userRoleInfos = roleResult.getData().getUserRoleInfos();
        if (!CollectionUtils.isEmpty(userRoleInfos)) {
            // Role codes keep the order the service returned them in, including any duplicates or
            // nulls.
            roles.addAll(userRoleInfos.stream().map(UserRoleInfoDTO::getRoleCode).collect(Collectors.toList()));
        }
        return roles;
    }
}
