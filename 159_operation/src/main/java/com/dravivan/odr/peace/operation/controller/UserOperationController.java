/*
 * Exposes three POST endpoints under /userOperation, each taking a JSON body validated with
 * @Valid. Each endpoint hands its body to UserOperationService and wraps the outcome in
 * APIResult.success. The controller adds no logic of its own, and its only shared state is the
 * injected service.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UserInfoRequestDTO;
import com.dravivan.odr.peace.operation.service.UserOperationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "用户信息操作", tags = "用户信息操作")
@RequestMapping("/userOperation")
public class UserOperationController {
	
	@Resource
	private UserOperationService userOperationService;

    /**
     * 根据手机号查询用户
     *
     * @param requestDTO 用户信息请求DTO
     */
    @ApiOperation(value = "根据手机号查询用户", notes = "根据手机号查询用户")
    @RequestMapping(value = "selectByMobilePhone", method = RequestMethod.POST)
    public APIResult selectByMobilePhone(@RequestBody @Valid UserInfoRequestDTO requestDTO) {

    	// If validation fails, Spring throws before this line runs and the service is not called;
    	// otherwise the service's return value becomes the success payload.
    	return APIResult.success(userOperationService.selectByMobilePhone(requestDTO));
    }
    
    /**
     * 修改用户姓名
     *
     * @param requestDTO 用户信息请求DTO
     */
    @ApiOperation(value = "修改用户姓名", notes = "修改用户姓名")
    @RequestMapping(value = "updateUserName", method = RequestMethod.POST)
    public APIResult updateUserName(@RequestBody @Valid UserInfoRequestDTO requestDTO) {

    	userOperationService.updateUserName(requestDTO);
    	
    	// No payload is sent back, so success here means only that the update call returned
    	// without throwing.
    	return APIResult.success();
    }

    /**
     * 获取庭审录像信息
     *
     * @param requestDTO 调解请求DTO
     */
    @ApiOperation(value = "获取庭审录像信息", notes = "获取庭审录像信息")
    @RequestMapping(value = "getPlayUrlList", method = RequestMethod.POST)
    public APIResult getPlayUrlList(@RequestBody @Valid MediationRequestDTO requestDTO) {

    	// Follows the same pattern with the mediation DTO, returning whatever the service produces
    	// as the payload.
    	return APIResult.success(userOperationService.getPlayUrlList(requestDTO));
    }
}
