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
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByUuidRequestDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ZHMTNameRequestDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface UserServiceApi {

    /**
     * 平台创建通用用户
     *
     * @param reqDTO 通用用户注册信息
     * @return 通用用户
     */
    DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO reqDTO);

    /**
     * 通用用户登陆
     *
     * @param loginName 登录的用户名或者手机号
     * @param password 密码
     * @param normalToken 原始token
     * @param userLoginTypeEnum {@link UserLoginTypeEnum}
     * @return DubboResult<LoginInfoResDTO>
     */
    DubboResult<LoginInfoResDTO> userLogin(String loginName, String password, String normalToken, 
    		UserLoginTypeEnum userLoginTypeEnum);

    /**
     * 更新用户信息
     *
     * @param reqDTO 用户信息
     * @return Dubbo结果对象
     */
    DubboResult updateCommonUser(CommonUserUpdateReqDTO reqDTO);

    /**
     * 重置用户密码
     */
    DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO reqDTO);

    /**
     * 设置用户通过面部识别
     *
     * @param userId 用户Id
     * @return Dubbo结果对象
     */
    DubboResult setFacialVerify(Long userId);

    /**
     * 设置用户通过真名验证
     *
     * @param userId 用户Id
     * @param reqDTO 真名Json对象
     * @return Dubbo结果对象
     */
    DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO reqDTO);

    /**
     * 查询用户信息
     *
     * @param reqDTO 通用id
     * @return 查询结果
     */
    DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO reqDTO);

    /**
     * 查询工作人员分页列表
     *
     * @param reqDTO 服务人员查询结构请求对象
     * @return 分页数据
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO reqDTO);
    
    /**
     * 案件用户注册
     *
     * @param reqDTO 注册用户结构请求对象
     * @return 注册用户结构响应对象
     */
    DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO reqDTO);

    /**
     * 更新密码
     *
     * @param reqDTO CommonUserUpdatePasswordReqDTO
     * @return DubboResult
     */
    DubboResult updatePassword(CommonUserUpdatePasswordReqDTO reqDTO);

    /**
     * 根据用户ID更新用户手机号码信息
     * @param userId 用户ID
     * @param mobilePhone 手机号
     *
     * @return DubboResult
     */
    DubboResult updateMobilePhone(Long userId, String mobilePhone);

    /**
     * 根据用户ID更新用户邮箱信息
     * @param userId 用户ID
     * @param email 邮箱
     *
     * @return DubboResult
     */
    DubboResult updateEmail(Long userId, String email);

    /**
     * 根据用户ID删除用户邮箱信息
     *
     * @param userId 用户ID
     * @return DubboResult
     */
    DubboResult unbindEmail(Long userId);

    /**
     * 根据手机号判断用户是否在注册
     * @param mobile 编号
     * @return DubboResult
     */
    DubboResult<Boolean> checkUserByMobile(String mobile);

    /**
     * 根据手机号判断用户是否在注册
     * @param mobilePhone 手机号
     * @return DubboResult
     */
    DubboResult<Boolean> checkUserByMobilePhone(String mobilePhone);

    /**
     * 获取用户Id
     * @param mobilePhone 手机号
     * @return 用户Id
     */
    DubboResult<String> checkUserIdByMobile(String mobilePhone);

    /**
     * 根据用户Id获取角色信息
     * @param userId 用户Id
     * @return DubboResult
     */
    DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

    /**
     * 获取内网环境测试使用的用户ID
     * @return 用户ID
     */
    DubboResult<String> getInternalTestUserId();

    /**
     * Counterpart of getInternalTestUserId. The ID is passed as a String to match that getter's
     * result type, not as a Long like the other user IDs here.
     */
    DubboResult saveInternalTestUserId(String userId);

    /**
     * 获取内网环境测试使用的组织机构ID
     * @return 组织机构ID
     */
    DubboResult<String> getInternalTestOrgId();

    /**
     * Counterpart of getInternalTestOrgId; the organization ID is likewise a String.
     */
    DubboResult saveInternalTestOrgId(String orgId);

    /**
     * 根据证件号或机构统一信用代码判断是否实名认证
     *
     * @param realNameAuthenticationReqDTO  证件参数
     * @return 查询结果
     */
    DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 查询下一级机构下可用单一调解员列表
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO reqDTO);

    /**
     * 查询下一级机构下可用单一调解员列表(带机构跟组织管理下的调解员)
     */
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO reqDTO);
    
    /**
     * 根据token 过期时间取出过期的用户id
     */
    DubboResult<ArrayList<Long>> deleteUserLoginToken();

    /**
     * 小程序免密登录验证
     */
    DubboResult<LoginInfoResDTO> userLoginNotPassword(UserLoginNotPasswordReqDTO reqDTO);

    /**
     * Login variant returning the same LoginInfoResDTO as userLogin. The method name's casing is
     * part of the remote signature, so renaming it breaks callers.
     */
    DubboResult<LoginInfoResDTO> userLoginByUUid(UserLoginByUuidRequestDTO requestDTO);

    /**
     * WeChat login variant; it yields the same LoginInfoResDTO shape as the other login methods.
     */
    DubboResult<LoginInfoResDTO> userLoginByWechat(UserLoginByWechatReqDTO reqDTO);

    /**
     * Returns a raw DubboResult with no payload type, so callers only see the wrapper's outcome.
     */
    DubboResult updateZHMTUserName(ZHMTNameRequestDTO nameRequestDTO);
}
