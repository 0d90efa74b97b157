/*
 * Exposes the user gateway's HTTP endpoints under /userGateway/user: registration, many login
 * routes, token refresh and logout, profile and password changes, mediator and organization
 * lookups, and announcements. Most login handlers get a LoginInfoResDTO from UserService or
 * UserUaspService and pass it, with the cType request header, to TokenGenerator, which builds the
 * token response. Handlers that act on the caller read its id from JWTContextUtil. Redis holds
 * state shared between requests: service-person status per user id, the keys of the QR-code login
 * handshake, password failure counters and cached login info. The QR endpoint only works when its
 * calls come in order: get a uuid, let the scanning client report the scan and post its data, then
 * poll with the uuid.
 */
package com.dravivan.odr.usergateway.controller;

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
import com.dravivan.framework.util.UUIDUtils;
import com.dravivan.odr.user.api.common.enums.ServicePersonStatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.UserStationRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageOrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogUserDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgInfoSingleResDTO;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.AESUtil;
import com.dravivan.odr.usergateway.common.utils.IpUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CheckUserByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByMobileRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByUnifyRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserLoginByWeCourtRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserRegisterRequstDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserResetPasswordValidRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateEmailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateMobilePhoneRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdatePasswordRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CommonUserUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.QrLoginCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RealNameAuthenticationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RefreshTokenRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SMSCodeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SearchRoleUserInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SelMediatorByAreaCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SelMediatorByOrgId;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UpdateServicePersonStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.WeChatLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.third.ZhengWuWangUserRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CommonUserInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RefreshTokenResponseDTO;
import com.dravivan.odr.usergateway.security.TokenGenerator;
import com.dravivan.odr.usergateway.service.OrganizationService;
import com.dravivan.odr.usergateway.service.UserService;
import com.dravivan.odr.usergateway.service.UserUaspService;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;
import com.dravivan.odr.usergateway.service.util.EncryptUtil;
import com.dravivan.odr.usergateway.service.util.PlatformQrScanResult;
import com.dravivan.odr.usergateway.service.util.RSACoderUtil;
import com.dravivan.odr.usergateway.service.util.UserLoginErrorCountUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
 * 前台用户登录和注册等相关操作-用户模块
 */

@RestController
@Api(value = "用户", tags = { "用户" })
@RequestMapping("/userGateway/user")
public class UserController {
	
	// Used only by getTokenByQrLogin, to log the incoming request and any decryption failure.
	private static final Logger log = LoggerFactory.getLogger(UserController.class);
	
	// Backs registration, the mobile and SMS logins, the case-id and ZhengWuWang logins, profile
	// updates, mediator queries and the operation log.
	@Resource
	private UserService userService;
	// Client for the unified-platform operations; the handlers treat an APIResult code of 1000
	// from it as success and pass any other result back unchanged.
	@Resource
	private UserUaspService userUaspService;
	// Turns a LoginInfoResDTO plus the cType header into a LoginTokenResponseDTO; it also
	// refreshes tokens and ends sessions by the JWTToken header value.
	@Resource
	private TokenGenerator tokenGenerator;
	// Shared store for per-user service status, the QR login handshake keys, password failure
	// counts and cached login info; each use below names its key enum.
	@Resource
	private RedisService redisService;
	
	// Used only after SMS login, to copy the first role's organization details onto the user info
	// before the action log is written.
	@Resource
	private OrganizationService organizationService;
	@Resource
	private RSACoderUtil rsaCoderUtil;
	@Resource
	private UserLoginErrorCountUtil userLoginErrorCountUtil;

	// Registers and logs in at once: the service returns the new account's login info, which is
	// turned straight into a token response, with the cType header passed through as in the other
	// login handlers.
	@RequestMapping(value = "registerUser", method = RequestMethod.POST)
	@ApiOperation(value = "普通用户注册", notes = "普通用户注册")
	public LoginTokenResponseDTO registerUser(@RequestBody @Valid CommonUserRegisterRequstDTO commonUserRegisterRequstDTO, HttpServletRequest request) {
		LoginInfoResDTO loginInfoResDTO = userService.registerUser(commonUserRegisterRequstDTO);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}
	
	@RequestMapping(value = "getSMSCode", method = RequestMethod.POST)
	@ApiOperation(value = "获取短信验证码", notes = "获取短信验证码")
	public void getSMSCode(HttpServletRequest request,@RequestBody @Valid SMSCodeRequestDTO smsCodeRequestDTO) {
		// Nothing is returned to the client; the validated request and the cType header both go to
		// the service, which decides how the code is produced and sent.
		userService.getSMSCode(smsCodeRequestDTO, request.getHeader("cType"));
	}
	
	@RsaSecurity
	@RequestMapping(value = "userLoginByMobile", method = RequestMethod.POST)
	@ApiOperation(value = "用户登录通过手机号码", notes = "用户登录通过手机号码 "
			+ "。备注：返回错误码【1101】，表示需要弹出【密码错误，找回密码】的弹窗，返回错误码【1102】，表示 "
			+ "【请输入验证码、验证码失效、验证码错误】的错误")
	public LoginTokenResponseDTO userLoginByMobile(@RequestBody @Valid CommonUserLoginByMobileRequestDTO requestDTO, HttpServletRequest request) {
		// The handler carries @RsaSecurity, and the service receives the whole servlet request.
		// Per the API notes, failures surface as error 1101 for a wrong password and 1102 for
		// captcha problems, so only a successful login reaches the token step.
		LoginInfoResDTO loginInfo = this.userService.userLoginByMobile(requestDTO, request);
		return this.tokenGenerator.generateLoginToken(loginInfo, request.getHeader("cType"));
	}


	@RequestMapping(value = "camLoginByCaseIdGy", method = RequestMethod.POST)
	@ApiOperation(value = "赣榆地区根基案件ID模拟调解员登录", notes = "", hidden = true)
	public LoginTokenResponseDTO camLoginByCaseIdGy(String caseId, HttpServletRequest request) {
		// caseId binds from a query or form parameter rather than the body, and the endpoint is
		// hidden from the Swagger listing; the service resolves the login for that case id.
		LoginInfoResDTO loginInfoResDTO;
		loginInfoResDTO = userService.userLogin(caseId);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}
	
