/*
 * Gateway-side user service that validates request DTOs, checks SMS, email and image verification
 * codes, and decrypts passwords. It then forwards the work to remote user APIs and checks each
 * DubboResult with AssertUtils before handing back its payload. Email codes, captcha codes and
 * failed-login counters are read from Redis through RedisService. Several flows chain steps in a
 * fixed order: registration and password reset verify a code before any remote write, the SMS-code
 * login either logs in or auto-registers a common user, and the internet jump signs a timestamp,
 * fetches a token over HTTP and returns a URL with encrypted parameters. The class keeps no
 * mutable state of its own beyond injected clients and configuration values.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.api.haoda.HaoDaPullExtendApi;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.StaffUserServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserBasicsServiceApi;
import com.dravivan.odr.user.api.UserExtInfoServiceApi;
import com.dravivan.odr.user.api.UserSecondServiceApi;
import com.dravivan.odr.user.api.DataStatisticsCourtApi;
import com.dravivan.odr.user.api.dto.requestdto.UserVedioAuthReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.usergateway.domain.dto.YssUserReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserVedioAuthRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;
import com.dravivan.odr.user.api.common.enums.LogActionEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SpecialUserOrgRlatListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.JumpInternetDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonNumberResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.gdtyrz.req.CommonUserLoginByGdtyrzReqDTO;
import com.dravivan.odr.user.api.thirdparty.gdtyrz.GdtyrzServiceApi;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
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
import com.dravivan.odr.usergateway.domain.dto.requestdto.ShortUrlRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SpecialUserOrgRlatListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserQrCodeLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.AuditUserInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediateOrganizationListResponseDTO;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.HttpClientUtils;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;
import com.dravivan.odr.usergateway.service.util.SHAUtil;
import com.dravivan.odr.usergateway.service.util.SMSUtil;
import com.google.common.base.Strings;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public class UserServiceImpl implements UserService {

	private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

	/**
	 * Main remote user API: registration, most logins, password and profile updates, signatures,
	 * user lookups and the internet-jump data all go through it.
	 */
	@Resource
	private UserServiceApi userServiceApi;

	@Resource
	private UserSecondServiceApi userSecondServiceApi;

	@Resource
	private UserBasicsServiceApi userBasicsServiceApi;

	@Resource
	private UserExtInfoServiceApi userExtInfoServiceApi;

	@Resource
	private DataStatisticsCourtApi dataStatisticsCourtApi;

	@Resource
	private UserServiceExtendApi userServiceExtendApi;
	
	@Resource
	private StaffUserServiceApi staffUserServiceApi;

	/**
	 * Sends SMS codes and checks them; every SMS verification in this class goes through its
	 * checkMobilePhoneCode.
	 */
	@Resource
	private SMSUtil smsUtil;
	
	/**
	 * Used only by relationOrg, to fetch mediator counts for a page of organization IDs.
	 */
	@Resource
	private OrganizationServiceImpl organizationServiceImpl;

	/**
	 * Decrypts passwords that arrive encrypted with a client-supplied public key and checks their
	 * format; each call passes the user-facing message it wants used for that step.
	 */
	@Resource
	private PasswordHandleUtil passwordHandleUtil;
	@Resource
	private UserServiceSecondApi userServiceSecondApi;

	@Resource
	private GdtyrzServiceApi gdtyrzServiceApi;

	/**
	 * Holds email codes under RedisKeyEnums.EMAIL_CODE keyed by address, plus the raw keys
	 * captcha_codes:<uuid> and login_time:<mobile> read through its RedisTemplate.
	 */
	@Resource
	private RedisService redisService;
	
	@Resource
	private HaoDaPullExtendApi haoDaPullExtendApi;

	@Resource
	private LogServiceApi logServiceApi;

	/**
	 * Sent as the appid header, mixed into the signature input and appended to the returned jump
	 * URL.
	 */
	@Value("${internet.appId}")
	private String appId;

	/**
	 * Used only inside the SHA-256 signature input; it never goes out as a header or URL part.
	 */
	@Value("${internet.secretKey}")
	private String secretKey;

	/**
	 * Prefix of the returned jump URL; the token is appended directly after it, so it must end
	 * exactly where the token value begins.
	 */
	@Value("${internet.url}")
	private String internetUrl;

	/**
	 * Endpoint queried with GET for the token that getJumpParam embeds in the jump URL.
	 */
	@Value("${internet.tokenUrl}")
	private String tokenUrl;

	/** 粤省事平台（按跳转带来的 token 取用户信息） */
	@Value("${yss.url}")
	private String yssUrl;

	/**
	 * Used only by isComplexPassword, together with the three patterns below.
	 */
	private static final Integer PASSWORD_MIN_LENGTH = 8;
	private static final Pattern LETTER = Pattern.compile("[a-zA-Z]");
	private static final Pattern DIGIT = Pattern.compile("[0-9]");
	/**
	 * Any one of these ASCII punctuation characters counts as special; a space or a non-ASCII
	 * symbol does not.
	 */
	private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()_+\\-=\\[\\]\\\\{}|;':\",./<>?]");

	/**
	 * 注册普通用户
	 */
	@Override
	public LoginInfoResDTO registerUser(CommonUserRegisterRequstDTO commonUserRegisterRequstDTO) {
		// At least one of mobile phone or email must be present; when both are given the mobile
		// path wins and the email code is never checked.
		AssertUtils.assertTrue(!Strings.isNullOrEmpty(commonUserRegisterRequstDTO.getMobilePhone())
				|| !Strings.isNullOrEmpty(commonUserRegisterRequstDTO.getEmail()), ErrorCode.ILLEGAL_PARAMETER,
				"非法参数");
		// 判断验证码是否正确
		String phone = null;
		if (!Strings.isNullOrEmpty(commonUserRegisterRequstDTO.getMobilePhone())) {
			try {
				// Mobile numbers arrive as <area code>-<number>, so for "86-12345678" index 1
				// gives "12345678". Without a dash, split returns one element, index 1 throws, and
				// the catch reports the format error instead.
				phone = commonUserRegisterRequstDTO.getMobilePhone().split("-")[1];
			} catch (Exception e) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "手机号格式错误，没有区号或手机号");
			}
			// The SMS code is checked against the number without its area code, with true as the
			// last argument.
			AssertUtils.assertTrue(
					smsUtil.checkMobilePhoneCode(phone,
							commonUserRegisterRequstDTO.getValidateCode(), SMSTypeEnums.SMS_REGISTER_USER_CODE, true),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
		} else if (!Strings.isNullOrEmpty(commonUserRegisterRequstDTO.getEmail())) {
			// A missing Redis entry gives null, so equals returns false and the email check fails.
			String code = (String) redisService.get(RedisKeyEnums.EMAIL_CODE, commonUserRegisterRequstDTO.getEmail());
			log.info("邮箱" + commonUserRegisterRequstDTO.getEmail() + "++++++++++" + "验证码校验");
			AssertUtils.assertTrue(commonUserRegisterRequstDTO.getValidateCode().equals(code),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getEmailVerificationCodeError());
		}
		// For an email registration phone is still null, so the remote user is created with no
		// mobile phone.
		CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
		commonUserRegisterReqDTO.setEmail(commonUserRegisterRequstDTO.getEmail());
		// 存不带区号的手机号，与其他渠道登记的同一手机号为同一用户
		commonUserRegisterReqDTO.setMobilePhone(phone);
		commonUserRegisterReqDTO.setPassword(commonUserRegisterRequstDTO.getPassword());
		// Marks this as self-service registration; the auto-registration in the SMS-code login
		// below sets no origin.
		commonUserRegisterReqDTO.setRegisterOrigin(RegisterOriginEnum.SELF.name());
		DubboResult<LoginInfoResDTO> result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
		// The remote failure message is passed through unchanged as the error text.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

		return result.getData();
	}

	/**
	 * 用户登录
	 */
	@Override
	public LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType,
			String publicKey) {
		// The remote login receives the decrypted value, never the encrypted form sent by the
		// client.
		password = passwordHandleUtil.decryptPassword(publicKey, password, "密码格式错误");
		DubboResult<LoginInfoResDTO> result = userServiceApi.userLogin(mobile, password,
				loginName, loginType);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 用户登录（带对接渠道；无渠道时同上，按票据登录时无密码）
	 */
	@Override
	public LoginInfoResDTO userLogin(String mobile, String loginName, String password, UserLoginTypeEnum loginType,
			String publicKey, com.dravivan.odr.user.api.common.enums.ChannelEnums channel) {
		// A null password skips decryption so ticket-based logins can pass through; any other
		// value must decrypt.
		if (password != null) {
			password = passwordHandleUtil.decryptPassword(publicKey, password, "密码格式错误");
		}
		// Without a channel the four-argument remote login is used, the same call as the overload
		// above.
		DubboResult<LoginInfoResDTO> result = channel == null
				? userServiceApi.userLogin(mobile, password, loginName, loginType)
				: userServiceApi.userLogin(mobile, password, loginName, loginType, channel);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 用户单点登陆
	 */
	@Override
	public LoginInfoResDTO userCasLogin(UserLoginTypeEnum loginType, String ticket) {
		// The login type sent is always COMMON_USER_LOGIN_TYPE, whatever loginType holds.
		DubboResult<LoginInfoResDTO> result = userServiceApi.userCasLogin(UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE,
				ticket);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	/**
	 * 校验验证码是否正确
	 */
	@Override
	public void resetUserPasswordValidate(CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
		// The one identifier field holds either a phone or an email, and anything containing @ is
		// treated as an email. Unlike registration, the phone is used exactly as given, with no
		// area-code stripping, and the last argument is false.
		if (!commonUserResetPasswordValidDTO.getMobilePhone().contains("@")) {
			AssertUtils.assertTrue(smsUtil.checkMobilePhoneCode(commonUserResetPasswordValidDTO.getMobilePhone(),
					commonUserResetPasswordValidDTO.getValidateCode(), SMSTypeEnums.SMS_RESET_PASSWORD_CODE, false),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
		} else if (commonUserResetPasswordValidDTO.getMobilePhone().contains("@")) {
			// Email codes share the EMAIL_CODE namespace with registration and email updates,
			// keyed by address.
			String code = (String) redisService.get(RedisKeyEnums.EMAIL_CODE,
					commonUserResetPasswordValidDTO.getMobilePhone());
			log.info("邮箱" + commonUserResetPasswordValidDTO.getMobilePhone() + "++++++++++" + "验证码校验");
			AssertUtils.assertTrue(commonUserResetPasswordValidDTO.getValidateCode().equals(code),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getEmailVerificationCodeError());
		} else {
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.unknownAnomaly());
		}
	}

	/**
	 * 重置密码（修改密码)
	 */
	@Override
	public void resetUserPassword(CommonUserResetPasswordRequestDTO req) {
		// b records whether either identifier passed its code check; with both fields blank
		// neither branch runs and the SMS-code error is reported.
		boolean b=false;
		CommonUserResetPasswordReqDTO param = new CommonUserResetPasswordReqDTO();
		if (StringUtils.isNotBlank(req.getMobilePhone())) {
			String phone = "";
			try {
				// Same <area code>-<number> split as registerUser; the stripped number is what the
				// remote reset targets.
				phone = req.getMobilePhone().split("-")[1];
			} catch (Exception e) {
				AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, "手机号格式错误，没有区号或手机号");
			}
			AssertUtils.assertTrue(
					smsUtil.checkMobilePhoneCode(phone, req.getValidateCode(),
							SMSTypeEnums.SMS_RESET_PASSWORD_CODE, true),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
			b=true;
			param.setMobilePhone(phone);
		}
		else if (StringUtils.isNotBlank(req.getEmail())) {
			String code = (String) redisService.get(RedisKeyEnums.EMAIL_CODE, req.getEmail());
		 log.info("邮箱"+req.getEmail()+"++++++++++"+"验证码校验");
			AssertUtils.assertTrue(req.getValidateCode().equals(code),
					ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getEmailVerificationCodeError());
			b=true;
			param.setMobilePhone(req.getEmail());
		}
		if(!b){
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
		}
		// Decryption runs only after the code check, and the format check runs on the decrypted
		// value, so both steps report the same password-format message.
		String password = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getPassword(),
				UserGatewayMessages.getPasswordFormatError());
		/**
		 * 校验格式
		 */
		passwordHandleUtil.checkPasswordFormat(password, UserGatewayMessages.getPasswordFormatError());
		param.setPassword(password);

		/**
		 * 参数默认是普通用户
		 */
		PersonTypeEnum personType = req.getPersonTypeEnum() == null ? PersonTypeEnum.COMMON : req.getPersonTypeEnum();
		param.setPersonTypeEnum(personType);

		DubboResult result = userServiceApi.resetUserPassword(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * 设置人脸识别
	 */
	@Override
	public void setFacialVerify(Long userId) {
		// A null userId is reported as not logged in before any remote call.
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
		DubboResult result = userServiceApi.setFacialVerify(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * 设置实名认证
	 */
	@Override
	public void setRealNameAuthentication(Long userId, RealNameAuthenticationRequestDTO req) {
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
		RealNameAuthenticationReqDTO requestDTO = new RealNameAuthenticationReqDTO();
		requestDTO.setIdCard(req.getIdCard());
		requestDTO.setUserName(req.getUserName());
		DubboResult result = userServiceApi.setRealNameAuthentication(userId, requestDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}
	
	@Override
	public void updateCommonUser(Long userId, CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
		CommonUserUpdateReqDTO requestDTO = new CommonUserUpdateReqDTO();
		requestDTO.setUserId(userId);
		requestDTO.setBirthday(commonUserUpdateRequestDTO.getBirthday());
		requestDTO.setCurrentAddress(commonUserUpdateRequestDTO.getCurrentAddress());
		requestDTO.setPermanentAddress(commonUserUpdateRequestDTO.getPermanentAddress());
		requestDTO.setPortraitUrl(commonUserUpdateRequestDTO.getPortraitUrl());

		// Sex is sent as its string form; a null sex stays null instead of becoming the text
		// "null".
		requestDTO.setSex(commonUserUpdateRequestDTO.getSex() == null ? null : commonUserUpdateRequestDTO.getSex().toString());
		requestDTO.setIdCard(commonUserUpdateRequestDTO.getIdCard());
		requestDTO.setUserName(commonUserUpdateRequestDTO.getUserName());
		requestDTO.setNation(commonUserUpdateRequestDTO.getNation());
		requestDTO.setNationality(commonUserUpdateRequestDTO.getNationality());
		requestDTO.setCardType(commonUserUpdateRequestDTO.getCardType());
		requestDTO.setSignUrl(commonUserUpdateRequestDTO.getSignUrl());
		DubboResult result = userServiceApi.updateCommonUser(requestDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * 查询用户信息
	 */
	@Override
	public CommonUserInfoResponseDTO searchCommonUser(Long userId) {
		CommonIdReqDTO commonIdReqDTO = new CommonIdReqDTO();
		commonIdReqDTO.setId(userId);
		DubboResult<CommonUserSearchResDTO> result = userServiceApi.searchCommonUser(commonIdReqDTO);
		log.info("返回用户信息：{}", result);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		CommonUserSearchResDTO resDTO = result.getData();
		// The constructor takes thirteen fields; card type, nation, nationality and signature URL
		// are not among them and are copied by the setters below.
		CommonUserInfoResponseDTO responseDTO = new CommonUserInfoResponseDTO(resDTO.getUserId(), resDTO.getIdCard(),
				resDTO.getUserName(), resDTO.getSex(), resDTO.getBirthday(), resDTO.getCurrentAddress(),
				resDTO.getPermanentAddress(), resDTO.getPortraitUrl(), resDTO.getIsRealName(),
				resDTO.getIsFacialVerify(), resDTO.getMobilePhone(), resDTO.getEmail(),
				resDTO.getBusinessPeopleType());
		responseDTO.setCardType(resDTO.getCardType());
		responseDTO.setNation(resDTO.getNation());
		responseDTO.setNationality(resDTO.getNationality());
		responseDTO.setSignUrl(resDTO.getSignUrl());
		log.info("返回用户信息：{}", responseDTO);
		return responseDTO;
	}

	@Override
	public void uploadUserSign(UserSignReqDTO userSignReqDTO) {
		DubboResult result = userServiceApi.uploadUserSign(userSignReqDTO);
		log.info("返回用户信息：{}", result);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public String querySignUrl(Long userId) {
		DubboResult result = userServiceApi.querySignUrl(userId);
		log.info("返回用户信息：{}", result);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return (String) result.getData();
	}

	@Override
	public void updateUserSign(UserSignReqDTO userSignReqDTO) {
		DubboResult result = userServiceApi.updateUserSign(userSignReqDTO);
		log.info("返回用户信息：{}", JSON.toJSONString(result));
		// Unlike the other signature calls, a failure here is reported as UNEXCEPTED rather than
		// ILLEGAL_PARAMETER.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
	}

	/**
	 * 审核人员信息搜索
	 */
	@Override
	public PageInfo<AuditUserInfoResDTO> searchCheckUser(AuditUserInfoReqDTO auditUserInfoReqDTO) {
		DubboResult<PageInfo<CheckUserSearchResDTO>> result = userServiceExtendApi.searchCheckUser(auditUserInfoReqDTO);

		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// 获取分页过滤后的用户信息
		PageInfo<CheckUserSearchResDTO> userDubboInfo = result.getData();
		// 数据实体化
		List<CheckUserSearchResDTO> userDubbo = userDubboInfo.getList();
		// 装载需要返回内容
		List<AuditUserInfoResDTO> auditUserList = new ArrayList<>();
		// One remote count call is made per user on the page, so a page of 20 rows makes 20 extra
		// calls; the count is stored as caseNumber.
		for (CheckUserSearchResDTO checkUser : userDubbo) {
			AuditUserInfoResDTO dto = new AuditUserInfoResDTO();
			DubboResult<Integer> dubboResult = haoDaPullExtendApi.countLawCaseCheckByUserId(checkUser.getUserId());
			dto.setUserId(checkUser.getUserId());
			dto.setSex(checkUser.getSex());
			dto.setPhone(checkUser.getPhone());
			dto.setUserName(checkUser.getUserName());
			dto.setCaseNumber(dubboResult.getData());
			dto.setOrgName(checkUser.getOrgName());
			auditUserList.add(dto);
		}
		// Total rows come from the remote page, while page index and size are echoed from the
		// request.
		return new PageInfo<>(auditUserList, userDubboInfo.getTotalRows(), auditUserInfoReqDTO.getPageIndex(),
				auditUserInfoReqDTO.getPageSize());
	}

	@Override
	public void updatePassword(Long userId, CommonUserUpdatePasswordRequestDTO req) {
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
		CommonUserUpdatePasswordReqDTO param = new CommonUserUpdatePasswordReqDTO();
		param.setUserId(userId);
		// Both passwords are decrypted with the same public key, each with its own error message.
		String newPassword = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getNewPassword(),
				UserGatewayMessages.newPasswordStyleError());
		String oldPassword = passwordHandleUtil.decryptPassword(req.getPublicKey(), req.getOldPassword(),
				UserGatewayMessages.oldPasswordStyleError());

		/**
		 * 校验密码格式
		 */
		passwordHandleUtil.checkPasswordFormat(newPassword, UserGatewayMessages.newPasswordStyleError());
		// Format is enforced on the new password only; a new password equal to the old one is
		// rejected after that check.
		if (newPassword.equals(oldPassword)) {

			AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, UserGatewayMessages.passwordNotSame());

		}
		param.setNewPassword(newPassword);
		param.setOldPassword(oldPassword);

		DubboResult result = userServiceApi.updatePassword(param);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateMobilePhone(Long userId, CommonUserUpdateMobilePhoneRequestDTO req) {
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());

		// The code is checked against the new number exactly as sent and before the remote update,
		// so only a number that received the code gets bound.
		AssertUtils.assertTrue(
				smsUtil.checkMobilePhoneCode(req.getMobilePhone(), req.getValidateCode(),
						SMSTypeEnums.SMS_UPDATE_MOBILEPHONE_CODE, true),
				ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getSMSVerificationCodeError());
		DubboResult result = userServiceApi.updateMobilePhone(userId, req.getMobilePhone());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	@Override
	public void updateEmail(Long userId, CommonUserUpdateEmailRequestDTO req) {
		AssertUtils.assertNotNull(userId, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserNotLoggedIn());
		// The code must match the one cached under the new address, not the current one.
		String code = (String) redisService.get(RedisKeyEnums.EMAIL_CODE, req.getEmail());
		log.info("邮箱"+req.getEmail()+"++++++++++"+"验证码校验");

		AssertUtils.assertTrue(req.getValidateCode().equals(code), ErrorCode.ILLEGAL_PARAMETER,
				UserGatewayMessages.getEmailVerificationCodeError());
		DubboResult result = userServiceApi.updateEmail(userId, req.getEmail());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * 发送短信
	 */
	@Override
	public String getSMSCode(SMSCodeRequestDTO smsCodeRequestDTO, String cType) {
		// The code type's text is compared with SMSTypeEnums names below to pick which existence
		// check runs before sending.
		String smsType = smsCodeRequestDTO.getCodeType().toString();

		// 小程序注册
		if (CTypeEnums.WECHAT.toString().equalsIgnoreCase(cType)) {
			if (SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equals(smsType)) {
				Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.COMMON);
				AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
			}
		}
		// 安卓和IOS注册
		if (CTypeEnums.ANDROID.toString().equalsIgnoreCase(cType)
				|| CTypeEnums.IOS.toString().equalsIgnoreCase(cType)) {
			//员工注册
			if (SMSTypeEnums.SMS_REGISTER_USER_CODE.toString().equalsIgnoreCase(smsType)) {
				Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.STAFF);
				AssertUtils.assertFalse(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
			}
			//忘记密码
			if (SMSTypeEnums.SMS_RESET_PASSWORD_CODE.toString().equalsIgnoreCase(smsType)) {
				Boolean bol = checkUserByMobileMethod(smsCodeRequestDTO.getMobilePhone(), PersonTypeEnum.STAFF);
				AssertUtils.assertTrue(bol, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getUserAlreadyExists());
			}
		}
		// Whatever the SMS sender returns is passed back to the caller unchanged.
		return smsUtil.sendSms(smsCodeRequestDTO.getMobilePhone(), smsCodeRequestDTO.getCodeType());
	}

	/**
	 * 校验用户是否存在
	 */
	@Override
	public Boolean checkUserByMobile(CheckUserByMobileRequestDTO req) {
		return checkUserByMobileMethod(req.getMobilePhone(), PersonTypeEnum.COMMON);
	}

	/**
	 * Shared by checkUserByMobile, getSMSCode and the SMS-code login; the payload is cast to
	 * Boolean, and true means a user of the given person type holds this mobile, as the callers
	 * use it.
	 */
	public Boolean checkUserByMobileMethod(String mobile, PersonTypeEnum type) {
		DubboResult<?> result = userServiceApi.checkUserByMobile(mobile, type);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return (Boolean) result.getData();
	}

	@Override
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(
			SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO) {
		DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi
				.selMediatorSingleInfoListByAreaCode(selMediatorSingleInfoReqDTO);
		return result.getData();
	}

	@Override
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(
			SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO) {
		DubboResult<ArrayList<MediatorSingleInfoResDTO>> result = userServiceApi
				.selMediatorSingleInfoListWithOrgManage(selMediatorSingleInfoReqDTO);
		return result.getData();
	}

	@Override
	public APIResult faceAuthentication(FaceRealNameAuthenticationReqDTO realNameAuthenticationRequestDTO) {
		DubboResult dubboResult = userServiceApi.faceRealNameAuthentication(realNameAuthenticationRequestDTO);
		if (dubboResult.isSuccess()) {
			return APIResult.success();
		}
		// Only the two face-specific error codes keep their identity; every other failure code
		// collapses into UNEXCEPTED with its generic description.
		if (ErrorCode.FACE_FAILED_OPERATION.value() == dubboResult.getCode()) {
			return APIResult.failed(ErrorCode.FACE_FAILED_OPERATION, ErrorCode.FACE_FAILED_OPERATION.desc());
		}
		if (ErrorCode.FACE_AUTHENTICATION_FAILED.value() == dubboResult.getCode()) {
			return APIResult.failed(ErrorCode.FACE_AUTHENTICATION_FAILED, ErrorCode.FACE_AUTHENTICATION_FAILED.desc());
		}
		return APIResult.failed(ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc());
	}

	@Override
	public LoginInfoResDTO qrCodeLogin(UserQrCodeLoginRequestDTO requestDTO) {
		// Only ID card, name, phone and the QR display flag are forwarded to the remote login.
		UserQrCodeLoginReqDTO reqDTO = new UserQrCodeLoginReqDTO();
		reqDTO.setIdCard(requestDTO.getIdCard());
		reqDTO.setName(requestDTO.getName());
		reqDTO.setPhone(requestDTO.getPhone());
		reqDTO.setIsShowQrCode(requestDTO.getIsShowQrCode());
		log.info("小程序登录参数：{}", reqDTO);
		DubboResult<LoginInfoResDTO> resDTODubboResult = userServiceApi.qrCodeLogin(reqDTO);
		AssertUtils.assertTrue(resDTODubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, resDTODubboResult.getMessage());
		return resDTODubboResult.getData();
	}

	@Override
	public ShortUrlResDTO searchCaseWithShortUrl(ShortUrlRequestDTO shortUrlRequestDTO) {
		ShortUrlSearchReqDTO shortUrlSearchReqDTO=new ShortUrlSearchReqDTO();
		shortUrlSearchReqDTO.setShortUrl(shortUrlRequestDTO.getShortUrl());
		DubboResult<ShortUrlResDTO> resDTODubboResult = userServiceApi.searchMainInfo(shortUrlSearchReqDTO);
		return resDTODubboResult.getData();
	}

	/**
	 * 调解员关联机构,机构列表
	 */
	@Override
	public PageInfo<MediateOrganizationListResponseDTO> relationOrg(SpecialUserOrgRlatListRequestDTO query) {

		SpecialUserOrgRlatListReqDTO queryDto = new SpecialUserOrgRlatListReqDTO();
		queryDto.setUserId(query.getUserId());
		queryDto.setKeyword(query.getKeyword());
		queryDto.setPageIndex(query.getPageIndex());
		queryDto.setPageSize(query.getPageSize());
		DubboResult<PageInfo<OrganizationResDTO>> dubboResult = userServiceApi.relationOrg(queryDto);
		// A failed call and a null page are reported separately, as UNEXCEPTED and RESULT_EMPTY.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED,
				APIResultCodeEnums.UNEXCEPTED.desc());
		AssertUtils.assertTrue(dubboResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY,
				APIResultCodeEnums.RESULT_EMPTY.desc());

		PageInfo<OrganizationResDTO> pageInfo = dubboResult.getData();
		List<OrganizationResDTO> data = pageInfo.getList();

		// IDs are collected first so one lookup fetches mediator counts for the whole page.
		List<Long> orgIds = data.stream().map(OrganizationResDTO::getId).collect(Collectors.toList());
		// 返回
		List<MediateOrganizationListResponseDTO> orgRes = data.stream().map(org -> {
			return new MediateOrganizationListResponseDTO(org);
		}).collect(Collectors.toList());

		//设置调解员人数
		ServicePersonNumberResDTO servicePersonNumberResDTO = organizationServiceImpl.getServicePersonNumber(orgIds);
		if (servicePersonNumberResDTO != null) {
			orgRes.stream().forEach(org -> org
					.setMediatorNumber(servicePersonNumberResDTO.getMediatorNumbers().get(org.getOrgId())));
		}

		// Unlike searchCheckUser, page index and size come from the remote page rather than the
		// request.
		return new PageInfo<>(orgRes, pageInfo.getTotalRows(), pageInfo.getPageIndex(), pageInfo.getPageSize());
	}

	@Override
	public Boolean checkSMSCode(CheckSMSCodeRequestDTO checkSMSCodeRequestDTO) {
		// The code type comes from the request, and the last argument is true, as in registration.
		return smsUtil.checkMobilePhoneCode(checkSMSCodeRequestDTO.getMobilePhone(),
				checkSMSCodeRequestDTO.getSmsCode(), checkSMSCodeRequestDTO.getCodeType(), true);
	}

	@Override
	public Integer checkWeak(Long userId) {
		// A failed remote call yields 0 rather than an error; the next two methods fall back to
		// false in the same way.
		DubboResult<Integer> dubboResult = userServiceApi.checkWeak(userId);
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return 0;
	}

	@Override
	public Boolean forceUpdateStaffWeakPwd() {
		DubboResult<Boolean> dubboResult = staffUserServiceApi.forceUpdateStaffWeakPwd();
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return false;
	}

	@Override
	public Boolean ifFacialVerify() {
		DubboResult<Boolean> dubboResult = userServiceSecondApi.ifFacialVerify();
		if (dubboResult.isSuccess()) {
			return dubboResult.getData();
		}
		return false;
	}

	/**
	 * 广东通用认证 登陆接口
	 */
	@Override
	public LoginInfoResDTO userLoginByGdtyrz(CommonUserLoginByGdtyrzRequestDTO requestDTO) {

		CommonUserLoginByGdtyrzReqDTO req = new CommonUserLoginByGdtyrzReqDTO();
		// Spring copies properties by matching name and type, so a field named differently on
		// either DTO is left unset.
		BeanUtils.copyProperties(requestDTO,req);
		DubboResult<LoginInfoResDTO> loginInfoResDTO = gdtyrzServiceApi.userLoginByGdtyrz(req);
		// A failed login is reported as RESULT_EMPTY with the remote message.
		AssertUtils.assertTrue(loginInfoResDTO.isSuccess(), APIResultCodeEnums.RESULT_EMPTY, loginInfoResDTO.getMessage());
		return loginInfoResDTO.getData();
	}

	/**
	 * 获取广东通用认证 登录jumpUrl
	 */
	@Override
	public String gdtyrzLoginSkip() {

		DubboResult<String> dubboResult = gdtyrzServiceApi.gdtyrzLoginSkip();
		// An empty string, not null, is returned when the remote call fails.
		String result = "";
		if (dubboResult.isSuccess()) {
			result = dubboResult.getData();
		}
		return result;
	}

	@Override
	public Boolean checkImageCode(String uuid,String imageCode){
		log.info("验证码校验,uuid:{},imageCode:{}",uuid,imageCode);
		// A missing uuid or code fails without touching Redis.
		if (StringUtils.isEmpty(uuid) || StringUtils.isEmpty(imageCode)){
			return false;
		}

		String key = "captcha_codes:"+uuid;
		Object codeObject = redisService.getRedisTemplate().opsForValue().get(key);
		if (null == codeObject) {
			return false;
		}
		String code = String.valueOf(codeObject);
		log.info("缓存的验证码为key为:{},code为:{}",key,code);
		// The key is deleted after one read whether or not the code matches, so each captcha can
		// be tried once; the comparison ignores case, so "aB3d" matches "AB3D".
		redisService.getRedisTemplate().delete(key);
		return imageCode.equalsIgnoreCase(code);
	}

	@Override
	public void checkErrorLoginTime(String mobilePhone){
		// Shares the login_time:<mobile> key with unlockUser; when no value is stored the login
		// proceeds.
		String key = "login_time:"+mobilePhone;
		Object times = redisService.getRedisTemplate().opsForValue().get(key);
		if (null == times){
			return;
		}
		// The stored count must be numeric text: "4" passes because 4 < 5, while "5" or more
		// locks.
		Integer n = Integer.valueOf(times.toString());
		boolean flag = n < 5;//校验次数
		// A log entry is written only when the check locks, before the message is chosen.
		if (!flag){
			//添加错误日志
			AddLogReqDTO sysLog = new AddLogReqDTO();
			sysLog.setAction(LogActionEnums.LOGIN.getStrVale());
			sysLog.setActionDesc("账号登录失败锁定");
			sysLog.setCreateUser(mobilePhone);
			logServiceApi.addLog(sysLog);
		}
		// The lock message follows the request locale: en_US and zh_TW have their own texts, and
		// any other locale gets simplified Chinese. This method sets no expiry; the 30 minutes is
		// only wording.
		String locale = LocaleContextHolder.getLocale().toString();
		if ("en_US".equalsIgnoreCase(locale)){
			AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER, "Account has been locked,Login again in 30 minutes");
		}else if ("zh_TW".equalsIgnoreCase(locale)){
			AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER,"賬戶已經被鎖定,30分鐘後再登錄");
		}else {
			AssertUtils.assertTrue(flag, APIResultCodeEnums.ILLEGAL_PARAMETER,"账户已被锁定,30分钟后再登录");
		}
	}

	@Override
	public void unlockUser(String mobilePhone) {
		String key = "login_time:" + mobilePhone;
		// Deleting the counter makes the next checkErrorLoginTime pass.
		redisService.getRedisTemplate().delete(key);
	}

	/**
	 * 检查用户绑定的手机号
	 */
	@Override
	public APIResult checkUserPhone(String userId) {
		String phone = userServiceApi.checkUserPhone(userId);
		// A null or empty phone means the user must bind one first; the outcome is returned as an
		// APIResult rather than asserted.
		if (Strings.isNullOrEmpty(phone)){
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"该用户需要绑定手机号");
		}
		return APIResult.success();
	}

	/**
	 * 跳转互联网
	 */
	@Override
	public APIResult jumpInternet(String userId) {
		// userId must be numeric text; Long.valueOf throws NumberFormatException otherwise.
		DubboResult<JumpInternetDTO> dubboResult = userServiceApi.selectJumpInternet(Long.valueOf(userId));
		if (!dubboResult.isSuccess()){
			return APIResult.failed(APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
		}
		JumpInternetDTO dto = dubboResult.getData();
		if (Strings.isNullOrEmpty(dto.getMobilePhone())){
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"请先补充手机号码");
		}
		// For a staff caller an org ID is required and must be the single accepted code; other
		// person types skip both checks.
		if (PersonTypeEnum.STAFF.name().equals(JWTContextUtil.getPersonType()) && Strings.isNullOrEmpty(dto.getOrgId())){
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"请先补充法院信息");
		}
		if (PersonTypeEnum.STAFF.name().equals(JWTContextUtil.getPersonType()) && StringUtils.isNotBlank(dto.getOrgId()) && !dto.getOrgId().equals("2907")){
			return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER,"法院信息必须为海南省第一中级人民法院，法院代码【2907】");
		}
		// The person type is added to the DTO so it travels inside the encrypted params.
		dto.setPersonType(JWTContextUtil.getPersonType());
		// One timestamp feeds both the signature and the timestamp header; the receiver's check
		// depends on the two matching.
		long time = System.currentTimeMillis();
		String signature = getSignature(time);
		String url = getJumpParam(dto,signature,time);
		return APIResult.success(url);
	}
	public String getSignature(long time){
		// Input is timestamp, appId and secretKey concatenated with no separator; for time 1000
		// the hashed string is "1000" + appId + secretKey.
		String signature = SHAUtil.getSHA256Str(String.valueOf(time) + appId + secretKey);
		log.info("互联网开庭签名已生成");
		return signature;
	}

	public String getJumpParam(JumpInternetDTO dto,String signature,long time){
		// A new RestTemplate is built for each call.
		RestTemplate restTemplate = new RestTemplate();
		HttpHeaders headers = new HttpHeaders();
		headers.set("appid",appId);
		headers.set("signature",signature);
		headers.set("timestamp",String.valueOf(time));
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
		HttpEntity request = new HttpEntity(headers);
		// The token request has no body; it is authenticated only by the appid, signature and
		// timestamp headers.
		ResponseEntity<String> response = restTemplate.exchange(tokenUrl, HttpMethod.GET, request,String.class);
		if (!response.getStatusCode().is2xxSuccessful()) {
			AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
		}
		JSONObject jsonObject = JSON.parseObject(response.getBody(), JSONObject.class);
		// The JSON reply must carry code 1000; any other code, like a non-2xx status, is reported
		// as an unknown error.
		if (jsonObject.getInteger("code") != 1000){
			AssertUtils.assertTrue(false, APIResultCodeEnums.UNEXCEPTED, UserGatewayMessages.unknownAnomaly());
		}
		String token = jsonObject.getString("data");
		// The DTO is serialised to JSON with fastjson and encrypted by AESUtil.encryptInternet
		// before being put in the URL.
		String param = AESUtil.encryptInternet(JSON.toJSONString(dto), "AES_KEY_HOLDER16");
		// The result has the form internetUrl + token + "&params=" + cipher + "&appid=" + appId.
		return internetUrl + token + "&params=" + param + "&appid=" + appId;
	}

	/**
	 * 密码需至少8位，且同时包含字母、数字和特殊字符
	 */
	public static boolean isComplexPassword(String password) {
		// Each pattern needs one match anywhere: "abc12345!" is 9 characters with a, 1 and !, so
		// true, while "abcdefgh" has no digit and any 7-character input is too short, so both give
		// false.
		if (password.length() >= PASSWORD_MIN_LENGTH) {
			Matcher hasLetter = LETTER.matcher(password);
			Matcher hasDigit = DIGIT.matcher(password);
			Matcher hasSpecial = SPECIAL.matcher(password);
			return hasLetter.find() && hasDigit.find() && hasSpecial.find();
		}
		return false;
	}

	@Override
	public boolean activeUser(Long userId) {
		DubboResult result = userSecondServiceApi.activeUser(userId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		// No code path returns false; a failure surfaces only through the assertion.
		return true;
	}

	@Override
	public CheckTicketResDTO checkTicket(String requestId, String ticket) {
		DubboResult<CheckTicketResDTO> result = userServiceApi.checkTicket(requestId, ticket);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public YssUserReqDTO getYssUserInfo(String requestId) {
		// The request ID is URL-encoded as UTF-8 and sent as the token query parameter.
		String result = HttpClientUtils.sendHttpGet(yssUrl + "/userInfo?token=" + URLEncoder.encode(requestId, StandardCharsets.UTF_8));
		JSONObject res = result == null ? null : JSON.parseObject(result);
		// The reply must parse, carry code 200 and a data object; the remote message is used as
		// the error text when present, otherwise a fixed message.
		AssertUtils.assertTrue(res != null && res.getIntValue("code") == 200 && res.getJSONObject("data") != null,
				ErrorCode.ILLEGAL_PARAMETER, res == null || res.getString("message") == null ? "获取粤省事用户信息失败" : res.getString("message"));
		// Fields of data are mapped onto YssUserReqDTO by name through fastjson.
		return res.getJSONObject("data").toJavaObject(YssUserReqDTO.class);
	}

	@Override
	public LoginInfoResDTO queryLoginInfo(Long userId) {
		// The statistics API takes the user ID as a string.
		DubboResult<LoginInfoResDTO> result = dataStatisticsCourtApi.userLoginInfo(String.valueOf(userId));
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public LoginInfoResDTO userLoginByphoneAndSMSCode(CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO requestDTO, Boolean isSMSCode) {
		// 1.根据手机号码，调用用户服务 登录接口获取登录信息，如果没有用户则默认注册
		if (isSMSCode) {
			// With isSMSCode false the code check is skipped and the mobile alone identifies the
			// user; with true the last argument to the check is false.
			AssertUtils.assertTrue(
					smsUtil.checkMobilePhoneCode(requestDTO.getMobilePhone(), requestDTO.getValidateCode(),
							SMSTypeEnums.SMS_USER_LOGIN_CODE, false),
					ErrorCode.ILLEGAL_PARAMETER, "短信验证码错误");
		}
		DubboResult<LoginInfoResDTO> result = null;
		// isConselor stays null for other login types; MEDIATOR maps to false and CONSELOR to true
		// for mediatorLogin.
		Boolean isConselor = null;
		if (requestDTO.getLoginType().equals(UserLoginTypeEnum.MEDIATOR_USER_LOGIN_TYPE)) {
			isConselor = false;
		}
		if (requestDTO.getLoginType().equals(UserLoginTypeEnum.CONSELOR_USER_LOGIN_TYPE)) {
			isConselor = true;
		}
		if (isConselor != null) {
			// Mediator, counselor and judge logins pass null as the second argument and return at
			// once, never reaching the auto-registration below.
			result = userBasicsServiceApi.mediatorLogin(requestDTO.getMobilePhone(), null, isConselor);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			return result.getData();
		}
		if (requestDTO.getLoginType().equals(UserLoginTypeEnum.JUDGE_USER_LOGIN_TYPE)) {
			result = userBasicsServiceApi.loginByRoleCode(requestDTO.getMobilePhone(), null,
					com.dravivan.odr.user.api.common.enums.RoleTypeEnum.JUDGE.name());
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			return result.getData();
		}
		// Every other login type is handled as a common user.
		Boolean bol = checkUserByMobileMethod(requestDTO.getMobilePhone(), PersonTypeEnum.COMMON);
		if (bol) {
			result = userExtInfoServiceApi.userLogin(requestDTO.getMobilePhone(), UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			// With both name and ID card present, the returned user info is marked real-name and
			// face-verified in memory, and the same facts are written to the remote user.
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
			// Unknown mobile: a common user is registered with a random password and both
			// verification flags set; the random password is not returned here.
			CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
			commonUserRegisterReqDTO.setMobilePhone(requestDTO.getMobilePhone());
			commonUserRegisterReqDTO.setPassword(CommonPasswordValidateUtil.randomPassword());
			commonUserRegisterReqDTO.setName(requestDTO.getName());
			commonUserRegisterReqDTO.setIdCard(requestDTO.getIdCard());
			commonUserRegisterReqDTO.setIsRealName(true);
			commonUserRegisterReqDTO.setIsFacialVerify(true);
			result = userServiceApi.insertCommonUser(commonUserRegisterReqDTO);
		}
		// Checks the registration result; the existing-user branch was already asserted above.
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

	@Override
	public void userVedioAuth(UserVedioAuthRequestDTO userVedioAuthRequestDTO) {
		UserVedioAuthReqDTO reqDTO = new UserVedioAuthReqDTO();
		// Fields are copied by matching property name before the remote video-auth call.
		BeanUtils.copyProperties(userVedioAuthRequestDTO, reqDTO);
		DubboResult result = userSecondServiceApi.userVedioAuth(reqDTO);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

	/**
	 * Resolves an openid from a login code; used by the two methods below.
	 */
	@Resource
	private com.dravivan.odr.usergateway.service.util.WechatBindingUtil wechatBindingUtil;

	/** wx.login code to openid; the session key stays cached under the code for the phone login */
	@Override
	public String loginAuthorized(com.dravivan.odr.usergateway.domain.dto.requestdto.MiniAppJsCode2SessionRequestDTO requestDTO) {
		return wechatBindingUtil.getOpenIdByCode(requestDTO.getCode(), null);
	}

	/** decrypts the phone number bound to WeChat and logs its user in */
	@Override
	public LoginInfoResDTO loginByBindPhoneNum(com.dravivan.odr.usergateway.domain.dto.requestdto.WxMaPhoneNumberRequestDTO requestDTO) {
		// The request is copied into the login-package DTO so the single-argument getOpenIdByCode
		// overload can take it; the openid it returns and the login type then select the user.
		com.dravivan.odr.usergateway.domain.dto.login.request.GetMobilePhoneByCodeRequestDTO req = new com.dravivan.odr.usergateway.domain.dto.login.request.GetMobilePhoneByCodeRequestDTO();
		BeanUtils.copyProperties(requestDTO, req);
		DubboResult<LoginInfoResDTO> result = userServiceSecondApi.getUserLoginInfo(wechatBindingUtil.getOpenIdByCode(req), requestDTO.getLoginType());
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData();
	}

}
