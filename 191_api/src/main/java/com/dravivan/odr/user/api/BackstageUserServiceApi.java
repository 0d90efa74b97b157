/*
 * Declares the back-office user contract. The abstract methods cover add, update, search, status
 * change, paging, password reset, a quick create that returns the new id, deletion, permission
 * save and lookup, and ID-card update. Optional lookups and role, court, department and error-log
 * operations follow as default methods that throw UnsupportedOperationException naming themselves
 * until a provider overrides them. Most methods wrap their result in DubboResult, but
 * saveUserPermission returns nothing and getUserPermission returns a bare DTO, so these two have
 * no wrapper in which to report an outcome.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserEnableDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSimpleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveScavengerLoginUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateIdCardReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.requestdto.DepartReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DepartmentsResponseDTO;
import java.util.ArrayList;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import java.util.List;
public interface BackstageUserServiceApi {

    /**
     * 添加人员
     *
     * @param requestDTO 创建人员请求参数
     */
    DubboResult insertBackstageUser(BackstageUserAddReqDTO requestDTO);

    /**
     * 更新人员
     *
     * @param requestDTO 更新人员请求参数
     */
    DubboResult updateBackstageUser(BackstageUserAddReqDTO requestDTO);

    /**
     * 查询人员
     *
     * @return 人员参数
     */
    DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO requestDTO);

    /**
     * 更新人员启用停用状态
     *
     * @param requestDTO
     * @return
     */
    DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO requestDTO);

    /**
     * 条件查询人员列表
     *
     * @param requestDTO
     * @return
     */
    DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO requestDTO);

    /**
     * 重置用户密码
     *
     * @param userId
     * @return
     */
    DubboResult resetDefaultPassword(Long userId);

    /**
     * 保存拾荒者登陆用户信息
     *
     * @param req
     * @return
     */
    DubboResult updateScavengerLoginUserInfo(SaveScavengerLoginUserInfoReqDTO req);

    /**
     * 快速创建后台用户，只创建部分信息
     * 返回新建用户的id
     *
     * @param requestDTO 创建人员请求参数
     */
    DubboResult<Long> insertBackstageUserSimple(BackstageUserSimpleAddReqDTO requestDTO);

    /**
     * Deletes by a bare Long id rather than a request DTO.
     */
    DubboResult deleteBackstageUser(Long userId);

    /**
     * Takes the same request type as insertBackstageUser and updateBackstageUser. Returning void,
     * it can report failure to the caller only by throwing.
     */
    void saveUserPermission(BackstageUserAddReqDTO backstageuserAddReqDTO);

    /**
     * Takes and returns the same DTO type: a caller passes a user record and gets a record back.
     * Use the returned object, since nothing here says whether the argument is changed in place.
     */
    BackstageUserInfoResDTO getUserPermission(BackstageUserInfoResDTO backstageUserInfoRes);

    DubboResult updateBackstageUserIdCard(BackstageUserUpdateIdCardReqDTO res);

    /**
     * Optional lookups by police id and by mobile number; an unoverridden one throws
     * UnsupportedOperationException with its method name in the message.
     */
    default DubboResult<BackstageUserInfoResDTO> searchBackstageUserByPolice(String policeId) {
        throw new UnsupportedOperationException("searchBackstageUserByPolice is not provided by this user service");
    }

    default DubboResult<BackstageUserInfoResDTO> searchBackstageUserByMobile(String mobile) {
        throw new UnsupportedOperationException("searchBackstageUserByMobile is not provided by this user service");
    }

    /**
     * userId is a String here, while the other user ids in this interface are Long, so callers
     * must convert.
     */
    default DubboResult updatePoliceStationUserId(Long policeStationId, String userId) {
        throw new UnsupportedOperationException("updatePoliceStationUserId is not provided by this user service");
    }

    default DubboResult addBackstageUserRole(BackstageUserRoleAddReqDTO user) {
        throw new UnsupportedOperationException("addBackstageUserRole is not provided by this user service");
    }

    /**
     * 授权平台法院功能
     * @param courtAuthDto
     */
    default DubboResult<Integer> insertOrUpdateCourtAuth(CourtAuthDTO courtAuthDto) {
        // Single call for both insert and update; the Integer in the result is defined by the
        // provider.
        throw new UnsupportedOperationException("insertOrUpdateCourtAuth is not provided by this user service");
    }

    default DubboResult<ArrayList<DepartmentsResponseDTO>> listDepartment(DepartReqDTO reqDTO) {
        throw new UnsupportedOperationException("listDepartment is not provided by this user service");
    }

    /**
     * Takes a whole list in one call; what an empty list does is left to the provider.
     */
    default DubboResult<Integer> insertErrorLog (List<UserImportErrorLogReqDTO> userImportErrorLogReqDTOList) {
        throw new UnsupportedOperationException("insertErrorLog is not provided by this user service");
    }

    /**
     * 根据用户查询暂存状态数据
     */
    default DubboResult<Long> searchTemporary(String userName) {
        // Keyed by user name rather than id, and the result carries a Long.
        throw new UnsupportedOperationException("searchTemporary is not provided by this user service");
    }

    /**
     * 禁用/启用人员
     */
    default DubboResult enable(BackstageUserEnableDTO userEnableDto) {
        throw new UnsupportedOperationException("enable is not provided by this user service");
    }
}
