/*
 * Declares remote operations on back-office user accounts. Insert and update share the same
 * BackstageUserAddReqDTO, lookups go by search DTO, police id or mobile, and listing returns a
 * PageInfo page. The write-style methods return a raw DubboResult, so any payload is untyped for
 * callers.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import java.util.List;

public interface BackstageUserServiceApi {

    DubboResult insertBackstageUser(BackstageUserAddReqDTO backstageUserAddReqDTO);

    /**
     * Reuses the add DTO, so one type carries both new and changed user data.
     */
    DubboResult updateBackstageUser(BackstageUserAddReqDTO backstageUserAddReqDTO);

    DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO backstageUserSearchReqDTO);
    
    DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO backstageUserUpdateStatusReqDTO);

    DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO backstageUserListReqDTO);

    /**
     * Takes a list of import error log entries and returns an Integer in the result.
     */
    DubboResult<Integer> insertErrorLog (List<UserImportErrorLogReqDTO> userImportErrorLogReqDTOList);

    DubboResult<BackstageUserInfoResDTO> searchBackstageUserByPolice(String policeId);

    DubboResult<BackstageUserInfoResDTO> searchBackstageUserByMobile(String mobile);

    DubboResult addBackstageUserRole(BackstageUserRoleAddReqDTO user);

    /**
     * Takes a Long station id but a String user id, unlike the Long user ids used elsewhere in
     * these contracts.
     */
    DubboResult updatePoliceStationUserId(Long policeStationId, String userId);
}
