/*
 * Declares the user service contract for account registration, several login routes, user lookups
 * by phone or id, profile and credential changes, role and organisation queries, and area-based
 * statistics. Every method but listPlatformMediatorByIds wraps its output in DubboResult, with a
 * payload type where one is declared. The login methods and the common and staff registration
 * methods all return LoginInfoResDTO, so callers can handle their results alike. Internal test
 * user and organisation ids come as matching get and save methods, each passing the id as a
 * String.
 */
package com.dravivan.odr.user.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserStationRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZSearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface UserServiceApi {

    /**
     * 注册普通用户
     *
     * @param userInfo
     * @return
     */
    DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO userInfo);

    /**
     * Takes the same validated request type as insertCommonUser and returns the same login info,
     * so staff registration uses identical input fields.
     */
    DubboResult<LoginInfoResDTO> insertStaffUser(@Valid CommonUserRegisterReqDTO userInfo);

    /**
     * 密码校验
     * @param userPassword
     * @return
     */
    DubboResult<String> checkWeakPassword(String userPassword);

    /**
     * 用户_手机号登陆
     *
     * @param mobilePhone
     * @param password
     * @param loginType
     * @param verifyCode
     */
    DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String verifyCode, UserLoginTypeEnum loginType);

    /**
     * 审核流程用户验证token后返回信息
     *
     * @param token
     */
    DubboResult<LoginInfoResDTO> userLogin(String token);

    /**
     * 根据手机号查询用户信息
     *
     * @param mobilePhone
     * @return
     */
    DubboResult<LoginInfoResDTO> getUserLoginByMobilePhone(String mobilePhone);

    /**
     * 根据手机号查询staff用户信息
     *
     * @param mobilePhone
     * @return
     */
    DubboResult<LoginInfoResDTO> getStaffUserLoginByMobilePhone(String mobilePhone);

    /**
     * 根据用户id查询用户信息
     *
     * @param userId
     * @return
     */
    DubboResult<UserInfoDTO> searchUserInfoByUserId(Long userId);

    /**
     * 修改用户基本信息
     *
     * @param userInfo
     * @return
     */
    DubboResult updateCommonUser(CommonUserUpdateReqDTO userInfo);

    /**
     * 重设密码
     *
     * @param userInfo
     * @return
     */
    DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO userInfo);

    /**
     * 人脸核验
     *
     * @param userId
     * @return
     */
    DubboResult setFacialVerify(Long userId);

    /**
     * 实名认证信息补充
     *
     * @param userId
     * @param userInfo
     * @return
     */
    DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO userInfo);

    /**
     * 根据用户类型和账号查询用户
     *
     * @param userInfo
     * @return
     */
    DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO userInfo);

    /**
     * 查询调解员分页列表信息
     *
     * @param param
     * @return
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO param);

    /**
     * 查询所有人民调解员分页列表信息
     *
     * @param param
     * @return
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getHsPersonListPage(ServicePersonListReqDTO param);


    /**
     * 根据组织id查询staff用户列表
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getStaffListByOrgId(ServicePersonListReqDTO servicePerson);

    /**
     * 案列用户注册
     *
     * @param userInfo
     * @return
     */
    DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO userInfo);

    /**
     * 根据原密码更新用户密码
     *
     * @param commonUserUpdatePasswordReqDTO
     * @return
     */
    DubboResult updatePassword(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO);

    /**
     * Shares its request type and raw DubboResult return with updatePassword, so the contract
     * alone does not tell the two apart; check the implementation before moving callers from one
     * to the other.
     */
    DubboResult updatePasswordV2(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO);

    /**
     * 更换手机号
     *
     * @param userId
     * @param mobilePhone
     * @return
     */
    DubboResult updateMobilePhone(Long userId, String mobilePhone);

    /**
     * 更新邮箱号码
     *
     * @param userId
     * @param email
     * @return
     */
    DubboResult updateEmail(Long userId, String email);

    /**
     * 校验用户是否存在
     *
     * @param mobile
     * @return
     */
    DubboResult<Boolean> checkUserByMobile(String mobile, PersonTypeEnum parse);

    /**
     * 根据用户id获取用户角色
     *
     * @param userId
     * @return
     */
    DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

    /**
     * 根据用户id获取用户组织列表（身份为调解员或仲裁员）
     *
     * @param userId
     * @return
     */
    DubboResult<UserRoleInfoListResDTO> getOrgByUserId(Long userId);

    /**
     * 根据用户id获取用户组织列表（身份为调解员或仲裁员）
     *
     * @param userId
     * @return
     */
    DubboResult<UserRoleInfoListResDTO> getOrgDTOByUserId(Long userId);

    /**
     * 获取内部测试账号id
     *
     * @return
     */
    DubboResult<String> getInternalTestUserId();

    /**
     * 保存内部测试账号id
     *
     * @param userId
     * @return
     */
    DubboResult saveInternalTestUserId(String userId);

    /**
     * 获取内部测试组织id
     *
     * @return
     */
    DubboResult<String> getInternalTestOrgId();

    /**
     * 保存内部测试组织id
     *
     * @param orgId
     * @return
     */
    DubboResult saveInternalTestOrgId(String orgId);

    /**
     * 校验实名认证
     *
     * @param userInfo
     * @return
     */
    DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO userInfo);

    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO req);

    /**
     * Takes the same validated request and returns the same result type as
     * selMediatorSingleInfoListByAreaCode, so callers can switch between the two without changing
     * types.
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO req);

    /**
     * Takes no argument, so what is affected is decided entirely by the implementation; the
     * payload is an ArrayList of Long values.
     */
    DubboResult<ArrayList<Long>> deleteUserLoginToken();

    /**
     * Bundles its input in one request object instead of separate phone, password and code
     * arguments, yet returns the same LoginInfoResDTO as userLogin.
     */
    DubboResult<LoginInfoResDTO> userLoginNotPassword(UserLoginNotPasswordReqDTO req);

    /**
     * Takes the same phone and person type as checkUserByMobile but returns the matching user's
     * search data instead of a Boolean.
     */
    DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobile, PersonTypeEnum parse);

    /**
     * Takes one area code and returns the count as a single Long.
     */
    DubboResult<Long> selectUserCount(String areaCode);

    /**
     * Takes an area code and a person id and returns an untyped fastjson JSONObject, so callers
     * must know which keys it carries.
     */
    DubboResult<JSONObject> selectStaffUserOrgCount(String areaCode, Long personId);

    /**
     * Same area code and person id inputs and JSONObject output as selectStaffUserOrgCount, with
     * the same need to know its keys.
     */
    DubboResult<JSONObject> selectCamOnlineFuture(String areaCode, Long personId);

    DubboResult<JSONObject> selectCamTeyaoCountFuture(String areaCode, Long personId);

    /**
     * The only method here not wrapped in DubboResult, so the caller gets the list itself and has
     * no result wrapper to inspect.
     */
    List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> ids);

    /**
     * Declares a raw DubboResult with no payload type, so the contract gives no typed value for
     * the outcome of the check.
     */
    DubboResult checkOrgAdmin(Long userId, Long orgId);

    /**
     * Takes no filter argument and returns UserStationRelationDTO records as an ArrayList.
     */
    DubboResult<ArrayList<UserStationRelationDTO>> getStationAndUsers();

    /**
     * Also takes no filter and returns BackstageOrganizationResDTO records as an ArrayList.
     */
    DubboResult<ArrayList<BackstageOrganizationResDTO>> getOrgUsersForVideo();

    /**
     * Takes the user id as a String, unlike the Long userId used elsewhere in this interface, so
     * callers must convert it; the result has no declared payload type.
     */
    DubboResult getIdcardById(String userId);

    /**
     * Reads its paging and filter input from OpenApiReq and returns one page of person records.
     */
    DubboResult<PageInfo<SZServicePersonListResDTO>> getServicePersonPageBySz(OpenApiReq openApiReq);

    /**
     * Uses the same OpenApiReq as getServicePersonPageBySz but returns a single detail record
     * instead of a page.
     */
    DubboResult<SZSearchServicePersonResDTO> getServicePersonDetail(OpenApiReq openApiReq);
}
