/*
 * Declares the remote user-management operations: looking users up by id, mobile or role,
 * registering and logging in ordinary and company users, approving and paging company users,
 * setting real-name and facial verification, tracking first login, writing back a unionId and
 * filtering petition-organization staff. Each method wraps its answer in DubboResult, which is
 * typed with the payload or left raw where no payload is declared. Collection results are declared
 * as the concrete ArrayList rather than List, so implementations have to return an ArrayList or a
 * subclass of it. The interface and the two company-registration request parameters carry @Valid,
 * which marks them for bean validation.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 用户管理
 */
@Valid
public interface UserServiceSecondApi {

    /**
     * <p>
     * 〈根据手机号查询用户,不存在时注册〉
     * </p>
     *
     * @param mobile
     * @param realname
     */
    DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(String mobile, String realname);

    /**
     *
     * @Method: searchUserInfoByUserId
     * @description 根据用户id获取个人信息
     *
     */
    DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(List<Long> userId);

    /**
     *
     * @Method: searchRoleUserInfo
     * @description 查询角色的用户信息
     *
     */
    DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO searchRoleUserInfoReqDTO);

    /**
     *
     * @Method: setRealNameAndFacialVerify
     * @description 设置用户人脸认证及实名认证
     *
     */
    DubboResult setRealNameAndFacialVerify(Long userId,RealNameAuthenticationReqDTO realNameAuthenticationDTO);

    /**
     * 根据手机号判断用户是否存在,如果不存在,则生成随机密码注册并返回用户信息及密码
     * @param mobiles
     * @return
     *
     **/
    DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(List<String> mobiles);

    /**
     * 查询企业用户信息
     * @param commonIdReqDTO
     * @return
     */
    DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO commonIdReqDTO);

    /**
     * 分页获取企业用户信息
     * @param companyUserInfoPageReqDTO
     * @return
     */
    DubboResult<PageInfo<CompanyUserInfoResDTO>> getCompanyUserInfoPage(CompanyUserInfoPageReqDTO companyUserInfoPageReqDTO);

    /**
     * 审批企业用户
     * @param userId
     * @param status
     * @return
     */
    DubboResult approveCompanyUser(Long userId, StatusEnum status);


    /**
     * 注册企业用户
     * @param companyUserRegisterReqDTO
     * @return 用户信息
     */
    DubboResult<LoginInfoResDTO> insertCompanyUser(@Valid CompanyUserRegisterReqDTO companyUserRegisterReqDTO);

    /**
     * 校验企业账号
     * @param commonUserRegisterReqDTO
     * @return
     */
    DubboResult validateRegisterCompanyUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReqDTO);

    /**
     * 判断用户是否是首次登录ODR
     *
     * @param userId 用户id
     * @return 返回结果
     */
    DubboResult<Boolean> isNewUser(Long userId);

    /**
     * 更新用户登录状态
     *
     * @param userId 用户id
     * @return 返回结果
     */
    DubboResult updateNewUser(Long userId);

    /**
     * 登录接口_微法院登录
     * @param userLoginByMicroCourtReqDTO
     * @return
     */
    DubboResult<LoginInfoResDTO> userLoginByMicroCourt(UserLoginByMicroCourtReqDTO userLoginByMicroCourtReqDTO);

    /**
     * Takes all its input as one request object and returns LoginInfoResDTO, the same result type
     * as insertCompanyUser and userLoginByMicroCourt, so callers can handle all three results the
     * same way.
     */
    DubboResult<LoginInfoResDTO> userLoginAndRegister(UserLoginAndRegisterReqDTO userLoginAndRegisterReqDTO);

    /**
     * 根据手机号查询用户信息
     */
    DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(String mobile);

    /**
     * Takes no arguments and returns its value as a String rather than a number, so callers that
     * need arithmetic on it must parse it themselves.
     */
    DubboResult<String> getCurMaxFictitiousPhone();

    /**
     * 回写用户表unionId
     * @param userId
     * @param unionId
     * @return
     */
    DubboResult updateUserUnionId(Long userId, String unionId);

    /**
     * 查询用户
     * @param searchRoleUserInfoReqDTO
     * @return
     */
    DubboResult<ArrayList<UserInfoDTO>> queryRoleUserInfo(SearchRoleUserInfoReqDTO searchRoleUserInfoReqDTO);

    /**
     * 过滤是否存在于信访机构
     * @param userIds
     * @return
     */
    DubboResult<ArrayList<Long>> filterPetitionOrgUserByUserId(List<Long> userIds);

    /**
     * Has no parameters for filtering or paging, so the result is the whole list in a single
     * ArrayList, unlike getCompanyUserInfoPage, which returns a PageInfo.
     */
    DubboResult<ArrayList<UserInfoDTO>> queryPetitionStaffList();
}
