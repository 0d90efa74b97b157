/*
 * Runs the gateway's account flows by doing local checks first and then calling remote user,
 * case-personnel, organization and role services. The flows are registration, several login paths,
 * password reset and change, profile updates, SMS sending, and bulk mediator import and export.
 * Local checks cover SMS codes through SMSUtil, image codes and failed-login counters through
 * UserLoginErrorCountUtil, and password decryption through PasswordHandleUtil. Most remote calls
 * return a DubboResult whose success flag goes to AssertUtils with the remote message, so a failed
 * call surfaces as that message. Redis holds a per-phone counter of wrong reset codes that the two
 * reset methods share, and the WeChat login ends by reusing the phone login path.
 */
package com.dravivan.odr.usergateway.service.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.LawCasePersonnelApi;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.OrganizationServiceApi;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.UserBasicsServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.common.utils.AESUtils;
import com.dravivan.odr.usergateway.common.utils.InstallMediatorExcelUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchRoleUserInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.WeChatLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.third.ZhengWuWangUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;
import com.dravivan.odr.usergateway.service.util.SMSUtil;
import com.dravivan.odr.usergateway.service.util.UserLoginErrorCountUtil;
import com.dravivan.odr.usergateway.service.util.WxMappingJackson2HttpMessageConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.MultipartFile;

/**
 * Spring bean that holds no per-request state, only injected clients and the two WeChat
 * configuration values.
 */
@Service
public class UserServiceImpl implements UserService {
	/**
	 * Main remote user service, used for registration, login, lookup, password changes and profile
	 * changes.
	 */
	@Resource
	private UserServiceApi userServiceApi;
	
	/**
	 * Checks, consumes and sends SMS verification codes. The last argument of checkMobilePhoneCode
	 * is false when only validating and true when marking the code used, as the step comments in
	 * the register and reset flows show.
	 */
	@Resource
	private SMSUtil smsUtil;
	
	@Resource
	private MessageServiceApi messageServiceApi;
	
	@Resource
	private PasswordHandleUtil passwordHandleUtil;
	
	/**
	 * Handles image-code checks and the failed-login counter, which is keyed by mobile, login type
	 * and device.
	 */
	@Resource
	private UserLoginErrorCountUtil userLoginErrorCountUtil;
	
	/**
	 * Stores the wrong-SMS-code counter for password reset under USER_LOGIN_ERROR_COUNT with the
	 * key "<mobile>_SMS".
	 */
	@Resource
	private RedisService redisService;
	
	@Resource
	private UserServiceSecondApi userServiceSecondApi;
	
	@Resource
	private UserBasicsServiceApi userBasicsServiceApi;
	
	@Resource
	private LawCasePersonnelApi lawCasePersonnelApi;
	
	@Resource
	private OrganizationServiceApi organizationServiceApi;
	
	@Resource
	private RoleServiceApi roleServiceApi;
	

	/**
	 * WeChat app credentials read from configuration and sent only in the jscode2session request
	 * made by weChatLogin.
	 */
	@Value("${weChat.parties.appId}")
	private String appId;
	
	@Value("${weChat.parties.secret}")
	private String secret;
	
