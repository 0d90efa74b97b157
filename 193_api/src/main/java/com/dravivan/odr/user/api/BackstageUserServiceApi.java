/*
 * Declares the remote contract for back-office users: insert and update (both taking
 * BackstageUserAddReqDTO), lookups by request, police number or mobile, an id lookup by user name,
 * status and enable changes, role assignment, paged listing and import error logging.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserEnableDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import java.util.List;

public interface BackstageUserServiceApi {
    /*
     *新增后管用户
     */
    DubboResult insertBackstageUser(BackstageUserAddReqDTO paramsDTO);

    /*
     *修改后管用户
     */
    DubboResult updateBackstageUser(BackstageUserAddReqDTO paramsDTO);

    /*
     *查询用户信息
     */
    DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO paramsDTO);

    /**
     * 修改用户状态
     */
    DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO paramsDTO);

    /**
     * 分页查询用户
     */
    DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO paramsDTO);

    /**
     * Takes the whole batch of import error entries in one call and answers with a single Integer
     * for the batch.
     */
    DubboResult<Integer> insertErrorLog(List<UserImportErrorLogReqDTO> errorLogList);

    DubboResult<BackstageUserInfoResDTO> searchBackstageUserByPolice(String policeNumber);

    DubboResult<BackstageUserInfoResDTO> searchBackstageUserByMobile(String mobile);

    DubboResult addBackstageUserRole(BackstageUserRoleAddReqDTO backstageUserRoleAddReq);

    /**
     * The record id is a Long while the user id is a String, so the two identifiers are not
     * interchangeable.
     */
    DubboResult updatePoliceStationUserId(Long id, String userId);

    /**
     * Looks up by user name and answers with a single Long.
     */
    DubboResult<Long> searchTemporary(String userName);

    DubboResult enable (BackstageUserEnableDTO userEnableDto);
}
