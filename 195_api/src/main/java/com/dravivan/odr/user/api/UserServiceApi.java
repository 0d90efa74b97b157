/*
 * Declares the HTTP contract of the main user service. Every operation is a POST under one base
 * path, takes scalar values from request parameters and structured input from a JSON body, and
 * returns its outcome wrapped in DubboResult. The operations cover account creation and login,
 * profile and password changes, verification flags, person and mediator lookups, and get/save
 * pairs for internal test user and organisation ids. An implementing class supplies the behaviour,
 * while this interface fixes the paths, parameter names and which inputs are mandatory, so
 * renaming any of them changes what callers must send.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseEndCheckerRequestDTO;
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
import com.dravivan.odr.user.api.dto.responsedto.CaseEndCheckerResponseDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shijingshan-user/userService")
@Valid
public interface UserServiceApi {

	@RequestMapping(value = "insertCommonUser", method = RequestMethod.POST)
	DubboResult<LoginInfoResDTO> insertCommonUser(
			@RequestBody @Valid CommonUserRegisterReqDTO request);

	/**
	 * Only password is a mandatory request parameter; mobile and loginName may both be absent. The
	 * login type is read from the JSON body as a UserLoginTypeEnum constant, so a body naming no
	 * known constant cannot be bound.
	 */
	@RequestMapping(value = "userLogin", method = RequestMethod.POST)
	DubboResult<LoginInfoResDTO> userLogin(
			@RequestParam ( name = "mobile", required = false) String mobile,
			@RequestParam(name="password") String password,
			@RequestParam(name="loginName", required = false)String loginName,
			@RequestBody UserLoginTypeEnum loginType
	);


	@RequestMapping(value = "updateCommonUser", method = RequestMethod.POST)
	DubboResult updateCommonUser(
			@RequestBody CommonUserUpdateReqDTO request);

	@RequestMapping(value = "resetUserPassword", method = RequestMethod.POST)
	DubboResult resetUserPassword(
			@RequestBody @Valid CommonUserResetPasswordReqDTO request);

	/**
	 * The request holds only the mandatory user id and states no verification outcome.
	 */
	@RequestMapping(value = "setFacialVerify", method = RequestMethod.POST)
	DubboResult setFacialVerify(@RequestParam(name="userId") Long userId);
	
	/**
	 * Mixes binding styles: the user id comes from a required request parameter and the
	 * authentication details from the body.
	 */
	@RequestMapping(value = "setRealNameAuthentication", method = RequestMethod.POST)
	DubboResult setRealNameAuthentication(@RequestParam(name="userId") Long userId,
			@RequestBody RealNameAuthenticationReqDTO request);

	@RequestMapping(value = "searchCommonUser", method = RequestMethod.POST)
	DubboResult<CommonUserSearchResDTO> searchCommonUser(
			@RequestBody CommonIdReqDTO request);

    /**
     * Returns a single page wrapped in PageInfo. queryServicePersonList below takes the same
     * request DTO but returns an unpaged list.
     */
    @RequestMapping(value = "getServicePersonListPage", method = RequestMethod.POST)
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(
            @RequestBody ServicePersonListReqDTO request);

	@RequestMapping(value = "caseUserregister", method = RequestMethod.POST)
	DubboResult<CaseUserRegisterResDTO> caseUserregister(
			@RequestBody @Valid CaseUserRegisterReqDTO request);

	@RequestMapping(value = "updatePassword", method = RequestMethod.POST)
	DubboResult updatePassword(@RequestBody CommonUserUpdatePasswordReqDTO request);


	/**
	 * Both parameters are required by default, so a request missing either one is rejected during
	 * binding before the implementation runs.
	 */
	@RequestMapping(value = "updateMobilePhone", method = RequestMethod.POST)
	DubboResult updateMobilePhone(
			@RequestParam(name = "userId") Long userId,
			@RequestParam(name = "mobilePhone") String mobilePhone);


	@RequestMapping(value = "updateEmail", method = RequestMethod.POST)
	DubboResult updateEmail(
			@RequestParam(name = "userId") Long userId,
			@RequestParam(name = "email") String email);

    /**
     * The mobile number comes from a parameter and the PersonTypeEnum from the body; the Boolean
     * answer is the only payload.
     */
    @RequestMapping(value = "checkUserByMobile", method = RequestMethod.POST)
    DubboResult<Boolean> checkUserByMobile(@RequestParam("mobile")String mobile, @RequestBody PersonTypeEnum personType);

	@RequestMapping(value = "getRoleInfoByUserId", method = RequestMethod.POST)
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(
			@RequestParam(name = "userId") Long userId);


	/**
	 * Internal test ids are passed as strings, unlike the Long user ids elsewhere. Each getter
	 * takes no input and pairs with the save method that follows it.
	 */
	@RequestMapping(value = "getInternalTestUserId", method = RequestMethod.POST)
	DubboResult<String> getInternalTestUserId();

	@RequestMapping(value = "saveInternalTestUserId", method = RequestMethod.POST)
	DubboResult saveInternalTestUserId(
			@RequestParam(name = "userId") String userId);

	@RequestMapping(value = "getInternalTestOrgId", method = RequestMethod.POST)
	DubboResult<String> getInternalTestOrgId();

	@RequestMapping(value = "saveInternalTestOrgId", method = RequestMethod.POST)
	DubboResult saveInternalTestOrgId(
			@RequestParam(name = "orgId") String orgId);

    @RequestMapping(value = "checkRealNameAuthentication", method = RequestMethod.POST)
    DubboResult<Boolean> checkRealNameAuthentication(@RequestBody RealNameAuthenticationReqDTO request);


	/**
	 * This endpoint and the next accept the same validated SelMediatorSingleInfoReqDTO and return
	 * the same list type; only their paths differ.
	 */
	@RequestMapping(value = "selMediatorSingleInfoListByAreaCode", method = RequestMethod.POST)
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@RequestBody @Valid SelMediatorSingleInfoReqDTO reqDTO);

	@RequestMapping(value = "selMediatorSingleInfoListWithOrgManage", method = RequestMethod.POST)
    DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@RequestBody @Valid SelMediatorSingleInfoReqDTO reqDTO);

    /**
     * Takes no input at all and returns a list of Long values.
     */
    @RequestMapping(value = "deleteUserLoginToken", method = RequestMethod.POST)
    DubboResult<ArrayList<Long>> deleteUserLoginToken();

    @RequestMapping(value = "userLoginNotPassword", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> userLoginNotPassword(@RequestBody UserLoginNotPasswordReqDTO loginReqDTO);

    @RequestMapping(value = "userLoginByWechat", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> userLoginByWechat(@RequestBody UserLoginByWechatReqDTO loginReqDTO);

    @RequestMapping(value = "queryServicePersonList", method = RequestMethod.POST)
    DubboResult<ArrayList<ServicePersonListResDTO>> queryServicePersonList(
            @RequestBody ServicePersonListReqDTO request);

    /**
     * Produces the same login result as userLoginNotPassword, but from one required mobile phone
     * parameter instead of a request body.
     */
    @RequestMapping(value = "userLoginNotPassword1", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> userLoginNotPassword1(
            @RequestParam("mobilePhone") String mobilePhone);


    /**
     * Here the user id is bound as a String, as in queryLoginAccountByUserId, not as the Long used
     * by the update endpoints.
     */
    @RequestMapping(value = "queryLoginFlagByUserId", method = RequestMethod.POST)
    DubboResult<String> queryLoginFlagByUserId(
            @RequestParam("userId") String userId);

    @RequestMapping(value = "queryUserListForCaseEndChecker", method = RequestMethod.POST)
    DubboResult<CaseEndCheckerResponseDTO> queryUserListForCaseEndChecker(@RequestBody CaseEndCheckerRequestDTO request);

    @RequestMapping(value = "queryLoginAccountByUserId", method = RequestMethod.POST)
    DubboResult<String> queryLoginAccountByUserId(
            @RequestParam("userId") String userId);
}
