/*
 * Remote contract for user accounts: creating staff and registering case parties, logging in and
 * reading login info, updating profiles, passwords and phone numbers, face and real-name checks,
 * searching service persons and mediators by area, reading a user's roles, and saving and reading
 * an internal test user id and org id. Callers take both outcome and any payload from the returned
 * DubboResult, and raw DubboResult methods declare no payload. Paged searches yield a PageInfo,
 * mediator searches an unpaged ArrayList. Login pairs name, password and verification code with a
 * UserLoginTypeEnum, and the by-mobile and by-login-name checks take a PersonTypeEnum.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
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
	 * 新增工作人员（通用方法）
	 */
	public abstract DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO requestDTO);

	/**
	 * 用户登录
	 * 
	 * @param loginName   登录名
	 * @param password  密码
	 * @param verifyCode 验证码
	 * @param loginType  登录类型
	 * @return DubboResult<LoginInfoResDTO>
	 */
	public abstract DubboResult<LoginInfoResDTO> userLogin(String loginName, String password, String verifyCode,
			UserLoginTypeEnum loginType);

	/**
	 * 获取用户登录信息
	 * 
	 * @param loginName
	 */
	public abstract DubboResult<LoginInfoResDTO> getUserLoginInfo(String loginName);

	/**
	 * 根据userId获取用户的性别信息
	 * 
	 * @param userId
	 */
	public abstract DubboResult<String> getUserDetialSex(Long userId);

	/**
	 * 修改用户信息（通用方法）
	 */
	public abstract DubboResult updateCommonUser(CommonUserUpdateReqDTO requestDTO);

	/**
	 * 修改用户密码(短信验证)
	 */
	public abstract DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO requestDTO);

	/**
	 * 人脸识别
	 */
	public abstract DubboResult setFacialVerify(Long userId);

	/**
	 * 实名认证
	 */
	public abstract DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO requestDTO);

	/**
	 * 查询用户信息 （通用方法）
	 */
	public abstract DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO requestDTO);

	/**
	 * 查询服务人员 (分页)
	 */
	public abstract DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(
			ServicePersonListReqDTO requestDTO);

	/**
	 * 当事人注册系统
	 */
	public abstract DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO requestDTO);

	/**
	 * 修改密码
	 */
	public abstract DubboResult updatePassword(CommonUserUpdatePasswordReqDTO requestDTO);

	/**
	 * 更新手机号码（不作验证）
	 */
	public abstract DubboResult updateMobilePhone(Long userId, String mobilePhone);

	/**
	 * 通过手机号查询是否为人民调解员或用户
	 */
	public abstract DubboResult<Boolean> checkUserByMobile(String mobilePhone, PersonTypeEnum mediatorType);

	/**
	 * 获取系统设置的的角色
	 */
	public abstract DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 获取测试用户Id
	 */
	public abstract DubboResult<String> getInternalTestUserId();

	/**
	 * 存入测试用户Id
	 * 
	 * @param loginName
	 */
	public abstract DubboResult saveInternalTestUserId(String loginName);

	/**
	 * 获取设置的机构的ID
	 */
	public abstract DubboResult<String> getInternalTestOrgId();

	/**
	 * 保存要设置的机构的ID
	 * 
	 * @param orgId
	 */
	public abstract DubboResult saveInternalTestOrgId(String orgId);

	/**
	 * 校验实名认证
	 * 
	 * @param requestDTO
	 */
	public abstract DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO requestDTO);

	/**
	 * 根据区域信息查询可调解的调解员列表（仅变更）
	 * 
	 * @param requestDTO
	 */
	public abstract DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO requestDTO);

	/**
	 * 根据区域信息查询可调解的调解员列表（设置变更人员）
	 * 
	 * @param requestDTO
	 */
	public abstract DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO requestDTO);

	/**
	 * 根据登录用户名查询用户
	 * 
	 * @param loginName 登录名称
	 * 
	 */
	public abstract DubboResult checkUserByLoginName(String loginName,PersonTypeEnum userType);
}