	@RequestMapping(value = "loginByZhengWuWang", method = RequestMethod.POST)
	@ApiOperation(value = "政务网登录", notes = "", hidden = false)
	public LoginTokenResponseDTO loginByZhengWuWang(@RequestBody  String data, HttpServletRequest request) {
		// The raw body is ciphertext; it is decrypted with AESUtil and the key literal on this
		// line, then fastjson maps the resulting JSON onto the request DTO before the service logs
		// the user in.
		String decrypt = AESUtil.decrypt(data, "PLACEHOLDER_KEY!");
		ZhengWuWangUserRequestDTO requestDTO = JSON.parseObject(decrypt, ZhengWuWangUserRequestDTO.class);
		LoginInfoResDTO loginInfoResDTO = userService.userLogin(requestDTO);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}
	
	@RsaSecurity
	@RequestMapping(value = "userLoginByMobileAndSMSCode", method = RequestMethod.POST)
	@ApiOperation(value = "用户登录通过手机号码及短信验证码", 
	notes = "用户通过手机号码及短信验证码登陆 。"
			+ "备注：返回错误码【1102】，表示 【请输入验证码、验证码失效、验证码错误】的错误")
	public LoginTokenResponseDTO userLoginByMobileAndSMSVerificationCode(@RequestBody @Valid CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO requestDTO, HttpServletRequest request) {
		// Same request type as getTokenByQrLogin, which passes false instead of true here; that
		// flag is the only difference between the two service calls.
		LoginInfoResDTO loginInfoResDTO = userService.userLoginByphoneAndSMSCode(requestDTO, true);
		// Both the client IP as resolved by IpUtil and the raw socket address are kept, and both
		// go into the action log.
		String ip = IpUtil.getCliectIp(request);
		String rip = request.getRemoteAddr();
		UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
    	SelOrgInfoSingleReqDTO selOrgInfoSingleReqDTO = new SelOrgInfoSingleReqDTO();
    	// Expects at least one role, since get(0) on an empty list throws; the organization of the
    	// first role is the one looked up.
    	selOrgInfoSingleReqDTO.setOrgId(loginInfoResDTO.getUserRoles().get(0).getOrganizationId());
    	ArrayList<OrgInfoSingleResDTO> orgSingleInfo = organizationService.getOrgSingleInfo(selOrgInfoSingleReqDTO);
    	// When the lookup finds nothing, the area and organization fields stay as the service
    	// returned them and the log is still written.
    	if(orgSingleInfo.size() > 0) {
			userInfo.setAreaName(orgSingleInfo.get(0).getAreaName());
			userInfo.setAreaCode(orgSingleInfo.get(0).getAreaCode());
    		userInfo.setOrgName(orgSingleInfo.get(0).getName());
    		userInfo.setOrgId(loginInfoResDTO.getUserRoles().get(0).getOrganizationId());
    	}
    	// Runs after the organization fields are copied, so the log entry records the area and
    	// organization; it is written only for a successful login, because a failed one never gets
    	// past the service call.
    	userService.saveUserActionLog(userInfo, "login", "用户登录通过手机号码及短信验证码登录成功", "成功", ip, rip);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}

	@RequestMapping(value = "weChatUserLogin", method = RequestMethod.POST)
	@ApiOperation(value = "微信小程序解密手机号及免登录", notes = "微信小程序解密手机号及免登录")
	public LoginTokenResponseDTO weChatUserLogin(@RequestBody @Valid WeChatLoginRequestDTO requestDTO, HttpServletRequest request) {
		// Per the API notes the service decrypts the mini-program phone number and logs in without
		// a password; the result feeds the token step like the other logins.
		LoginInfoResDTO loginInfoResDTO = userService.weChatLogin(requestDTO);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}

	@RequestMapping(value = "refreshToken", method = RequestMethod.POST)
	@ApiOperation(value = "刷新token", notes = "刷新token")
	public RefreshTokenResponseDTO refreshToken(@RequestBody @Valid RefreshTokenRequestDTO dto) {
		// Takes only the refresh token from the body and returns the new token pair from the
		// generator; no user id is read from the JWT context here.
		return tokenGenerator.refreshToken(dto.getRefreshToken());
	}

	@RequestMapping(value = "refreshTokenByFact", method = RequestMethod.POST)
	@ApiOperation(value = "实名认证后刷新token", notes = "实名认证刷新token")
	public RefreshTokenResponseDTO refreshTokenByFact(@RequestBody @Valid RefreshTokenRequestDTO dto) {
		// Same input as refreshToken but routed to refreshTokenByFact, which the API notes tie to
		// a refresh after real-name authentication.
		return tokenGenerator.refreshTokenByFact(dto.getRefreshToken());
	}

	@RequestMapping(value = "resetUserPassWordValidate", method = RequestMethod.POST)
	@ApiOperation(value = "找回密码 -验证", notes = "找回密码 -验证")
	public void resetUserPassWordValidate(@RequestBody @Valid CommonUserResetPasswordValidRequestDTO commonUserResetPasswordValidDTO) {
		// Only validates; nothing is returned, so a failed check has to surface as an exception
		// from the service.
		this.userService.resetUserPasswordValidate(commonUserResetPasswordValidDTO);
	}

	@RequestMapping(value = "resetUserPassWord", method = RequestMethod.POST)
	@ApiOperation(value = "找回密码", notes = "找回密码")
	public void resetUserPassWord(@RequestBody @Valid CommonUserResetPasswordRequestDTO commonUserResetPasswordDTO) {
		// Performs the password reset from the body alone; no logged-in user id is involved.
		this.userService.resetUserPassword(commonUserResetPasswordDTO);
	}