	/**
	 * The code is validated without being consumed, the password is decrypted under the
	 * registration format rule, and the user is inserted. The code is marked used only after the
	 * insert succeeds, so a rejected insert leaves the code valid for another try.
	 */
	@Override
	public LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO commonUserRegisterRequstDTO) {
		// 1、验证短信验证码
		AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(commonUserRegisterRequstDTO.getMobilePhone(),
				commonUserRegisterRequstDTO.getValidateCode(), SMSTypeEnums.SMS_REGISTER_USER_CODE, false),
				ErrorCode.ILLEGAL_PARAMETER,"短信验证码错误");
		
		// 2.调用用户服务的公共用户注册接口，返回用户登录信息
		CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
		
		commonUserRegisterReqDTO.setMobilePhone(commonUserRegisterRequstDTO.getMobilePhone());
		
		// Decrypts the client-encrypted password with the supplied public key. If the format check
		// fails, the call reports the given message.
		String password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER,
				commonUserRegisterRequstDTO.getPublicKey(),
				commonUserRegisterRequstDTO.getPassword(),
				"密码格式错误");
		commonUserRegisterReqDTO.setPassword(password);
		// The login info returned by the insert is what the caller receives, so a newly registered
		// user is logged in at once.
		DubboResult<LoginInfoResDTO> result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
		AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		// 3.将短信验证码标为已使用
		smsUtil.checkMobilePhoneCode(commonUserRegisterRequstDTO.getMobilePhone(),
				commonUserRegisterRequstDTO.getValidateCode(), SMSTypeEnums.SMS_REGISTER_USER_CODE, true);
		
		//4.返回用户登录信息
		return result.getData();
	}

	/**
	 * Password login for common users, mediators and judges. The image code is checked first,
	 * keyed by mobile, device and login type, then the password is decrypted and sent to the
	 * service matching the login type.
	 */
	@Override
	public LoginInfoResDTO userLogin(String mobile,String loginName, String password,UserLoginTypeEnum loginType,String publicKey,String imgCode,String deviceId) {
		
		// 0.登录类型为空时默认普通用户登录
		loginType = loginType == null ? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE:loginType;
	
		// 1、验证验证码是否正确
		userLoginErrorCountUtil.checkImgCode(mobile, imgCode, deviceId, loginType.toString());
		
		// 2.密码解密
		password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_LOGIN, publicKey, password, "密码格式错误");
		
		// 3.调用用户服务登录接口获取登录信息
		DubboResult<LoginInfoResDTO> result = new DubboResult<>();
		// Mediators go to mediatorLogin with false as the last flag, which the phone-login method
		// below also uses for mediators as opposed to counselors. Judges log in by the JUDGE role
		// code. Any other type goes to the common login, the only one that also receives
		// loginName.
		if(loginType.equals(UserLoginTypeEnum.MEDIATOR_USER_LOGIN_TYPE)) {
			result = userBasicsServiceApi.mediatorLogin(mobile,password,false);
		} else if(loginType.equals(UserLoginTypeEnum.JUDGE_USER_LOGIN_TYPE)) {
			result = userBasicsServiceApi.loginByRoleCode(mobile,password,RoleTypeEnum.JUDGE.name());
		} else {
			result = userServiceApi.userLogin(mobile,password,loginName,loginType);
		}
		
		// 4、 如果用户名或者密码错误，错误登录次数加一
		if(!result.isSuccess() && "用户名或密码不正确".equals(result.getMessage())) {
			 // Only the exact wrong-credentials message counts toward the error counter; other
			 // failure messages leave it unchanged.
			 userLoginErrorCountUtil.saveUserLoginErrorCount(mobile,loginType.toString(),deviceId);
		}
		AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		// 5.删除错误登录次数
		userLoginErrorCountUtil.deleteUserLoginErrorCount(mobile,loginType.toString(),deviceId);
		// Reached only on success, after the counter for this mobile, type and device has been
		// cleared; the last landing time is then updated before returning.
		Long userId = result.getData().getUserInfo().getUserId();
		userBasicsServiceApi.updateUserLastLandingTime(userId);
		
		return result.getData();
	}

	/**
	 * Logs in as the mediator of a case without a password. caseId must be numeric, or
	 * Long.valueOf throws NumberFormatException.
	 */
	@Override
	public LoginInfoResDTO userLogin(String caseId) {
		
		CasePersonReqDTO dto = new CasePersonReqDTO();
		dto.setCaseUserType(CaseUserTypeEnum.MEDIATOR.name());
		dto.setCaseId(Long.valueOf(caseId));
		DubboResult<ArrayList<MediationCasePersonnelDTO>> dubboResult = lawCasePersonnelApi.getPersonList(dto);
		AssertUtils.assertTrue(dubboResult.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		
		// A null or empty mediator list fails here, using the list call's own message. Otherwise
		// the phone of the first mediator is used to fetch the login info.
		AssertUtils.assertTrue(null  != dubboResult.getData() && !dubboResult.getData().isEmpty(),ErrorCode.ILLEGAL_PARAMETER, dubboResult.getMessage());
		
		String mobile = dubboResult.getData().get(0).getPhone();
		
		// 2.根据案件中手机号调用用户服务登录接口获取登录信息
		DubboResult<LoginInfoResDTO> result = userServiceApi.userLogin(mobile);
		AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		return result.getData();
	}

	/**
	 * Logs in a user supplied by a ZhengWuWang request, first registering it with origin ZWW and a
	 * random UUID password; the step comment says registration avoids duplicates.
	 */
	@Override
	public LoginInfoResDTO userLogin(ZhengWuWangUserRequestDTO userRequestDTO) {
		// 1、创建对象注册用户
		CaseUserRegisterReqDTO user = new CaseUserRegisterReqDTO();
		user.setUserName(userRequestDTO.getName());
		user.setIdCard(userRequestDTO.getIdcard());
		user.setMobilePhone(userRequestDTO.getPhone());
		user.setRegisteOrigin("ZWW");
		user.setPassword(UUID.randomUUID().toString());
		
		// 2、执行注册，避免重复注册
		DubboResult<CaseUserRegisterResDTO> dubboResult = userServiceApi.caseUserregister(user);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
		
		// 3.调用用户服务登录接口获取登录信息
		DubboResult<LoginInfoResDTO> result = userServiceApi.getUserLoginByMobilePhone(userRequestDTO.getPhone());
		AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// If the fetched user is not marked real-name (false or null), the request's name and ID
		// card are set using the id returned by registration. Any exception in this step is caught
		// and the login info is still returned.
		try {
			if (BooleanUtils.isNotTrue(result.getData().getUserInfo().getIsRealName())) {
				RealNameAuthenticationReqDTO reqDTO = new RealNameAuthenticationReqDTO();
				reqDTO.setIdCard(userRequestDTO.getIdcard());
				reqDTO.setUserName(userRequestDTO.getName());
				userServiceApi.setRealNameAuthentication(dubboResult.getData().getUserId(),reqDTO);
			}
		} catch (Exception e) {
		}
		return result.getData();
	}
	

	/**
	 * Password-free login by phone. When isSMSCode is true, the SMS login code is checked but not
	 * marked used; weChatLogin passes false because the phone comes from decrypted WeChat data.
	 * isSMSCode must be non-null because it is unboxed.
	 */
	@Override
	public LoginInfoResDTO userLoginByphoneAndSMSCode(CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO requestDTO,Boolean isSMSCode) {
		
		// 1.根据手机号码，调用用户服务 登录接口获取登录信息，如果没有用户则默认注册
		if (isSMSCode) {
			AssertUtils.assertTrue(
					smsUtil.checkMobilePhoneCode(requestDTO.getMobilePhone(), requestDTO.getValidateCode(),
							SMSTypeEnums.SMS_USER_LOGIN_CODE, false),
					ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");
		}
		
		DubboResult<LoginInfoResDTO> result =  null;
		
		// Three states: null for neither mediator nor counselor, false for mediator login, true
		// for counselor login. Both non-null cases call mediatorLogin with a null password and
		// return at once.
		Boolean isConselor = null;
		
		if(requestDTO.getLoginType().equals(UserLoginTypeEnum.MEDIATOR_USER_LOGIN_TYPE)) {
			isConselor = false ;
		} 
		
		if(requestDTO.getLoginType().equals(UserLoginTypeEnum.CONSELOR_USER_LOGIN_TYPE)) {
			isConselor = true ;
		} 
		
		if(isConselor != null) {
			result = userBasicsServiceApi.mediatorLogin(requestDTO.getMobilePhone(),null,isConselor);
			AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			return result.getData();
		}
		
		// Judges log in by role code with a null password and return directly.
		if(requestDTO.getLoginType().equals(UserLoginTypeEnum.JUDGE_USER_LOGIN_TYPE)) {
			result = userBasicsServiceApi.loginByRoleCode(requestDTO.getMobilePhone(),null,RoleTypeEnum.JUDGE.name());
			AssertUtils.assertTrue(result.isSuccess(),ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			return result.getData();
		}
		
		// Common users: an existing COMMON user is fetched by phone, otherwise one is registered
		// with a random password, so a first phone login creates the account.
		Boolean bol = checkUserByMobileMethod(requestDTO.getMobilePhone(), PersonTypeEnum.COMMON);
		if (bol) {
			result = userServiceApi.getUserLoginByMobilePhone(requestDTO.getMobilePhone());
			// When both name and ID card are supplied, the returned info is patched to show
			// real-name and facial verification. The same facts are written back through
			// setRealNameAuthentication and setFacialVerify. If only one of the two is given,
			// nothing is changed.
			if (requestDTO.getName() != null && requestDTO.getIdCard() != null) {
				result.getData().getUserInfo().setIsFacialVerify(true);
				result.getData().getUserInfo().setIsRealName(true);
				result.getData().getUserInfo().setUserName(requestDTO.getName());
				result.getData().getUserInfo().setIdCard(requestDTO.getIdCard());
				Long userId = result.getData().getUserInfo().getUserId();
				RealNameAuthenticationReqDTO r = new RealNameAuthenticationReqDTO(requestDTO.getName(),
						requestDTO.getIdCard());
				userServiceApi.setRealNameAuthentication(userId, r);
				userServiceApi.setFacialVerify(userId);
			}
		} else {
			CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
			commonUserRegisterReqDTO.setMobilePhone(requestDTO.getMobilePhone());
			commonUserRegisterReqDTO.setPassword(CommonPasswordValidateUtil.randomPassword());
			commonUserRegisterReqDTO.setName(requestDTO.getName());
			commonUserRegisterReqDTO.setIdCard(requestDTO.getIdCard());
			// New accounts carry the request's name and ID card and are flagged as real-name and
			// facially verified.
			commonUserRegisterReqDTO.setIsRealName(true);
			commonUserRegisterReqDTO.setIsFacialVerify(true);
			result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
		}
		// Covers only the two common-user branches, because the mediator, counselor and judge
		// branches returned earlier.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();

	}
	
	/**
	 * Checks a reset SMS code and enforces the wrong-code limit without changing the password. The
	 * code is checked without consuming it, then the counter at "<mobile>_SMS" is read; at 10 or
	 * more the method fails before using the check result.
	 */
	@Override
	public void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
		// 1、检查短信验证码是否正确
		Boolean isRight = smsUtil.checkMobilePhoneCode(commonUserResetPasswordValidDTO.getMobilePhone(),
				commonUserResetPasswordValidDTO.getValidateCode(), SMSTypeEnums.SMS_RESET_PASSWORD_CODE, false);
		
		String key = commonUserResetPasswordValidDTO.getMobilePhone() + "_SMS";
		
		int maxCount = 10;
		// The counter is read twice, once for the null test and once for the value; a missing key
		// counts as zero.
		int count = redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key) == null ? 0
				: ((Integer) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key)).intValue();
		
		if(count > maxCount - 1) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"您已错误输入超过" + maxCount + "次，短信重置方式已被锁定");
		}
		if (!isRight) {
			// A wrong code raises the counter and restarts its 30-minute expiry. Example: a stored
			// count of 5 becomes 6, which is above 10/2, so the reply says 6 wrong entries and 4
			// left. Reaching 10 gives the lock message quoting 10*3 = 30 minutes, matching the
			// expiry. Counts 1 to 5 get the plain wrong-code message.
			count++;
			redisService.set(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key, Integer.valueOf(count), 30L, TimeUnit.MINUTES);
			if(count == maxCount) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"您已错误输入达到" + maxCount + "次，短信重置方式锁定，请" + (maxCount * 3) + "分钟后再尝试");
			} 
			if(count > (maxCount / 2)) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY,"您已错误输入已达到" + count + "次，剩余次数：" + (maxCount - count) + "次,超" + (maxCount) + "次短信重置方式将会被锁定");
			}
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");
			
		} else {
			// A correct code clears the counter, so earlier mistakes don't carry over into the
			// reset call.
			redisService.delete(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key);
		}
	}
	

	/**
	 * Does the reset in order: lock check, code check, password decryption under the registration
	 * format rule, the remote reset, then marking the code used. It shares the counter key with
	 * resetUserPasswordValidate.
	 */
	@Override
	public void resetUserPassword(CommonUserResetPasswordRequestDTO req) {

		
		// 1.1检查验证码是否正确
		String key = req.getMobilePhone() + "_SMS";
		int maxCount = 10;
		int count = redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key) == null ? 0
				: ((Integer) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key)).intValue();
		// Here the limit is checked before the code, so a locked phone fails with the lock message
		// even when the code is right. Example: a count of 9 plus one wrong code stores 10, and
		// the next call stops here.
		AssertUtils.assertTrue(count < maxCount, APIResultCodeEnums.FAIL_DATABASE, "您已错误输入超过" + maxCount + "次，短信重置方式已被锁定");
		Boolean isRight = smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
				SMSTypeEnums.SMS_RESET_PASSWORD_CODE, false);
		if (!isRight) {
			// The counter is written as the value read above plus one, with a fresh 30-minute
			// expiry; a correct code leaves it unchanged.
			redisService.set(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, key, Integer.valueOf(count + 1), 30L, TimeUnit.MINUTES);
		}
		AssertUtils.assertTrue(isRight, ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");
				
		String password = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER, req.getPublicKey(), req.getPassword(), "密码格式错误");
		
		CommonUserResetPasswordReqDTO param = new CommonUserResetPasswordReqDTO();
		param.setMobilePhone(req.getMobilePhone());	
		param.setPassword(password);
		
		// The person type defaults to COMMON when the request gives none.
		PersonTypeEnum personType = req.getPersonTypeEnum() == null ? PersonTypeEnum.COMMON:req.getPersonTypeEnum();
		
		param.setPersonTypeEnum(personType);
		
		//2.调用用户服务修改密码接口进行密码修改
		DubboResult result = userServiceApi.resetUserPassword(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		//3.将短信验证码标记为已经使用
		smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
				SMSTypeEnums.SMS_RESET_PASSWORD_CODE, true);
	}

	/**
	 * Requires a user id, since null means not logged in, and flags that user as facially
	 * verified.
	 */
	@Override
	public void setFacialVerify(Long userId) {
		// 1.判断用户是否登录
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
		
		//2.调用用户服务进行人脸标记
		DubboResult result = userServiceApi.setFacialVerify(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
	}

	@Override
	public void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO req) {
		
		// 1.判断用户是否登录
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
		
		//2.封装dto，进行实名标记
		RealNameAuthenticationReqDTO requestDTO = new RealNameAuthenticationReqDTO();
		// Only the ID card and name are copied to the remote DTO.
		requestDTO.setIdCard(req.getIdCard());
		requestDTO.setUserName(req.getUserName());
		DubboResult result = userServiceApi.setRealNameAuthentication(userId, requestDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * Copies the editable profile fields onto the remote DTO under the given userId. Unlike the
	 * password and contact updates, this method does not check userId for null.
	 */
	@Override
	public void updateCommonUser(Long userId,CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
		//1.构造dubbo调用参数
			CommonUserUpdateReqDTO requestDTO = new CommonUserUpdateReqDTO();
			requestDTO.setUserId(userId);
			requestDTO.setBirthday(commonUserUpdateRequestDTO.getBirthday());
			requestDTO.setCurrentAddress(commonUserUpdateRequestDTO.getCurrentAddress());
			requestDTO.setPermanentAddress(commonUserUpdateRequestDTO.getPermanentAddress());
			requestDTO.setPortraitUrl(commonUserUpdateRequestDTO.getPortraitUrl());
			
			// Sex is sent as its toString form, or as null when absent.
			requestDTO.setSex(commonUserUpdateRequestDTO.getSex() == null ? null : commonUserUpdateRequestDTO.getSex().toString());
			requestDTO.setIdCard(commonUserUpdateRequestDTO.getIdCard());
			requestDTO.setUserName(commonUserUpdateRequestDTO.getUserName());
		
		//2.调用用户服务进行修改
			DubboResult result = userServiceApi.updateCommonUser(requestDTO);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
	}

	/**
	 * Looks up a user by id and maps the remote DTO into the gateway response field by field.
	 */
	@Override
	public CommonUserInfoResponseDTO searchCommonUser(Long userId) {
		//1.构造dubbo调用参数
		CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
		commonIdReqDTO.setId(userId);
		
		//2.调用用户服务获取用户信息
		DubboResult<CommonUserSearchResDTO> result = userServiceApi.searchCommonUser(commonIdReqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		
		//3.封装返回逻辑，返回数据
		CommonUserSearchResDTO resDTO = result.getData();
		
		CommonUserInfoResponseDTO responseDTO = new CommonUserInfoResponseDTO(resDTO.getUserId(),resDTO.getIdCard(),resDTO.getUserName(),
				resDTO.getSex(),resDTO.getBirthday(),resDTO.getCurrentAddress(),resDTO.getPermanentAddress(),resDTO.getPortraitUrl(),
				resDTO.getIsRealName(),resDTO.getIsFacialVerify(),resDTO.getMobilePhone(),resDTO.getEmail(),resDTO.getBusinessPeopleType());
		return responseDTO;		
	}

	/**
	 * The old password is decrypted under the login format rule and the new one under the
	 * registration rule, so only the new password must meet the registration format. Each
	 * decryption failure reports its own message.
	 */
	@Override
	public void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO req) {
		//1.判断用户是否已经登录
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
		
		CommonUserUpdatePasswordReqDTO param = new CommonUserUpdatePasswordReqDTO();
		param.setUserId(userId);
		
		// 2.密码解密
		String oldPassword = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_LOGIN, req.getPublicKey(), req.getOldPassword(), "旧密码格式错误");
		String newPassword = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER, req.getPublicKey(), req.getNewPassword(), "新密码格式错误");
		param.setNewPassword(newPassword);
		param.setOldPassword(oldPassword);
		
		//3.调用用户服务密码修改接口修改密码
		DubboResult result = userServiceApi.updatePassword(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * Changes the phone of a logged-in user; this method checks no SMS code itself.
	 */
	@Override
	public void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO req) {
		//1.判断用户是否已经登录
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
				
		//2.调用用户服务接口进行修改
		DubboResult result = userServiceApi.updateMobilePhone(userId, req.getMobilePhone());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
	}

	/**
	 * Changes the email of a logged-in user; no verification code is checked in this method.
	 */
	@Override
	public void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO req) {
		//1.判断用户是否已经登录
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, "用户未登录");
				
		//2.调用用户服务接口进行修改
		DubboResult result = userServiceApi.updateEmail(userId, req.getEmail());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
	}

	/**
	 * Before sending, checks that the account state fits the code type. WeChat clients asking for
	 * a registration code must not already have a COMMON account. Android and iOS clients are
	 * checked against STAFF accounts: registration requires none, reset requires one. Other client
	 * and code combinations send without a check.
	 */
	@Override
	public String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO,String cType) {
		
		// The code type is compared by its toString name, while cType is matched ignoring case.
		String smsType = smsCodeRequestDTO.getCodeType().toString();
		
		if (CTypeEnums.WECHAT.toString().equalsIgnoreCase(cType)
				&& SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equals(smsType)) {
			Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.COMMON);
			AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, "用户已经存在");
		}
		
		if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(cType)
				|| CTypeEnums.IOS.toString().equalsIgnoreCase(cType)) {
			
			if (SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equalsIgnoreCase(smsType)) {
				Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.STAFF);
				AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, "用户已经存在");
			}
			if (SMSTypeEnums.SMS_RESET_PASSWORD_CODE.toString().equalsIgnoreCase(smsType)) {
				Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.STAFF);
				AssertUtils.assertTrue(bol, ErrorCode.ILLEGAL_PARAMETER, "用户不存在");
			}
		}
		
		// Returns whatever sendSms returns for this phone and code type.
		return smsUtil.sendSms(smsCodeRequestDTO.getMobilePhone(), smsCodeRequestDTO.getCodeType());
	}

	@Override
	public Boolean checkUserByMobile(CheckUserByMobileRequestDTO req) {
		// personType must be the name of a PersonTypeEnum constant, or valueOf throws
		// IllegalArgumentException; null means COMMON.
		return checkUserByMobileMethod(req.getMobilePhone(), req.getPersonType() != null ? PersonTypeEnum.valueOf(req.getPersonType()) : PersonTypeEnum.COMMON);		
	}

	
	/**
	 * Shared existence check. A failed remote call fails the assertion; otherwise the data is cast
	 * to Boolean, and callers that test it directly in an if need it to be non-null.
	 */
	public Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum type) {
		
		DubboResult result = userServiceApi.checkUserByMobile(mobile,type);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		return (Boolean) result.getData();
	}
	
	@Override
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO req) {
		// Passes the request through and returns the data list from the remote result.
		DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi.selMediatorSingleInfoListByAreaCode(req);
		return result.getData();
	}

	@Override
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO req) {
		// Passes the request through and returns the data list from the remote result.
		DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi.selMediatorSingleInfoListWithOrgManage(req);
		return result.getData();
	}

	@Override
	public void deleteUserLoginToken() {
		
	}

	@Override
	public UserInfoDTO searchRoleUserInfo(SearchRoleUserInfoRequestDTO req) {
		
		SearchRoleUserInfoReqDTO param = new SearchRoleUserInfoReqDTO();
		
		param.setMobilePhone(req.getMobilePhone());
		// roleType must be non-null because its toString is what gets sent.
		param.setRoleType(req.getRoleType().toString());
		
		DubboResult result = userServiceSecondApi.searchRoleUserInfo(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		
		return (UserInfoDTO) result.getData();
	}

	/**
	 * Mini-program login. The client code is exchanged for a session key, the key and IV decrypt
	 * the client's encrypted data, and the phone number found there is logged in through
	 * userLoginByphoneAndSMSCode without an SMS check.
	 */
	@Override
	public LoginInfoResDTO weChatLogin(WeChatLoginRequestDTO weChatLoginRequestDTO) {
		// A new template is built on each call, with the custom converter added to the end of its
		// converter list.
		RestTemplate restTemplate = new RestTemplate();
		restTemplate.getMessageConverters().add(new WxMappingJackson2HttpMessageConverter());
		// The placeholders are filled by name from the body map below.
		String url = "https://api.weixin.qq.com/sns/jscode2session?appid={appid}&secret={secret}&js_code={js_code}&grant_type={grant_type}";
		Map<String, String> body = new HashMap<>();
		body.put("appid",appId );
		body.put("secret", secret);
		body.put("js_code", weChatLoginRequestDTO.getCode());
		body.put("grant_type", "authorization_code");
		
		JSONObject resp = restTemplate.getForObject(url,JSONObject.class,body);
		// A response containing errcode fails with the service's errmsg.
		if(resp.containsKey("errcode")) {
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, resp.getString("errmsg"));
		}
		resp.getString("openid");
		String sessionKey = resp.getString("session_key");
		JSONObject object =null;
		// Any exception during decryption, parsing or the phone check ends in the generic
		// internal-error assertion.
		try {
			String decryptUser = AESUtils.wxDecrypt(weChatLoginRequestDTO.getEncrypted(), sessionKey, weChatLoginRequestDTO.getIv());
			object = JSONObject.parseObject(decryptUser);
			AssertUtils.assertNotNull(object.getString("purePhoneNumber"), ErrorCode.RESULT_EMPTY, "手机号码为空");
		} catch (Exception e) {
			AssertUtils.assertTrue(false, ErrorCode.UNEXCEPTED, "服务器内部错误");
		}
		
		CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO userRequstDTO = new CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO();
		userRequstDTO.setMobilePhone(object.getString("purePhoneNumber"));
		// The login type defaults to common, so an unknown phone number is registered as a COMMON
		// user.
		userRequstDTO.setLoginType(weChatLoginRequestDTO.getLoginType()==null? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE :weChatLoginRequestDTO.getLoginType());
		
		return this.userLoginByphoneAndSMSCode(userRequstDTO, false);
	}
	

	/**
	 * Imports mediators from an uploaded spreadsheet, with the current JWT user's id and name
	 * passed as operator. The remote call returns a list of strings; a null or empty list means
	 * success, otherwise the list as JSON becomes the error message.
	 */
	@Override
	public void addMediatorForSuperAdmin(MultipartFile file) {
		DubboResult<ArrayList<String>> result = userServiceSecondApi.addMediatorForSuperAdmin(InstallMediatorExcelUtil.readExcelData(file),
				JWTContextUtil.getCurrentUserId(), JWTContextUtil.getCurrentUserName());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
		AssertUtils.assertTrue(CollectionUtils.isEmpty(result.getData()), DubboResultCodeEnums.PARAM_ERROR,
				JSONObject.toJSONString(result.getData()));

	}

	/**
	 * Builds the import template, using fixed sex options plus all organization names and all role
	 * names as the option lists.
	 */
	@Override
	public Workbook exportExcelForSuperAdmin() {
		
		String[] sexSelectList = { "男", "女" };
		DubboResult<String[]> orgResult = organizationServiceApi.getAllOrganizationName();
		AssertUtils.assertTrue(orgResult.isSuccess(), ErrorCode.UNEXCEPTED, orgResult.getMessage());
		String[] orgSelectList = orgResult.getData();
		DubboResult<String[]> roleResult = roleServiceApi.getAllRoleName();
		AssertUtils.assertTrue(roleResult.isSuccess(), ErrorCode.UNEXCEPTED, roleResult.getMessage());
		String[] roleSelectList = roleResult.getData();
		Workbook workbook = null;
		// If building the workbook throws, the stack trace is printed and workbook stays null, so
		// the assertion below reports a system error.
		try {
			workbook = InstallMediatorExcelUtil.exportExcel(sexSelectList, orgSelectList, roleSelectList);
		} catch (Exception e) {
			e.printStackTrace();
		}
		AssertUtils.assertNotNull(workbook, ErrorCode.UNEXCEPTED, "系统异常");
		return workbook;
	}
}
