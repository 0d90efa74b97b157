package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * 用户管理
 * </p>
 *
 */
@Valid
public interface UserServiceApi {

    /**
     * 新增通用用户信息
     *
     * @param commonUserRegisterReqDTO CommonUserRegisterReqDTO
     * @return 用户信息
     */
    public DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReqDTO);

    /**
     * 通用用户登录
     *
     * @param userName 用户名
     * @param password 密码
     * @param clientType
     * @param loginType
     * @return
     */
    public DubboResult<LoginInfoResDTO> userLogin(String userName, String password, String clientType, UserLoginTypeEnum loginType);

    /**
     * 更新通用用户基本信息
     *
     * @param commonUserUpdateReqDTO CommonUserUpdateDTO
     * @return 影响行数
     */
    public DubboResult updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO);

    /**
     * 通用用户重置密码
     *
     * @param commonUserResetPasswordReqDTO CommonUserResetPasswordDTO
     * @return 影响行数
     */
    public DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO commonUserResetPasswordReqDTO);

    /**
     * 通用用户身份认证
     *
     * @param userId Long
     * @return 影响行数
     */
    public DubboResult setFacialVerify(Long userId);

    /**
     * 设置用户实名认证信息
     *
     * @param userId                             Long
     * @param realNameAuthenticationReqDTO 要设置实名认证信息
     * @return 影响行数
     */
    public DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 根据用户id查询通用用户信息
     *
     * @param commonIdReqDTO CommonIdDTO
     * @return 通用用户信息
     */
    public DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

    /**
     * 根据组织信息 或者 组织id查询调解员或者服务人员
     *
     * @param selUserBySearchReqDTO
     * @return
     */
    public DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO selUserBySearchReqDTO);

    /**
     * 根据组织信息 或者 组织id查询调解员或者服务人员(简要信息)
     *
     * @param selUserBySearchReqDTO
     * @return
     */
    public DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonSimpleListPage(ServicePersonListReqDTO selUserBySearchReqDTO);

    /**
     * 案件参与人注册
     *
     * @param caseUserRegisterReqDTO CaseUserRegisterDTO
     * @return 影响行数
     */
    public DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO caseUserRegisterReqDTO);

    /**
     * 修改密码
     *
     * @param updatePasswordDTO UpdatePasswordDTO
     * @return 影响行数
     */
    public DubboResult updatePassword(CommonUserUpdatePasswordReqDTO updatePasswordDTO);

    /**
     * 更新用户手机号
     *
     * @param userId
     * @param mobilePhone
     * @return
     */
    public DubboResult updateMobilePhone(Long userId, String mobilePhone);

    /**
     * 更新用户绑定的邮箱
     *
     * @param userId
     * @param email
     * @return
     */
    public DubboResult updateEmail(Long userId, String email);

    /**
     * 解绑邮箱
     *
     * @param userId
     * @return
     */
    public DubboResult unbindEmail(Long userId);

    /**
     * 根据手机号查询用户是否存在
     *
     * @param mobilePhone
     * @return
     */
    public DubboResult<Boolean> checkUserByMobile(String mobilePhone);

    /**
     * 根据手机号查询用户是否存在
     *
     * @param mobilePhone
     * @return
     */
    public DubboResult<Boolean> checkUserByMobilePhone(String mobilePhone);

    /**
     * 根据手机号查询用户id
     *
     * @param mobilePhone
     * @return
     */
    public DubboResult<String> checkUserIdByMobile(String mobilePhone);

    /**
     * 根据userid获取角色信息
     *
     * @param userid
     * @return
     */
    public DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userid);

    /**
     * 提供内控测试的用户信息
     *
     * @return
     */
    public DubboResult<String> getInternalTestUserId();

    /**
     * 保存内控测试用户信息
     *
     * @param userId
     * @return
     */
    public DubboResult saveInternalTestUserId(String userId);

    /**
     * 提供内控测试的机构信息
     *
     * @return
     */
    public DubboResult<String> getInternalTestOrgId();

    /**
     * 保存内控测试机构信息
     *
     * @param orgCode
     * @return
     */
    public DubboResult saveInternalTestOrgId(String orgCode);

    /**
     * 校验是否实名认证
     *
     * @param realNameAuthenticationReqDTO
     * @return
     */
    DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 根据区划查询同级调解员
     *
     * @param selMediatorSingleInfoReqDTO
     * @return
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

    /**
     * 查询机构管理员拥有的调解员辖区合集
     *
     * @param selMediatorSingleInfoReqDTO
     * @return
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

    /**
     * 删除过期的登录令牌数据
     *
     * @return
     */
    DubboResult<ArrayList<Long>> deleteUserLoginToken();

    /**
     * 不用验证码和密码直接登录
     * @param reqDTO
     * @return
     */
    DubboResult<LoginInfoResDTO> userLoginNotPassword(UserLoginNotPasswordReqDTO reqDTO);

    /**
     * 微信小程序登录
     *
     * @param reqDTO
     * @return
     */
    public DubboResult<LoginInfoResDTO> userLoginByWechat(UserLoginByWechatReqDTO reqDTO);
}
