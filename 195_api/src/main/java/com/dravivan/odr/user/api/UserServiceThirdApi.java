/*
 * Declares a third user-service contract under its own base path. Its methods repeat, with
 * identical names, parameters and return types, the first fifteen methods of the second-service
 * interface, leaving out checkAndUpdateByIdcard and getUserLoginById. The two are separate types,
 * so a signature change in one is not reflected in the other. As elsewhere, scalars bind from
 * request parameters, DTOs and enums from the JSON body, and every reply is a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shijingshan-user/userServiceThird")
@Valid
public interface UserServiceThirdApi {

	/**
	 * Both parameters are mandatory, so the lookup or registration never receives a null mobile or
	 * name from binding.
	 */
	@RequestMapping(value = "searchAndRegisterByMobileCommon", method = RequestMethod.POST)
	DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(@RequestParam("mobilePhone") String mobilePhone,
			@RequestParam(name="userName") String userName);

    /**
     * The repeated "list" parameter is converted into Long ids, and omitting it fails binding.
     */
    @RequestMapping(value = "searchUserInfoByUserId", method = RequestMethod.POST)
    DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(@RequestParam("list") List<Long> userIds);

    @RequestMapping(value = "searchRoleUserInfo", method = RequestMethod.POST)
    DubboResult<UserInfoDTO> searchRoleUserInfo(@RequestBody SearchRoleUserInfoReqDTO request);
    
	/**
	 * The user id is a required parameter and the verification details come from the body.
	 */
	@RequestMapping(value = "setRealNameAndFacialVerify", method = RequestMethod.POST)
	DubboResult setRealNameAndFacialVerify(@RequestParam(name="userId") Long userId,
			@RequestBody RealNameAuthenticationReqDTO request);

    /**
     * Names are passed as repeated "list" parameters, and the result is a concrete ArrayList.
     */
    @RequestMapping(value = "batchUserRegister", method = RequestMethod.POST)
    DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(@RequestParam("list") List<String> userNames);

    @RequestMapping(value = "searchCompanyUser", method = RequestMethod.POST)
    DubboResult<CompanyUserInfoResDTO> searchCompanyUser(
            @RequestBody CommonIdReqDTO request);

    @RequestMapping(value = "getCompanyUserInfoPage", method = RequestMethod.POST)
    DubboResult<PageInfo<CompanyUserInfoResDTO>> getCompanyUserInfoPage(
            @RequestBody CompanyUserInfoPageReqDTO request);

    /**
     * The status is a StatusEnum taken from the body, so it must name one of that enum's
     * constants.
     */
    @RequestMapping(value = "approveCompanyUser", method = RequestMethod.POST)
    DubboResult approveCompanyUser(@RequestParam(name = "userId") Long userId,
                                   @RequestBody StatusEnum status);

    @RequestMapping(value = "insertCompanyUser", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> insertCompanyUser(
            @RequestBody @Valid CompanyUserRegisterReqDTO request);

    /**
     * Uses the common registration DTO, not the company one that insertCompanyUser expects.
     */
    @RequestMapping(value = "validateRegisterCompanyUser", method = RequestMethod.POST)
    DubboResult validateRegisterCompanyUser(
            @RequestBody @Valid CommonUserRegisterReqDTO request);

    /**
     * Reads the new-user flag, and updateNewUser changes it; each takes only a required user id.
     */
    @RequestMapping(value = "isNewUser", method = RequestMethod.POST)
    DubboResult<Boolean> isNewUser(@RequestParam(name = "userId") Long userId);

    @RequestMapping(value = "updateNewUser", method = RequestMethod.POST)
    DubboResult updateNewUser(@RequestParam(name = "userId") Long userId);

    /**
     * Both login endpoints take a JSON body and return LoginInfoResDTO.
     */
    @RequestMapping(value = "userLoginByMicroCourt", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> userLoginByMicroCourt(@RequestBody UserLoginByMicroCourtReqDTO reqDTO);

    @RequestMapping(value = "userLoginAndRegister", method = RequestMethod.POST)
    DubboResult<LoginInfoResDTO> userLoginAndRegister(@RequestBody UserLoginAndRegisterReqDTO reqDTO);

    /**
     * Returns a list, so a single mobile number may match more than one user record.
     */
    @RequestMapping(value = "searchUserByMobile", method = RequestMethod.POST)
    DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(@RequestParam("mobilePhone") String mobilePhone);

}
