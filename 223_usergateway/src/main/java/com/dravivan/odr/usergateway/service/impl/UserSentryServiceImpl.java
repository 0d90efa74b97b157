/*
 * Checks SMS codes, image codes and encrypted passwords at the gateway, then hands registration
 * and login to the remote user APIs. The SMS-based flows check the code with the last flag false
 * before the remote work, and repeat the check with true only after that work succeeds. Password
 * login counts failures per account, client type and device: one is added on wrong credentials and
 * the count is cleared on success. Passwordless login gets a WeChat openId from a code, may create
 * a user for a first-time mobile, and then logs in through UserServiceApi.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserSentryApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserDubboErrorCode;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonMobileReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.InsertUserReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MicrCourtJumpLoginLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.MobilePhoneTypeEnums;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.domain.dto.login.request.GetMobilePhoneByCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.login.request.UserLoginByWeChatFirstRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.login.request.UserLoginNotPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LoginByCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MicrCourtJumpLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.service.UserSentryService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;
import com.dravivan.odr.usergateway.service.util.SMSUtil;
import com.dravivan.odr.usergateway.service.util.UserLoginErrorCountUtil;
import com.dravivan.odr.usergateway.service.util.WechatBindingUtil;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserSentryServiceImpl implements UserSentryService {

	private static final Logger log = LoggerFactory.getLogger(UserSentryServiceImpl.class);

	@Resource
    private UserSentryApi userSentryApiFeign;

	@Resource
	private SMSUtil smsUtil;

	@Resource
	private PasswordHandleUtil passwordHandleUtil;

	@Resource
	private UserLoginErrorCountUtil userLoginErrorCountUtil;

	@Resource
	private WechatBindingUtil wechatBindingUtil;

	@Resource
	private RedisService redisService;

	@Resource
	private UserServiceApi userServiceApi;

	@Override
	public UserInfoDTO register(CommonUserRegisterRequstDTO dto){

		// The code is checked first so that a bad code fails before any password work or remote
		// call.
		AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(dto.getMobilePhone(), dto.getValidateCode(), SMSTypeEnums.SMS_REGISTER_LOGIN_CODE, false),
				ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");

		// Register checks the decrypted password against the USER_REGISTER format and fails with
		// the given message.
		String pwd = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_REGISTER,dto.getPublicKey(), dto.getPassword(), "密码格式错误");

		// insertUser throws when the remote call fails, so the second SMS check below runs only
		// after a user was created.
		UserInfoDTO user = insertUser(dto.getMobilePhone(), pwd);

		// The boolean result is ignored here, because the code was already proven valid above.
		smsUtil.checkMobilePhoneCode(dto.getMobilePhone(), dto.getValidateCode(), SMSTypeEnums.SMS_REGISTER_LOGIN_CODE, true);

		return user;
	}

	@Override
	public UserInfoDTO login(LoginRequestDTO dto, HttpServletRequest request) {

		// Both headers are null when the client omits them, and they still become part of the
		// error-count lookups.
		String cType = request.getHeader("cType");
		String deviceId = request.getHeader("deviceId");

		// The image code is checked before decryption, so a client that must pass one can't reach
		// the password check without it.
		userLoginErrorCountUtil.checkImgCode(dto.getAccount(), dto.getImgCode(), deviceId, cType);

		// Unlike register and loginForThirdUser, no format rule is applied to the decrypted
		// password here.
		String pwd = passwordHandleUtil.decryptPasswordWithoutFormat(PasswordFormatTypeEnum.USER_LOGIN, dto.getPublicKey(), dto.getPassword());
		DubboResult<UserInfoDTO> res = userSentryApiFeign.login(new LoginReqDTO(dto.getAccount(), pwd));
		// Only this exact remote message counts as wrong credentials; other failures, such as a
		// service error, leave the count unchanged.
		if (!res.isSuccess() && "用户名或密码不正确".equals(res.getMessage())) {
			// 用户名密码错误，错误次数+1
            userLoginErrorCountUtil.saveUserLoginErrorCount(dto.getAccount(), cType, deviceId);
		}
		// Any failure surfaces with the remote message, so the reset below runs only on success.
		AssertUtils.assertTrue(res.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, res.getMessage());

		// 登录成功，删除错误次数的
		userLoginErrorCountUtil.deleteUserLoginErrorCount(dto.getAccount(), cType, deviceId);

        return res.getData();
	}
	
	@Override
	public UserInfoDTO loginByCode(LoginByCodeRequestDTO dto){

		AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(dto.getMobile(), dto.getSmsCode(), SMSTypeEnums.SMS_REGISTER_LOGIN_CODE, false),
				APIResultCodeEnums.ILLEGAL_PARAMETER, "短信验证码错误");

		// getUserByMobile throws on remote failure; a null result means no user has this mobile.
		UserInfoDTO user = getUserByMobile(dto.getMobile());
		if (null == user) {
			// A null flag counts as false, so auto-registration happens only when the client
			// explicitly sends true.
			if (null != dto.getIsNeedAutoRegister() && dto.getIsNeedAutoRegister()) {
				// Users created by code login get a null password.
				user = insertUser(dto.getMobile(), null);
			} else {
				// assertFalse(true) always throws, so user is non-null after this block.
				AssertUtils.assertFalse(true, APIResultCodeEnums.RESULT_EMPTY, "请前往注册页注册");
			}
		}

		Boolean notHaveWorker = userSentryApiFeign.haveWorkerRole(user.getUserId()).getData();
		// A true result blocks login; only users for whom the remote call returns false go on.
		AssertUtils.assertFalse(notHaveWorker, APIResultCodeEnums.ILLEGAL_PARAMETER, "请联系管理员添加角色");

		smsUtil.checkMobilePhoneCode(dto.getMobile(), dto.getSmsCode(), SMSTypeEnums.SMS_REGISTER_LOGIN_CODE, true);

		return user;
	}

	private UserInfoDTO insertUser(String mobile, String password) {

		InsertUserReqDTO dto = new InsertUserReqDTO(mobile, password);
		DubboResult<UserInfoDTO> result = userSentryApiFeign.insertUser(dto);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		return result.getData();
	}

	private UserInfoDTO getUserByMobile(String mobile) {

		DubboResult<UserInfoDTO> res = userSentryApiFeign.getUserByMobile(new CommonMobileReqDTO(mobile));
		AssertUtils.assertTrue(res.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, res.getMessage());

		return res.getData();
	}
	
	@Override
	public String getSMSCode(SMSCodeRequestDTO dto) {
	    // The result of sendSms is returned to the caller as is.
	    return smsUtil.sendSms(dto.getMobilePhone(), dto.getCodeType());
	}

    @Override
    public LoginInfoResDTO userLoginNotPassword(UserLoginNotPasswordRequestDTO req,
                                                UserLoginNotPasswordEnum loginType) {

        String appName = AppNameContextHolder.getAppName();
        AssertUtils.assertTrue(loginType != null, ErrorCode.ILLEGAL_PARAMETER, "登录类型不能为空");

        // Code login keeps openId as an empty string and phone as null in the request built below.
        String openId = "";
        String phone = null;

        if (UserLoginNotPasswordEnum.LOGIN_BY_CODE.equals(loginType)) {
            // 验证码登录无需获取openId
        } else if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_NOT_FIRST.equals(loginType)) {
            openId = wechatBindingUtil.getOpenIdByCode(req.getCode(), appName);
        } else {
            // Any type other than the two above is handled as first-time WeChat login, and the
            // request must then be a UserLoginByWeChatFirstRequestDTO or this cast throws
            // ClassCastException.
            UserLoginByWeChatFirstRequestDTO reqWx = (UserLoginByWeChatFirstRequestDTO) req;
            openId = wechatBindingUtil.getOpenIdByCode(reqWx.getCode(), appName);
            phone = reqWx.getMobilePhone();

            AssertUtils.assertTrue(StringUtils.isNotBlank(phone), ErrorCode.ILLEGAL_PARAMETER, "手机号码不能为空");
            AssertUtils.assertTrue(req.getMobilePhoneType() != null, ErrorCode.ILLEGAL_PARAMETER, "手机号码类型不能为空");
            // A validate code is required only when the user picked a phone type of OTHER; for
            // other types no SMS check is made.
            if (MobilePhoneTypeEnums.OTHER.equals(req.getMobilePhoneType())) {
                AssertUtils.assertTrue(StringUtils.isNotBlank(req.getValidateCode()), ErrorCode.ILLEGAL_PARAMETER, "选择其他手机号码时，验证码必填");
                AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(phone, req.getValidateCode(), req.getSmsType(), false),
                        ErrorCode.ILLEGAL_PARAMETER, "验证码验证失败");
            }
            AssertUtils.assertTrue(StringUtils.isNotBlank(openId), ErrorCode.ILLEGAL_PARAMETER, "openId不能为空");

            DubboResult<Boolean> result = userServiceApi.checkUserByMobilePhone(phone);
            // An unsuccessful check leads to creating a user with the default password; the result
            // of the insert is not checked, and the login call below goes ahead.
            if (!result.isSuccess()) {
                CommonUserRegisterReqDTO newUserDTO = new CommonUserRegisterReqDTO();

                newUserDTO.setMobilePhone(phone);
                newUserDTO.setPassword(passwordHandleUtil.getDefaultPassword());

                userServiceApi.insertCommonUser(newUserDTO);
            }
        }

        UserLoginNotPasswordReqDTO res = new UserLoginNotPasswordReqDTO();
        res.setLoginType(loginType);
        res.setMobilePhone(phone);
        res.setPersonType(req.getPersonType());
        res.setOpenId(openId);
        res.setHeadImgUrl(req.getHeadPortraitUrl());

        DubboResult<LoginInfoResDTO> result = userServiceApi.userLoginNotPassword(res);
        // This error keeps its own code instead of being folded into ILLEGAL_PARAMETER on the next
        // line, so callers can tell an unbound openId apart from other failures.
        if (UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID.getValue() == result.getCode()) {
            AssertUtils.assertTrue(result.isSuccess(), UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID,
                    UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID.desc());
        }
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

        // The cleanup runs only after a successful first-time WeChat login, and it repeats the SMS
        // check with true even when no code was required.
        if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_FIRST.equals(loginType)) {
            smsUtil.checkMobilePhoneCode(phone, req.getValidateCode(), req.getSmsType(), true);
            // The cache entry for USER_OPEN_ID under the WeChat code is deleted here.
            redisService.delete(RedisKeyEnums.USER_OPEN_ID, req.getCode());
        }

        return result.getData();
    }

    @Override
    public String getMobilePhoneByCode(GetMobilePhoneByCodeRequestDTO requestDTO) {
        // The whole request is passed to the getOpenIdByCode overload that takes the DTO, and its
        // result is returned unchanged.
        return wechatBindingUtil.getOpenIdByCode(requestDTO);
    }

	@Override
	public UserInfoDTO loginForThirdUser(MicrCourtJumpLoginRequestDTO dto,HttpServletRequest request) {

		String cType = request.getHeader("cType");
		String deviceId = request.getHeader("deviceId");

		// The image-code check matches login, but this flow never adds to or clears the error
		// count.
		userLoginErrorCountUtil.checkImgCode(dto.getAccount(), dto.getImgCode(), deviceId, cType);

		// Unlike login, the decrypted password must pass the USER_LOGIN format rule.
		String pwd = passwordHandleUtil.decryptPassword(PasswordFormatTypeEnum.USER_LOGIN,dto.getPublicKey(), dto.getPassword(), "密码格式错误");

		// Phone number, user name and origin go along with the credentials, and the identity
		// fields set below are added on top.
		MicrCourtJumpLoginLoginReqDTO logDto = new MicrCourtJumpLoginLoginReqDTO(dto.getAccount(), pwd, dto.getUserPhoneNo(),dto.getUserName(),dto.getOrigin());

		// 追加参数authenticationType，idCard，socialCreditCode，organizationName
		logDto.setAuthenticationType(dto.getAuthenticationType());
		logDto.setIdCard(dto.getIdCard());
		logDto.setSocialCreditCode(dto.getSocialCreditCode());
		logDto.setOrganizationName(dto.getOrganizationName());

		// 不记录解密后的密码
		log.info("loginForThirdUser account: {}, origin: {}", dto.getAccount(), dto.getOrigin());

        DubboResult<UserInfoDTO> res = userSentryApiFeign.loginForThirdUser(logDto);

        // The whole remote response is logged as JSON before success is asserted, so failures are
        // also recorded.
        log.info("loginForThirdUser res: {}", JSONObject.toJSONString(res));
		AssertUtils.assertTrue(res.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, res.getMessage());

		return res.getData();
	}
}
