/*
 * Exposes POST endpoints under /userGateway/financialUser that bind a JSON body, validate it, and
 * hand it to FinancialUserService, which does all the work. The list query returns the service's
 * page object unchanged. Both update endpoints take the same register DTO but call different
 * service methods, and reply with a fixed success message once the call returns.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.FinancialUserRegisterRequestDTO;
import com.dravivan.odr.usergateway.service.FinancialUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "金融机构用户", tags = "金融机构用户")
@RequestMapping(value = "/userGateway/financialUser")
public class FinancialUserController {
	
	private static final Logger log = LoggerFactory.getLogger(FinancialUserController.class);

	@Resource
	private FinancialUserService financialUserService;// 业务类
	
	@PostMapping(value = "/queryFinancialUserList")
	@ApiOperation(value = "查询金融机构用户列表", notes = "查询金融机构用户列表")
	public PageInfo queryFinancialUserList(@RequestBody @Valid BackstageUserListReqDTO reqDTO) {
		// @Valid makes Spring reject a body that fails bean validation before this method runs.
		return financialUserService.queryFinancialUserList(reqDTO);
	}
	
	@PostMapping(value = "/updateFinancialUser")
	@ApiOperation(value = "修改金融机构用户", notes = "修改金融机构用户")
	@Deprecated
	public APIResult updateFinancialUser(@RequestBody @Valid FinancialUserRegisterRequestDTO registerRequestDTO) {
		// Deprecated; modifyFinancialUser below takes the same body but calls
		// modifyFinancialOrgUser instead.
		financialUserService.updateBasicUserByManager(registerRequestDTO);
		return APIResult.success("修改成功");
	}

	/**
	 * @标题: modifyFinancialUser
	 * @描述: 修改金融机构用户
	 * @param registerRequestDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */

	@PostMapping(value = "/modifyFinancialOrgUser")
	@ApiOperation(value = "修改金融机构用户", notes = "修改金融机构用户")
	public APIResult modifyFinancialUser(@RequestBody @Valid FinancialUserRegisterRequestDTO registerRequestDTO) throws ExecutionException, InterruptedException {
		// ExecutionException or InterruptedException from the service propagates uncaught, so the
		// success result is returned only when this call completes without throwing.
		financialUserService.modifyFinancialOrgUser(registerRequestDTO);
		return APIResult.success("修改成功");
	}
	

}
