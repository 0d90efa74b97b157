/*
 * Declares the user account contract: registration, login by credentials, QR code or user id,
 * profile, password, phone and email changes, real-name and face verification, lookups by id or
 * mobile, internal-test id storage and mediator searches. Most calls return DubboResult, several
 * of them with LoginInfoResDTO, so the different login paths yield one result type. isComplete,
 * getIdCardById and getCurMediatorContact return bare values.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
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
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserVedioAuthReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 登录注册
 *
 */
@Valid
public interface UserServiceApi {

	/**
	 * 新增普通用户信息(PC端用户)
	 *
	 * @param commonUserRegisterReqDto
	 * @return
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReqDto);

	/**
	 * Takes phone, password and session id as separate Strings plus login-type and channel enums,
	 * rather than a request DTO. It returns the same LoginInfoResDTO as insertCommonUser,
	 * qrCodeLogin and queryLoginInfo.
	 */
	DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String sessionId, UserLoginTypeEnum userLoginTypeEnum,
										   ChannelEnums channelEnum);

	/**
	 * 用户个人信息修改
	 *
	 * @param commonUserUpdateReqDTO
	 * @return
	 */
	DubboResult updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO);

	/**
	 * 重置密码
	 *
	 * @param commonUserResetPasswordReqDTO
	 * @return
	 */
	DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO commonUserResetPasswordReqDTO);

	/**
	 * 认证
	 *
	 * @param userId
	 * @return
	 */
	DubboResult setFacialVerify(Long userId);

	/**
	 * 设置实名认证
	 *
	 * @param userId
	 * @return
	 */
	DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 查找用户信息
	 *
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 查询服务人员列表(多条件查询)
	 *
	 * @param servicePersonListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(
			ServicePersonListReqDTO servicePersonListReqDTO);

	/**
	 * 添加案件相关登录注册信息(案件中心)
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserregister(
			@Valid CaseUserRegisterReqDTO commonUserRegisterReqDTO);

	/**
	 * 根据原密码修改密码接口
	 *
	 * @param commonUserUpdatePasswordReqDTO
	 * @return
	 */
	DubboResult updatePassword(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO);

	/**
	 * 修改用户绑定手机号
	 *
	 * @param userId
	 * @param mobilePhone
	 * @return
	 */
	DubboResult updateMobilePhone(Long userId, String mobilePhone);

	/**
	 * 修改用户邮箱
	 *
	 * @param userId
	 * @param ing
	 * @return
	 */
	DubboResult updateEmail(Long userId, String ing);

	/**
	 * Keys the check on mobile phone together with a PersonTypeEnum, so one number is checked per
	 * person type. The answer is a Boolean inside DubboResult.
	 */
	DubboResult<Boolean> checkUserByMobile(String mobilePhone, PersonTypeEnum userTypeEnum);

	/**
	 * 验证登录TOKEN
	 *
	 * @param loginToken
	 * @return
	 */
	DubboResult<CheckTicketResDTO> checkTicket(String loginToken, String code);

	/**
	 * Uses the same phone and PersonTypeEnum key as checkUserByMobile but returns the full
	 * CommonUserSearchResDTO, the same type searchCommonUser returns.
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobilePhone, PersonTypeEnum userTypeEnum);

	/**
	 * 获取用户信息
	 *
	 * @param userId
	 * @return
	 */
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 查询内测用户id
	 */
	DubboResult<String> getInternalTestUserId();

	/**
	 * 保存内测用户id
	 */
	DubboResult saveInternalTestUserId(String userId);

	/**
	 * 查询内测用户机构id
	 */
	DubboResult<String> getInternalTestOrgId();

	/**
	 * 保存内测机构id
	 */
	DubboResult saveInternalTestOrgId(String internalTestOrgId);

	/***
	 * 通过姓名和身份证号，判断是否一致
	 */
	DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 通过地区码获取调解员详细信息
	 * 
	 * @param selMediatorSingleInfoReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(
			@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * 通过地区码获取调解员详细信息
	 * 
	 * @param selMediatorSingleInfoReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(
			@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * 人脸实名认证
	 *
	 * @param faceRealNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO);

	/**
	 * Packs its input into UserQrCodeLoginReqDTO and yields the same LoginInfoResDTO as userLogin.
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO userQrCodeLoginReqDTO);
	
	/**
	 * Returns a raw DubboResult, so callers get status only, with no typed payload.
	 */
	DubboResult activeUser(Long id);

    /**
     * Returns an untyped DubboResult, like faceRealNameAuthentication.
     */
    DubboResult userVedioAuth(UserVedioAuthReqDTO userVedioAuthReqDTO);

	/**
	 * Returns a boxed Boolean with no DubboResult wrapper, so the declared type admits null
	 * besides true and false.
	 */
	Boolean isComplete(Long userId);
	
	/**
	 * Returns a bare String for a user id, outside the DubboResult envelope.
	 */
	String getIdCardById(Long userId);
	
	DubboResult<String> updatePwdIfEasyPwd(@Valid CommonIdReqDTO commonIdReqDTO);

	/**
	 * 单点登录后调取此方法
	 */
	DubboResult<LoginInfoResDTO> queryLoginInfo(Long userId);

	/**
	 * Like getIdCardById, returns a bare String for a Long id rather than a DubboResult.
	 */
	String getCurMediatorContact(Long mediatorId);
	
}
