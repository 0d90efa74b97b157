/*
 * Second user-service contract covering registration by mobile number (singly or in batch), and
 * user lookup by ids, keys or role criteria. It also covers setting real-name data with facial
 * verification, bulk mediator import from spreadsheet rows, and role checks that tie a user to an
 * organization. List results are declared as the concrete ArrayList, so implementations must
 * return that class or a subclass rather than any List. Several methods return a raw DubboResult
 * with no payload type.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserExcelReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorInfoDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleUserInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The annotation sits on the interface type, not on any parameter, so no parameter here is itself
 * marked for cascaded validation.
 */
@Valid
public interface UserServiceSecondApi {

    /**
     * 通过手机号码注册用户，用户名为手机号码
     * @param mobile 手机号码
     * @return 注册的用户信息
     */
    DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(String mobile,String contactRelationship);

    /**
     * 获取给定用户id列表的用户信息
     */
    DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(List<Long> userIds);

    /**
     * 获取给定用户键值列表的用户信息
     */
    DubboResult<ArrayList<UserInfoDTO>> searchUserInfo(List<String> keys);

    /**
     * 根据搜索条件获取用户信息
     */
    DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO request);

    /**
     * 设置用户实名信息并检查面部数据
     */
    DubboResult setRealNameAndFacialVerify(Long userId, RealNameAuthenticationReqDTO requestDTO);

    /**
     * 根据手机号批量注册用户，用户名为手机号码
     */
    DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(List<String> mobiles);

    /**
     * 功能描述：批量导入调解员
     */
    DubboResult<ArrayList<String>> addMediatorForSuperAdmin(List<UserExcelReqDTO> list, String excelName, String mediateOrgName);

    /**
     * 获取员工详情
     */
    DubboResult<RecommendMediatorInfoDTO> getMediatorDetailInfo(String userUid);

    /**
     * 根据业务角色，判断当前登录人是否是当前组织的管理者
     */
    DubboResult<Boolean> checkOrgMangeByJWT(Long requiredRole, Long orgId);

    /**
     * 根据业务角色，用户id 反查用户角色关联信息
     */
    DubboResult<UserRoleInfoDTO> getRoleInfoByUserId(Long userId, Long requireRole);

    /**
     * 通过角色类型，查询当前角色的人员信息
     */
    DubboResult<ArrayList<RoleUserInfoResDTO>> searchUserInfoForRoleType();
}
