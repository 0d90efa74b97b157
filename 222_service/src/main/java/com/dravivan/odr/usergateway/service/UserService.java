/*
 * Declares the user account contract: SMS and image code checks, registration, several login
 * routes, password and contact changes, identity verification and mediator lookups. registerUser,
 * userLogin, qrCodeLogin, userLoginByGdtyrz and queryLoginInfo all return LoginInfoResDTO, so
 * callers handle one result shape for every route. Account-change methods such as updatePassword,
 * updateMobilePhone and updateEmail take a Long userId separately from their request DTO. Other
 * methods take a String requestId instead, and userLogin and checkImageCode pair it with an
 * imgCode.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.YssUserReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckSMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByGdtyrzRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserVedioAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;

import java.util.ArrayList;

/**
 * <p>
 * 用户相关服务接口
 * </p>
 */

public interface UserService {

	//--------------------------基础方法-------------------------
	// 获取短信验证码 
	String getSMSCode(SMSCodeRequestDTO requestDTO, String imgCode);

	// 普通用户注册
	LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO requstDTO);

	// 用户登录
	LoginInfoResDTO userLogin(String requestId, String imgCode, String account, UserLoginTypeEnum loginType, String source, ChannelEnums app);

	// 普通用户重置密码验证
	void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO requestDTO);

	// 普通用户重置密码
	void resetUserPassword(CommonUserResetPasswordRequestDTO requestDTO);

	// 人脸比对
	void setFacialVerify(Long userId);

	// 实名认证
	void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO requestDTO);

	// 普通用户修改个人基础信息
	void updateCommonUser(Long userId, CommonUserUpdateRequestDTO requestDTO);

	// 普通用户查看个人基础信息
	CommonUserInfoResponseDTO searchCommonUser(Long userId);

	// 普通用户修改密码
	void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO passwordRequestDTO);

	// 普通用户修改手机号码
	void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO requestDTO);

	// 普通用户修改邮箱地址
	void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO requestDTO);

	// 判断用户是否存在
	Boolean checkUserByMobile(CheckUserByMobileRequestDTO requestDTO);

	// 校验用户是否存在
	Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum personTypeEnum);

	/**
	 * @Description 根据ticket获取用户账号信息
	 */
	CheckTicketResDTO checkTicket(String requestId, String ticket);

	// 查询调解员基本信息列表
	ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO requestDTO);

	// 查询调解员基本信息列表
	ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO requestDTO);

	// 人脸识别
	APIResult faceAuthentication(FaceRealNameAuthenticationReqDTO requestDTO);

	// 扫码登陆
	LoginInfoResDTO qrCodeLogin(UserQrCodeLoginRequestDTO requestDTO);

	// 激活用户
	boolean activeUser(Long userId);

	// 视频认证
	void userVedioAuth(UserVedioAuthRequestDTO userVedioAuthRequestDTO);

	// 校验短信验证码
	Boolean checkSMSCode(CheckSMSCodeRequestDTO requestDTO);

	// 工单登录
	LoginInfoResDTO userLoginByGdtyrz(CommonUserLoginByGdtyrzRequestDTO requestDTO);

	/**
	 * Has no parameters and returns a bare String. userLoginByGdtyrz, by contrast, takes a request
	 * DTO and returns a full LoginInfoResDTO.
	 */
	String gdtyrzLoginSkip();

	/**
	 * Keyed by a String requestId, like checkTicket and the requestId argument of userLogin. It
	 * returns a YssUserReqDTO, a request-named DTO that is used here as a result.
	 */
	YssUserReqDTO getYssUserInfo(String requestId);

	/**
	 * Takes only a Long userId and returns the same LoginInfoResDTO shape that the login and
	 * registration methods produce.
	 */
	LoginInfoResDTO queryLoginInfo(Long userId);

    /**
     * Takes the same imgCode and requestId pair that userLogin receives and returns a Boolean.
     * getSMSCode also takes an imgCode, but it has no requestId to pair it with.
     */
    Boolean checkImageCode(String imgCode, String requestId);
}
