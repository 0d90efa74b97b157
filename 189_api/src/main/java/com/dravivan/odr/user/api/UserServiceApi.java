package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlCreateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SpecialUserOrgRlatListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.StaffUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 用户服务
 *
 */
@Valid
public interface UserServiceApi {

    /**
     * 用户注册
     *
     * @param reqDTO 普通用户注册请求dto
     * @return 是否添加成功
     */
    DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO reqDTO);

    /**
     * 职员注册信息
     *
     * @param reqDTO 工作人员注册请求dto
     * @return 添加结果
     */
    DubboResult<LoginInfoResDTO> insertStaffUser(@Valid StaffUserRegisterReqDTO reqDTO);

    /**
     * 用户登录
     *
     * @param mobilePhone 手机号
     * @param password    密码
     * @param verficode   验证码
     * @param userTypeEnum 用户类型
     * @return 用户登录
     */
    DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String verficode, UserLoginTypeEnum userTypeEnum);

    /**
     * 更新用户信息
     *
     * @param reqDTO 更新用户信息dto
     * @return 是否修改成功
     */
    DubboResult updateCommonUser(CommonUserUpdateReqDTO reqDTO);

    /**
     * 重置用户密码
     *
     * @param reqDTO 重置用户密码请求dto
     * @return 查询结果
     */
    DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO reqDTO);

    /**
     * 用户人脸识别认证
     *
     * @param userId 用户id
     * @return 是否更新成功
     */
    DubboResult setFacialVerify(Long userId);

    /**
     * 设置用户实名验证
     *
     * @param userId                     用户id
     * @param realNameAuthenticationReqDTO 是否通过
     * @return 查询结果
     */
    DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 查询单个用户信息
     *
     * @param commonIdReqDTO 根据id查询用户请求dto
     * @return 查询结果
     */
    DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

    /**
     * 办事人员列表模糊查询
     *
     * @param servicePersonListReqDTO 调解人员列表分页请求dto
     * @return 调解人员列表分页
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO servicePersonListReqDTO);

    /**
     * 办事人员详情
     *
     * @param mediatorId 办事人员id
     * @return 办事人员信息
     */
    DubboResult<ServicePersonListResDTO> getMediationDeatil(String mediatorId);

    /**
     * 用户注册(联立案件专用)
     *
     * @param reqDTO 案件注册请求dto
     * @return 用户注册(联立案件专用)
     */
    DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO reqDTO);

    /**
     * 修改密码
     *
     * @param reqDTO 修改用户密码请求dto
     * @return 修改用户密码
     */
    DubboResult updatePassword(CommonUserUpdatePasswordReqDTO reqDTO);

    /**
     * 修改手机号
     *
     * @param userId 用户id
     * @param mobile 手机号
     * @return 修改结果
     */
    DubboResult updateMobilePhone(Long userId, String mobile);

    /**
     * 修改邮箱号
     *
     * @param userId 用户id
     * @param email  邮箱号
     * @return 修改结果
     */
    DubboResult updateEmail(Long userId, String email);

    /**
     * 通过手机号验证用户是否至少在当前平台存在一个身份
     *
     * @param mobile     用户手机号
     * @param personType 查询的平台ID
     * @return 返回结果
     */
    DubboResult<Boolean> checkUserByMobile(String mobile, PersonTypeEnum personType);

    /**
     * 通过手机号得到用户信息
     *
     * @param mobile     用户手机号
     * @param personType 平台ID
     * @return 用户信息
     */
    DubboResult<LoginInfoResDTO> getUserByMobile(String mobile, PersonTypeEnum personType);

    /**
     * 通过证件号得到登录用户信息
     *
     * @param socialSecurity 社会保障号
     * @param personType 人员类型
     * @return 返回查询结果
     */
    DubboResult<LoginInfoResDTO> getUserBySocialSecurity(String socialSecurity, PersonTypeEnum personType);

    /**
     * 通过登录用户ID查询用户所有的身份信息
     *
     * @param userId 用户ID
     * @return 返回结果
     */
    DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

    /**
     * 获取内部测试用户ID
     *
     * @return 内部测试用户ID
     */
    DubboResult<String> getInternalTestUserId();

    /**
     * 设置内部测试用户ID
     *
     * @param internalTestUserId 内部测试用户ID
     * @return 设置结果
     */
    DubboResult saveInternalTestUserId(String internalTestUserId);

    /**
     * 获取内部测试机构ID
     *
     * @return 内部测试机构ID
     */
    DubboResult<String> getInternalTestOrgId();

    /**
     * 设置内部测试机构ID
     *
     * @param internalTestOrgId 内部测试机构ID
     * @return 设置结果
     */
    DubboResult saveInternalTestOrgId(String internalTestOrgId);

    /**
     * Uses the same request type as setRealNameAuthentication but has no userId parameter, and
     * answers with a Boolean inside DubboResult. Any user reference this check needs has to be
     * inside the request DTO.
     */
    DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO doSetRealNameAuthentication);

    /**
     * 调解员列表分页查询半径内
     * @return 调解员分页列表
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

    /**
     * 根据手机号和平台id查询用户信息（弱认证）
     *
     * @param mobile             手机号
     * @param personType         平台类型
     * @return 用户信息
     */
    DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobile, PersonTypeEnum personType);

    /**
     * 调解员列表分页查询半径内所有的调解员
     *
     * @return 调解员分页列表
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

    /**
     * 人脸识别接口
     *
     * @param verifyRequestDTO 请求
     * @return 查询结果
     */
    DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO verifyRequestDTO);

    /**
     * 扫码登陆
     *
     * @param userCallBackDTO 回调用的userId和uuId
     * @return 查询结果
     */
    DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO userCallBackDTO);

    /**
     * 创建短链接
     * @param shortUrlCreateReqDTO 短链接创建dto
     * @return 创建短链接结果dto
     */
    DubboResult<ShortUrlResDTO> createShortUrl(ShortUrlCreateReqDTO shortUrlCreateReqDTO);

    /**
     * 根据短链接id查询长连接信息
     * @param shortUrlSearchReqDTO 查询短连接信息结果dto
     * @return 查询短连接结果
     */
    DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO shortUrlSearchReqDTO);

    /**
     * 根据id查询登陆信息
     * @param id 查询登陆信息的id
     * @return 登陆信息查询结果信息dto
     */
    DubboResult<UserInfoDTO> selectById(Long id);

    /**
     * The request DTO is the only input, so any paging or filter values must travel inside it. The
     * result is a PageInfo of OrganizationResDTO.
     */
    DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO doSpecialUserOrgRlatListReqDTO);

    /**
     * 校验用户弱认证
     * @param userId 用户id
     * @return 弱认证结果
     */
    DubboResult<Boolean> checkWeak(Long userId);

    /**
     * specialUserList is a single String, not a List, so any number of entries must be packed into
     * one value whose format this interface does not define. currentPage and pageSize are
     * primitive ints and cannot be null, while mediatiorId is a Long, so its type allows null.
     */
    DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String specialUserList, Long mediatiorId, int currentPage, int pageSize);

    /**
     * Unlike listPlatformMediator, this takes the ids as a List<Long> and returns a bare List with
     * no DubboResult wrapper and no paging, so there is no result code to check; callers use the
     * list directly.
     */
    List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> mediatorSpecialUserIds);

    /**
     * Same id-list input shape as listPlatformMediatorByIds, and likewise returns a bare List
     * rather than a DubboResult.
     */
    List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> mediatorSpecialUserIds);


    /**
     * The enum picks which address type is read for the user. The result is an ArrayList inside
     * DubboResult, matching the other list results in this interface.
     */
    DubboResult<ArrayList<UserAddressInfoDTO>> getUserAddressRelation(Long userId, UserAddressTypeEnum userAddressTypeEnum);

    DubboResult<LoginInfoResDTO> insertCommonUserOrUpdateSocialSecurity(CommonUserRegisterReqDTO commonUserRegisterReqDTO);

}