	@RequestMapping(value = "setFacialVerify", method = RequestMethod.POST)
	@ApiOperation(value = "人脸识别通过", notes = "人脸识别通过")
	public void setFacialVerify() {
		// The caller's id comes from the JWT context as a string; Long.parseLong throws
		// NumberFormatException when it is null or not numeric, so this and the other handlers
		// that parse it need an authenticated caller.
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		this.userService.setFacialVerify(userId);
	}

	@RequestMapping(value = "setRealNameAuthentication", method = RequestMethod.POST)
	@ApiOperation(value = "实名认证", notes = "实名认证")
	public void setRealNameAuthentication(@RequestBody @Valid RealNameAuthenticationRequestDTO realNameAuthenticationRequestDTO) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// The authenticated id is passed separately from the body, so the body cannot name another
		// user.
		this.userService.setRealNameAuthentication(userId, realNameAuthenticationRequestDTO);
	}

	@RequestMapping(value = "updateCommonUser", method = RequestMethod.POST)
	@ApiOperation(value = "更新普通用户", notes = "更新普通用户")
	public void updateCommonUser(
			@RequestBody @Valid CommonUserUpdateRequestDTO commonUserUpdateRequestDTO) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// As with the other profile updates, the target user is always the token's user, never an
		// id from the request.
		this.userService.updateCommonUser(userId, commonUserUpdateRequestDTO);
	}

	@RsaSecurity
	@RequestMapping(value = "searchCommonUser", method = RequestMethod.POST)
	@ApiOperation(value = "查询普通用户", notes = "查询普通用户")
	public CommonUserInfoResponseDTO searchCommonUser() {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// The @RsaSecurity handler returns the full profile of the token's user.
		return this.userService.searchCommonUser(userId);
	}
	
	@RequestMapping(value = "searchCommonUserByUserId", method = RequestMethod.POST)
	@ApiOperation(value = "通过用户id查询普通用户", notes = "通过用户id查询普通用户")
	public CommonUserInfoResponseDTO searchCommonUserByUserId(@RequestBody @Valid CommonIdReqDTO commonIdReqDTO) {
	// Looks up any user by the id in the body, then copies only userId, sex, portraitUrl and
	// userName into a fresh DTO, so no other profile field leaves this endpoint.
	CommonUserInfoResponseDTO dto = 	this.userService.searchCommonUser(commonIdReqDTO.getId());
	CommonUserInfoResponseDTO resultDto = new CommonUserInfoResponseDTO();
	resultDto.setUserId(dto.getUserId());
	resultDto.setSex(dto.getSex());
	resultDto.setPortraitUrl(dto.getPortraitUrl());
	resultDto.setUserName(dto.getUserName());
		return resultDto;
	}

	@RsaSecurity
	@RequestMapping(value = "updatePassword", method = RequestMethod.POST)
	@ApiOperation(value = "修改密码", notes = "修改密码")
	public void updatePassword(@RequestBody @Valid CommonUserUpdatePasswordRequestDTO req,HttpServletRequest request) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// The password is changed first and the current token is revoked afterwards, so a failed
		// update leaves the session intact, while a successful one makes the caller log in again.
		this.userService.updatePassword(userId,req);
		tokenGenerator.loginOut(request.getHeader("JWTToken"));
	}

    @RequestMapping(value = "updatePasswordNew", method = RequestMethod.POST)
    @ApiOperation(value = "修改密码", notes = "修改密码")
    public void updatePasswordNew(@RequestBody @Valid CommonUserUpdatePasswordRequestDTO req,HttpServletRequest request) {
        // Unlike updatePassword, no user id is read from the JWT and no token is revoked; the
        // request body alone identifies the account to change.
        this.userService.updatePasswordV2(req);
    }

    @RequestMapping(value = "updateMobilePhone", method = RequestMethod.POST)
	@ApiOperation(value = "修改手机号码", notes = "修改手机号码")
	public void updateMobilePhone(@RequestBody @Valid CommonUserUpdateMobilePhoneRequestDTO req) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// The id comes from the token; the request body carries the new number and whatever proof
		// the service checks.
		this.userService.updateMobilePhone(userId,req);
	}

	@RequestMapping(value = "updateEmail", method = RequestMethod.POST)
	@ApiOperation(value = "修改邮箱", notes = "修改邮箱")
	public void updateEmail(@RequestBody CommonUserUpdateEmailRequestDTO req) {
		Long userId = Long.parseLong(JWTContextUtil.getCurrentUserId());
		// The body has no @Valid here, so bean validation constraints on the DTO are not applied
		// before the service sees it.
		this.userService.updateEmail(userId,req);
	}
	
	@RequestMapping(value = "updateServicePersonStatus", method = RequestMethod.POST)
	@ApiOperation(value = "修改服务人员状态（在线、繁忙）", notes = "修改服务人员状态（在线、繁忙）")
	public void updateServicePersonStatus(@RequestBody UpdateServicePersonStatusRequestDTO req) {
		String userId = JWTContextUtil.getCurrentUserId();
		// Stores the enum name in the SERVICE_PERSON_STATUS hash under the user id; name() is
		// called on the request value, so a missing status fails before anything is written.
		redisService.hSet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, userId, req.getServicePersonStatus().name());
	}
	
	@RequestMapping(value = "checkUserByMobile", method = RequestMethod.POST)
	@ApiOperation(value = "判断手机号是否存在-仅限普通用户", notes = "判断手机号是否存在-仅限普通用户")
	public Boolean checkUserByMobile(@RequestBody @Valid CheckUserByMobileRequestDTO req) {

		// Returns the service's Boolean unchanged; per the API notes only ordinary users are
		// checked.
		return	userService.checkUserByMobile(req);
	
	}
	@RequestMapping(value = "selMediatorByOrgId", method = RequestMethod.POST)
	@ApiOperation(value = "根据机构查询所属调解员信息列表", notes = "根据机构查询所属调解员信息列表")
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListWithOrgManage(@RequestBody @Valid SelMediatorByOrgId reqDTO) {
		// convertAPIDto turns the gateway request into the service-layer DTO; the list comes back
		// unchanged.
		SelMediatorSingleInfoReqDTO arg0 = reqDTO.convertAPIDto();
		ArrayList<MediatorSingleInfoResDTO> list =	userService.selMediatorSingleInfoListWithOrgManage(arg0);
		return list;
	
	}
	
	@RequestMapping(value = "selMediatorByAreaCode", method = RequestMethod.POST)
	@ApiOperation(value = "根据区域代码所属调解员信息列表", notes = "根据区域代码所属调解员信息列表")
	public ArrayList<MediatorSingleInfoResDTO> selMediatorSingleInfoListByAreaCode(@RequestBody @Valid SelMediatorByAreaCode reqDTO) {
		// Same shape as selMediatorByOrgId, differing only in the request type and the service
		// query used.
		SelMediatorSingleInfoReqDTO arg0 = reqDTO.convertAPIDto();
		ArrayList<MediatorSingleInfoResDTO> list =	userService.selMediatorSingleInfoListByAreaCode(arg0);
		return list;
	
	}
	/**
	 * 获取公钥
	 * @return
	 */
	@RsaSecurity
	@RequestMapping(value = "getPublicKey", method = RequestMethod.POST)
	@ApiOperation(value = "获取秘钥信息", notes = "获取秘钥信息")
	public String getPublicKey() {
		// Hands out whatever key getRandomPublicKey picks from the pool that initRsa fills.
		return rsaCoderUtil.getRandomPublicKey();
	}
	
	@RequestMapping(value = "loginOut", method = RequestMethod.POST)
	@ApiOperation(value = "用户退出登录", notes = "用户退出登录")
	public void loginOut(HttpServletRequest request) {
		// Revokes the token in the JWTToken header; other tokens the user holds are not touched
		// here.
		tokenGenerator.loginOut(request.getHeader("JWTToken"));
	}

	@RsaSecurity
	@RequestMapping(value = "getImgCode", method = RequestMethod.POST)
	@ApiOperation(value = "获取图片验证码", notes = "获取图片验证码")
	public String getImgCode(HttpServletRequest request) {
		// The captcha is tied to the deviceId header, so the client must send the same header on
		// the attempt that uses it.
		return userLoginErrorCountUtil.getImgCode(request.getHeader("deviceId"));
	}

	@RequestMapping(value = "deleteUserLoginToken", method = RequestMethod.POST)
	public void deleteUserLoginToken() {
		// No parameters; which tokens go is left to the service.
		userService.deleteUserLoginToken();
	}

	@RequestMapping(value = "searchRoleUserInfo", method = RequestMethod.POST)
	@ApiOperation(value = "查询角色用户信息", notes = "查询角色用户信息")
	public UserInfoDTO searchRoleUserInfo(@RequestBody @Valid SearchRoleUserInfoRequestDTO req) {
		// The found user is returned as the service's UserInfoDTO with no fields filtered.
		return userService.searchRoleUserInfo(req);
	}

	@RequestMapping(value = "getServicePersonnelStatus" ,method = RequestMethod.POST)
	@ApiOperation("调解员获取当前状态")
	public String getServicePersonnelStatus(){
		String userId = JWTContextUtil.getCurrentUserId();
		// Reads the status written by updateServicePersonStatus for the token's user id.
		String servicePersonStatus = (String)redisService.hGet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, userId);
		// A user who never set a status, or whose entry is empty, is reported as ONLINE; for
		// example, with no hash entry for id 42, the response is "ONLINE".
		String status = StringUtils.isEmpty(servicePersonStatus) ?
				ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus ;
		return status;
	}

	@RequestMapping(value = "addMediatorForSuperAdmin", method = RequestMethod.POST)
	@ApiOperation(value = "超管新增调解员", notes = "超管新增调解员")
	public APIResult addMediatorForSuperAdmin(MultipartFile file) {
		// The upload binds from the multipart field named file; success is returned only if the
		// service call returns without throwing.
		userService.addMediatorForSuperAdmin(file);
		return APIResult.success();
	}

	@RequestMapping(value = "exportExcelForSuperAdmin", method = { RequestMethod.POST, RequestMethod.GET })
	@ApiOperation(value = "超管导出调解员模板", notes = "超管导出调解员模板")
	public void exportExcelForSuperAdmin(HttpServletResponse response) {
		// The workbook is built before the try block, so a failure there propagates normally,
		// while failures while writing the response are only printed.
		Workbook workbook = userService.exportExcelForSuperAdmin();
		try {
			response.setContentType("application/force-download");
			// The UTF-8 bytes of the file name are reinterpreted as ISO-8859-1, so each byte
			// becomes one header character and the client receives the raw UTF-8 bytes of the
			// name.
			String filenameIso = new String("调解员导入模板.xls".getBytes("UTF-8"), "iso-8859-1");
			response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);

			// Streams the workbook straight to the response; the headers above must be set first,
			// because they cannot change once output is committed.
			workbook.write(response.getOutputStream());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


    @RequestMapping(value = "/getUnifyAuthorization",method = RequestMethod.POST)
    @ApiOperation(value = "获取统一认证平台Bear token", notes = "获取统一认证平台Bear token")
    public APIResult getUnifyAuthorization(){
        // Passes the service's APIResult through untouched.
        return userService.getUnifyAuthorization();
    }



    /**
     * 获得统一平台的用户信息
     * @param dto
     * @param request
     * @return
     */
    @PostMapping( "/getQrLoginCode" )
    @ApiOperation(value = "统一平台获取二维码UUID",notes = "1 不传uuid为获取uuid，2 只传uuid是为获取用户信息;" +
            "3 uuid和data同时传是为了小程序保存用户凭证，4 传isScan是提示让用户确认扫码")
    public PlatformQrScanResult getQrLoginCodeInfo(@RequestBody QrLoginCodeRequestDTO dto, HttpServletRequest request){
        // One endpoint serves four cases, told apart by which of uuid, data and isScan are blank;
        // every Redis key below lives under PLATFORM_QR_KEY and expires after 10 minutes.
        String uuid = dto.getUuid();
        String data = dto.getData();
        String isScan = dto.getIsScan();
        String isLogin = "_ISLOGIN";
        String isRepeatAuth = "_ISREPEATAUTH";
        String isMiniScan = "_ISMINISCAN";
        // Case 1, no uuid: a fresh uuid is issued and uuid+"_ISLOGIN" marks it as a live code for
        // 10 minutes; the client shows it as a QR code and polls with it.
        if(StringUtils.isBlank(uuid)){
            uuid = UUIDUtils.fullUUID();
            redisService.set(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY,uuid+isLogin,uuid,10L, TimeUnit.MINUTES);
            return PlatformQrScanResult.success(uuid);
        }else if (StringUtils.isBlank(data)){
            if(StringUtils.isNotBlank(isScan)){
                // The scan mark is written before the status is read, so the same call that
                // reports the scan already gets 10004 unless data has arrived.
                redisService.set(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY,uuid+isMiniScan,uuid,10L, TimeUnit.MINUTES);
            }

            // The uuid key itself holds the data posted by the scanning client in case 3.
            String userData = (String)  redisService.get(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY, uuid);
            String hasRepeatAuth = (String)  redisService.get(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY, uuid+isRepeatAuth);

            // Checked before the user data, so once one poll has consumed the login every later
            // poll within 10 minutes gets 10009 instead of a second token.
            if(hasRepeatAuth != null){
                return new PlatformQrScanResult(10009,"你已认证成功，无需再次操作");
            }
            //用于判断小程序用户是否扫码
            String hasMiniScan = (String)  redisService.get(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY, uuid+isMiniScan);

            // Scanned but not yet confirmed: the scan mark exists while no data has been posted.
            if(userData == null && hasMiniScan != null){
                return new PlatformQrScanResult(10004,"扫码成功，请在手机上【确认登录】");
            }else if(userData!=null){
	            // The data and scan keys are removed and the repeat mark set before the platform
	            // call, so the data is used once even if that call fails and returns 10003.
	            redisService.delete( UserGatewayRedisKeyEnums.PLATFORM_QR_KEY , uuid);
	            redisService.delete( UserGatewayRedisKeyEnums.PLATFORM_QR_KEY , uuid+isMiniScan);
                redisService.set(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY,uuid+isRepeatAuth,uuid,10L, TimeUnit.MINUTES);
                // Exchanges the posted platform token for local login info; code 1000 is success
                // and its data is expected to be a LoginInfoResDTO.
                APIResult apiResult = userUaspService.getUserInfoByToken(userData);

                if(apiResult.getCode() == 1000 ){
                    LoginInfoResDTO logUserDto = (LoginInfoResDTO) apiResult.getData();
                    LoginTokenResponseDTO resultDto = tokenGenerator.generateLoginToken(logUserDto, request.getHeader("cType"));
                    // The platform token is returned beside the local token so the client can keep
                    // calling the unified platform.
                    resultDto.setUnifiedPlatformToken(userData);
                    return PlatformQrScanResult.success(resultDto);
                }else{
                    return new PlatformQrScanResult(10003,"用户登录失败");
                }
            }else{
                // Neither scan mark nor data: the code is unknown, expired or not yet scanned, all
                // reported as 10001.
                return new PlatformQrScanResult(10001,"用户未登录");
            }

        }else{
            // Case 3, uuid and data: data is accepted only while the uuid+"_ISLOGIN" mark from
            // case 1 still exists.
            String hasLogin = (String)  redisService.get(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY, uuid+isLogin);
            if(hasLogin != null){
                // The data is stored under the bare uuid, where the desktop poll in case 2 picks
                // it up; a new post within the window overwrites it.
                redisService.set(UserGatewayRedisKeyEnums.PLATFORM_QR_KEY,uuid,data,10L, TimeUnit.MINUTES);
                return PlatformQrScanResult.success("小程序登录成功");
            }else{
                // After the 10-minute mark expires, or for a uuid this endpoint never issued,
                // posting data gets 10002.
                return new PlatformQrScanResult(10002,"二维码过期");
            }
        }
    }



    @RequestMapping(value = "/getTokenForPlatformLogin" ,method = RequestMethod.POST)
    @ApiOperation(value = "通过统一平台登录的用户获取原系统的token",notes = "通过统一平台登录的用户获取原系统的token")
	@RsaSecurity
    public LoginTokenResponseDTO getTokenByQrLogin(@RequestBody @Valid CommonUserLoginByMobileAndSMSVerificationCodeRequestDTO requestDTO , HttpServletRequest request){
		// The request is logged as received, before name and id card are decrypted.
		log.info("getTokenForPlatformLogin原始数据请求头为:{}",JSON.toJSONString(requestDTO));
		try {
			// Both fields are set only after both decrypt, so if either fails neither is replaced
			// and the service sees the original values.
			String name = EncryptUtil.aesDecrypt(requestDTO.getName());
			String idCard = EncryptUtil.aesDecrypt(requestDTO.getIdCard());
			requestDTO.setName(name);
			requestDTO.setIdCard(idCard);
		}catch (Exception e){
			// A decryption failure is only logged; the login still goes ahead with the undecrypted
			// values.
			log.error("getTokenForPlatformLogin 数据解密失败：{}",e);
		}
        // Same call as the SMS login but with false as the flag.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginByphoneAndSMSCode(requestDTO, false);
		return tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }


    @RequestMapping(value = "userLoginByUnifyToken", method = RequestMethod.POST)
    @ApiOperation(value = "根据统一平台的用户token登陆，返回原系统的登陆信息token", notes = "如果已知用户手机用 getTokenForPlatformLogin " +
			"备注：如果是普通角色用户不存在，注册；工作人员的信息没有，不需要注册。")
    public LoginTokenResponseDTO userLoginByUnifyToken(@RequestBody @Valid CommonUserLoginByUnifyRequestDTO requestDTO, HttpServletRequest request){
        // The service may return login info with no user info; for an ordinary user type it has
        // registered the user, per the API notes.
        LoginInfoResDTO loginInfoResDTO = userService.userLoginByUnifyToken(requestDTO);
        UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
        // Rejects a missing user for any login type other than COMMON_USER_LOGIN_TYPE with
        // ILLEGAL_PARAMETER; an ordinary user with null user info still gets a token.
        AssertUtils.assertFalse(userInfo == null && !UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(requestDTO.getLoginType()),
                ErrorCode.ILLEGAL_PARAMETER,"暂无该工作人员信息");
        // Only worker logins with user info get a status; it is read from the same hash as
        // getServicePersonnelStatus, with the same ONLINE default, before the token is built.
        if(userInfo != null && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals( requestDTO.getLoginType() )){
            //调解员获取当前状态
            String servicePersonStatus = (String)redisService.hGet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
            userInfo.setServicePersonStatus(StringUtils.isEmpty(servicePersonStatus) ?
                    ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
        }
        return  tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
    }


	@RequestMapping(value = "userLoginByWeCourtKey" , method = RequestMethod.POST)
	@ApiOperation(value = "微法庭key登录微解纷系统",notes = "微法庭key登录微解纷系统" +
			"备注：如果是普通角色用户不存在，注册；工作人员的信息没有，不需要注册。")
	public LoginTokenResponseDTO userLoginByWeCourtKey(@RequestBody @Valid CommonUserLoginByWeCourtRequestDTO requestDTO,
													   HttpServletRequest request){
		// Same flow as userLoginByUnifyToken but with the key given by the other login channel;
		// the missing-worker rejection and status defaulting below are identical.
		LoginInfoResDTO loginInfoResDTO = userService.userLoginByWeCourtKey(requestDTO);
		UserInfoDTO userInfo = loginInfoResDTO.getUserInfo();
		AssertUtils.assertFalse(userInfo == null && !UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(requestDTO.getLoginType()),
				ErrorCode.ILLEGAL_PARAMETER,"暂无该工作人员信息");
		// Applies the status only when the user info exists and the login type is
		// WORK_USER_LOGIN_TYPE; every other case leaves the user info untouched.
		if(userInfo != null && UserLoginTypeEnum.WORK_USER_LOGIN_TYPE.equals( requestDTO.getLoginType() )){
			//调解员获取当前状态
			String servicePersonStatus = (String)redisService.hGet(UserGatewayRedisKeyEnums.SERVICE_PERSON_STATUS, userInfo.getUserId().toString());
			userInfo.setServicePersonStatus(StringUtils.isEmpty(servicePersonStatus) ?
					ServicePersonStatusEnum.ONLINE.name() : servicePersonStatus);
		}
		return  tokenGenerator.generateLoginToken(loginInfoResDTO, request.getHeader("cType"));
	}


	@RequestMapping(value = "/checkPassword",method = RequestMethod.GET)
	@ApiOperation(value = "密码处理",notes = "用户连续认证失败10次便锁定24小时，防止暴力破解")
	public void checkPassword(@RequestParam("mobilePhone") String mobilePhone, @RequestParam("isRight") Boolean isRight){
		// Records the outcome of a password attempt by phone; the caller says via isRight whether
		// it succeeded.
		if (StringUtils.isBlank(mobilePhone)){
			AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"请输入手机号");
		}
		// The counter lives under USER_LOGIN_ERROR_COUNT with key mobilePhone plus this suffix,
		// with a 24-hour expiry.
		String pwd = "_PAWSSWORD";
		int maxCount = 10;
		// A missing key counts as 0 failures; Redis is read twice, once for the null check and
		// once for the value.
		int count = redisService.get(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobilePhone + pwd) == null ? 0 :
				(Integer) redisService.get(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobilePhone + pwd);
		// A count of 10 or more blocks the call before isRight is looked at, so even a correct
		// password does not clear a lock until the key expires.
		if (count > (maxCount - 1)){
			AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"您已错误输入超过" + maxCount + "次，密码登录方式已被锁定");
		}
		if(!isRight){
			// Each failure increments and rewrites the counter, restarting its 24-hour expiry from
			// this failure.
			count++;
			redisService.set(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobilePhone + pwd,count,24L, TimeUnit.HOURS);
			// The tenth failure returns the lock message; for example a stored 9 becomes 10 and
			// the lock message follows.
			if (count == maxCount){
				AssertUtils.assertTrue(false, APIResultCodeEnums.FAIL_DATABASE,"您已错误输入达到" + maxCount + "次，账号锁定，请" + 24 + "小时后再尝试或更换登录方式");
			}
			// Failures 6 to 9 return a warning with the remaining count; for example 5 becomes 6,
			// giving "6 times, 4 left", while failures 1 to 5 pass silently.
			if (count > (maxCount / 2)){
				AssertUtils.assertTrue(false, APIResultCodeEnums.RESULT_EMPTY,"您已错误输入已达到" + count + "次，剩余次数：" + (maxCount - count) + "次,超" +maxCount+ "次密码登录方式将会被锁定");
			}
		}else{
			// A correct password below the limit deletes the counter, so the next failure starts
			// again at 1.
			redisService.delete(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobilePhone + pwd);
		}
	}


	@RequestMapping(value = "/initRsa" , method = RequestMethod.POST)
	@ApiOperation(value = "初始化秘钥",notes = "初始化秘钥")
	public void initRsa(){
		// Fills the key pool that getPublicKey draws from; the argument is passed straight to
		// initRSAKey.
		rsaCoderUtil.initRSAKey(100);
	}


	@RsaSecurity
	@RequestMapping(value = "getOperationLog",method = RequestMethod.POST)
	@ApiOperation(value = "查询操作日志",notes = "查询操作日志")
	public PageInfo<UserActionLogDTO> getOperationLog(@RequestBody UserActionLogDTO dto){
		// The same DTO serves as filter and row type; the paging result is returned as the service
		// built it.
		return this.userService.getOperationLog(dto);
	}

	@RequestMapping(value = "getUserLoginInfo",method = {RequestMethod.GET,RequestMethod.POST})
	@ApiOperation(value = "获取用户登录信息，包含菜单角色",notes = "getUserLoginInfo")
    public LoginInfoResDTO getUserLoginInfo(){
        // Returns the login info cached under LOGIN_USER_INFO for the token's user id; a missing
        // or expired entry fails with RESULT_EMPTY and asks the user to log in again.
        LoginInfoResDTO loginInfo = (LoginInfoResDTO) redisService.get(UserGatewayRedisKeyEnums.LOGIN_USER_INFO,JWTContextUtil.getCurrentUserId());
        AssertUtils.assertNotNull(loginInfo, APIResultCodeEnums.RESULT_EMPTY,"登录信息异常，请重新登录");
       return loginInfo;
    }
    
   
    @RsaSecurity
    @PostMapping("/tempLoginByPassword")
	@ApiOperation(value = "请求第三方接口",notes = "tempLoginByPassword")
	public APIResult tempLoginByPassword(@RequestBody JSONObject data) throws Exception {
    	// Any checked exception from the service propagates through the throws clause.
    	JSONObject jsonObject = userService.tempLoginByPassword(data);
		return APIResult.success(jsonObject);
	}
    
    @PostMapping("/getStationAndUsers")
	@ApiOperation(value = "获取站点下的人员",notes = "getStationAndUsers")
	public APIResult getStationAndUsers() throws Exception {
    	DubboResult<ArrayList<UserStationRelationDTO>> stationAndUsers = userService.getStationAndUsers();
		// A failed DubboResult becomes an ILLEGAL_PARAMETER error carrying the service's own
		// message; only on success is its data wrapped.
		AssertUtils.assertTrue(stationAndUsers.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, stationAndUsers.getMessage());
		return APIResult.success(stationAndUsers.getData());
	}
    
    @PostMapping("/getOrganizationForConference")
	@ApiOperation(value = "获取站点下的人员",notes = "getStationAndUsers")
	public APIResult getOrganizationForConference() throws Exception {
    	String currentUserId = JWTContextUtil.getCurrentUserId();
    	// Scoped to the token's user id, passed as the raw string; the success check works as in
    	// getStationAndUsers.
    	DubboResult<BackstageOrganizationResDTO> organizationForConference = userService.getOrganizationForConference(currentUserId);
		AssertUtils.assertTrue(organizationForConference.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, organizationForConference.getMessage());
		return APIResult.success(organizationForConference.getData());
	}
    

	@PostMapping("/loginByPassword")
	@ApiOperation(value = "密码登录",notes = "密码登录")
	public APIResult loginByPassword(@RequestBody JSONObject jsonObject){
    	
		// The platform result, success or failure, goes back to the client as is; no local token
		// is generated here.
		return this.userUaspService.loginByPassword(jsonObject, true);
	}

	@RequestMapping(value = "/getUnifySmsCode",method = RequestMethod.POST)
    @ApiOperation(value = "获取统一认证平台短信验证码", notes = "获取统一认证平台短信验证码")
    public APIResult getUnifySmsCode(@RequestBody JSONObject smsCodeRequestDTO){
        // Result of the platform call passed through as is.
        return this.userUaspService.getUnifySmsCode(smsCodeRequestDTO, true);
    }
    
    @RequestMapping(value = "/loginByCode" , method = RequestMethod.POST)
	@ApiOperation(value = "统一认证平台验证码登录 返回token",notes = "统一认证平台验证码登录")
	public APIResult loginByCode(@RequestBody @Valid CommonUserResetPasswordValidRequestDTO validDTO, HttpServletRequest request){
		
		APIResult apiResult = userUaspService.loginByCode(validDTO, true);
		// On code 1000 the data is expected to be a LoginInfoResDTO and is swapped for a local
		// token; any other result goes back unchanged.
		if(apiResult.getCode() == 1000 ) {
			return APIResult.success(tokenGenerator.generateLoginToken((LoginInfoResDTO) apiResult.getData(), request.getHeader("cType")));
		}else {
			return apiResult;
		}
	}
    
    @RequestMapping(value = "/unifyLoginByCode" , method = RequestMethod.POST)
	@ApiOperation(value = "统一认证平台验证码登录 不返回token",notes = "统一认证平台验证码登录")
	public APIResult unifyLoginByCode(@RequestBody @Valid CommonUserResetPasswordValidRequestDTO validDTO){
    	
		// Same input as loginByCode, but the platform result is returned without creating a local
		// token.
		APIResult apiResult = userUaspService.unifyLoginByCode(validDTO, true);
		return apiResult;
	}
    
	@RequestMapping(value = "/setPassword",method = RequestMethod.POST)
	@ApiOperation(value = "统一修改密码",notes = "统一修改密码")
	public APIResult setPassword(@RequestBody CommonUserResetPasswordValidRequestDTO validDTO){ 
		// No @Valid on the body here, unlike loginByCode, which takes the same DTO type.
		return this.userUaspService.setPassword(validDTO, true);
	}
	
	@RsaSecurity
	@PostMapping("phoneIsSetPassword")
	@ApiOperation(value = "判断手机号是否有密码",notes = "判断手机号是否有密码")
	public APIResult phoneIsSetPassword(@RequestBody JSONObject data) throws Exception {
		// Only the JSONObject from the platform call is returned, always wrapped as a success.
		JSONObject jsonObject = this.userUaspService.phoneIsSetPassword(data, true);
		return APIResult.success(jsonObject);
	}
    
    @PostMapping("judgeVerCode")
	@ApiOperation("验证验证码")
	public APIResult judgeVerCode(@RequestBody JSONObject jsonObject){
		
		// The result is passed through as the platform returned it.
		return this.userUaspService.judgeVerCode(jsonObject, true);
	}


	@PostMapping("judgePhone")
	@ApiOperation("验证手机号是否使用过")
	public APIResult judgePhone(@RequestBody JSONObject data){
		// Wrapped as success no matter what the JSONObject says; the client must read its content.
		JSONObject jsonObject = this.userUaspService.judgePhone(data, true);
		return APIResult.success(jsonObject);
	}

	@PostMapping("updatePhone")
	@ApiOperation("修改手机号")
	public APIResult updatePhone(@RequestBody JSONObject jsonObject,@RequestHeader(value = "token") String token){

		// The token header is required here, so a request without it is rejected before this body
		// runs.
		return this.userUaspService.updatePhone(jsonObject,token, true);
	}


	@RsaSecurity
	@PostMapping("login")
	@ApiOperation("登录")
	public APIResult login(@RequestBody JSONObject jsonObject,HttpServletRequest request) throws Exception {

		// On code 1000 the data is a LogUserDTO holding both local login info and the platform
		// token.
		APIResult apiResult = this.userUaspService.login(jsonObject, true);
		if (apiResult.getCode() == 1000 ){
			LogUserDTO dto = (LogUserDTO) apiResult.getData();
			// Local token first, then the platform token copied onto the same response.
			LoginTokenResponseDTO resultDto = tokenGenerator.generateLoginToken(dto.getLoginInfoResDTO(), request.getHeader("cType"));
			resultDto.setUnifiedPlatformToken(dto.getToken());
			return APIResult.success(resultDto);
		}else{
			return apiResult;
		}
	}


	@PostMapping("register")
	@ApiOperation("注册")
	public APIResult register(@RequestBody JSONObject jsonObject){
		// On success the data is turned to text with String.valueOf and parsed back into a
		// JSONObject; other codes pass through.
		APIResult apiResult = this.userUaspService.register(jsonObject, true);
		if (apiResult.getCode() == 1000 ){
			return APIResult.success(JSONObject.parseObject(String.valueOf((Object) apiResult.getData())));
		}else {
			return apiResult;
		}
	}


	@RsaSecurity
	@PostMapping("getAllPhone")
	@ApiOperation("获取手机号")
	public APIResult getAllPhone(@RequestBody JSONObject data){
		
		// Wrapped as success, as in the other lookups that return a JSONObject.
		JSONObject jsonObject = this.userUaspService.getAllPhone(data, true);
		return APIResult.success(jsonObject);
	}


	@RsaSecurity
	@PostMapping("loginByCardId")
	@ApiOperation("身份证姓名登录")
	public APIResult loginByCardId(@RequestBody JSONObject jsonObject){
		// Result passed through without creating a local token.
		return this.userUaspService.loginByCardId(jsonObject, true);
	}
	
	@RsaSecurity
	@PostMapping("judgeCardId")
	@ApiOperation("验证身份证是否注册")
	public APIResult judgeCardId(@RequestBody JSONObject data){
		// Same wrapping as judgePhone: the answer lives inside the JSONObject.
		JSONObject jsonObject = this.userUaspService.judgeCardId(data, true);
		return APIResult.success(jsonObject);
	}
	

	
	@PostMapping("customerPopNotice")
	@ApiOperation("弹框公告")
	public APIResult customerPopNotice(@RequestBody JSONObject jsonObject, @RequestHeader(value = "token", required = false) String token){
		// The token header is optional here; a null token is handed on to the platform call.
		return this.userUaspService.customerPopNotice(jsonObject, token, true);
	}
	
	@PostMapping("customerRollNotice")
	@ApiOperation("滚动公告")
	public APIResult customerRollNotice(@RequestBody JSONObject jsonObject, @RequestHeader(value = "token", required = false) String token){
		// Same optional-token pass-through as customerPopNotice.
		return this.userUaspService.customerRollNotice(jsonObject, token, true);
	}
	
	@PostMapping("customerPage")
	@ApiOperation("公告历史")
	public APIResult customerPage(Integer current, Integer size, @RequestBody JSONObject jsonObject, @RequestHeader(value = "token", required = false) String token){
		// current and size bind from query parameters while the filter comes from the body; null
		// values are handed on unchanged.
		return this.userUaspService.customPage(current, size,jsonObject, token, true);
	} 
	
    @PostMapping("customerMark")
    @ApiOperation("公告已读") 
    public APIResult customerMark(Integer id, @RequestHeader(value = "token", required = false) String token){
		// id binds from a query parameter; the optional token is handed on.
		return this.userUaspService.customerMark(id, token, true);
	}
    
    @PostMapping("judgePopNotice")
    @ApiOperation("干警弹框公告")
	public APIResult judgePopNotice(@RequestBody JSONObject jsonObject){
    	 
		// No token header is read, unlike the customer notice handlers; the body is passed
		// through.
		return this.userUaspService.judgePopNotice(jsonObject, true);
	}


	@PostMapping("judgeRollNotice")
	@ApiOperation("干警滚动公告")
	public APIResult judgeRollNotice(@RequestBody JSONObject jsonObject){
		
		// Body passed through as in judgePopNotice.
		return this.userUaspService.judgeRollNotice(jsonObject, true);
	}


	@PostMapping("judgePage")
	@ApiOperation("干警公告历史")
	public APIResult judgePage(Integer current, Integer size, @RequestBody JSONObject jsonObject){
		
		// Paging binds as in customerPage but with no token.
		return this.userUaspService.judgePage(current, size,jsonObject, true);
	}

    @PostMapping("judgeMark")
    @ApiOperation("干警公告已读") 
    public APIResult judgeMark(Integer id, @RequestBody JSONObject jsonObject){
		
		// Unlike customerMark, this takes a body along with the id.
		return this.userUaspService.judgeMark(id, jsonObject,true );
	}  
    
	@RsaSecurity
	@GetMapping("getUserInfoByToken")
	@ApiOperation("获取用户信息") 
	public APIResult getUserInfoByToken(@RequestHeader(value = "token", required = false) String untoken, String token){
		// The token query parameter wins; when it is null or empty the optional token header is
		// used, so with neither present the empty string is sent.
		String uaspToken = "";
		if(token == null || "".equals(token)) {
			uaspToken = untoken;
		}else {
			uaspToken = token;
		}
		APIResult apiResult = this.userUaspService.getUserInfoByToken(uaspToken, true );
		if (apiResult.getCode() == 1000 ){
			// As in register, the data is rendered to text and parsed into a JSONObject; other
			// codes pass through.
			return APIResult.success(JSONObject.parseObject(String.valueOf((Object) apiResult.getData())));
		}else {
			return  apiResult;
		}
	}
}
