/*
 * Exposes HTTP POST endpoints for staff accounts and passes each validated request body to
 * BackstageUserService. Viewing a single user is limited by role, using the roles in the current
 * JWT context. The other endpoints hand their result, or nothing, straight back from the service.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.usergateway.annotation.RsaSecurity;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageUserUpdateStatusRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuqianRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.BackstageUserInfoResponseDTO;
import com.dravivan.odr.usergateway.service.BackstageUserService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 后台用户表 前端控制器
 * </p>
 *
 */
@RestController
@Api(value = "工作人员", tags = {"工作人员"})
@RequestMapping("/userGateway/backstageUser")
public class BackstageUserController {

    // Gets its value by Spring injection, since no constructor sets it.
    @Resource
    private BackstageUserService backstageUserService;

    // @Valid runs bean validation on the body before this method is entered, so a request that
    // fails constraints never reaches the service. Because the method returns void, the response
    // has no body.
    @RequestMapping(value = "insertBackstageUser", method = RequestMethod.POST)
    @ApiOperation(value = "添加工作人员", notes = "添加工作人员")
    public void insertBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
        backstageUserService.insertBackstageUser(backstageUserAddRequestDTO);
    }

    // Shares the add DTO with insertBackstageUser, so both endpoints apply the same validation
    // constraints.
    @RequestMapping(value = "updateBackstageUser", method = RequestMethod.POST)
    @ApiOperation(value = "修改工作人员详情", notes = "修改工作人员详情")
    public void updateBackstageUser(@RequestBody @Valid BackstageUserAddRequestDTO backstageUserAddRequestDTO) {
        backstageUserService.updateBackstageUser(backstageUserAddRequestDTO);
    }

    @RsaSecurity
    @RequestMapping(value = "searchBackstageUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询工作人员详情", notes = "查询工作人员详情")
    public APIResult searchBackstageUser(@RequestBody @Valid BackstageUserSearchRequestDTO backstageUserSearchRequestDTO) {
        // The roles come from the current request's JWT context, not from the request body.
        List<String> roles = JWTContextUtil.getRoles();
        // Only these two role names can read user details. Every other caller is refused before
        // the service is called.
        if (roles.contains("SUPER_ADMIN") || roles.contains("NAN_JIN_HAI_SHI_ADMIN")) {
            return APIResult.success(backstageUserService.searchBackstageUser(backstageUserSearchRequestDTO));
        }
        // Refusal comes back as a failed APIResult carrying ACCESS_DENIED, so the message travels
        // in the response body.
        return APIResult.failed(APIResultCodeEnums.ACCESS_DENIED, "无权限查看该用户信息");
    }

    @RequestMapping(value = "updateBackstageUserStatus", method = RequestMethod.POST)
    @ApiOperation(value = "更新用作人员状态", notes = "更新用作人员状态")
    public void updateBackstageUserStatus(@RequestBody @Valid BackstageUserUpdateStatusRequestDTO req) {
        backstageUserService.updateBackstageUserStatus(req);
    }

    // Returns the service's page object as it is, without wrapping it in APIResult as
    // searchBackstageUser does.
    @RsaSecurity
    @RequestMapping(value = "listBackstageUser", method = RequestMethod.POST)
    @ApiOperation(value = "查询工作人员列表", notes = "查询工作人员列表")
    public PageInfo<BackstageUserInfoResponseDTO> listBackstageUser(@RequestBody @Valid BackstageUserListRequestDTO backstageUserListRequestDTO) {
        return backstageUserService.listBackstageUser(backstageUserListRequestDTO);
    }

    // Forwards the validated request and returns whatever APIResult the service builds, with no
    // role check.
    @ApiOperation(value = "宿迁工作人员信息同步到微解纷", notes = "宿迁工作人员信息同步到微解纷")
    @RequestMapping(value = "syncSuqianMediator", method = RequestMethod.POST)
    public APIResult syncSuqianMediator(@RequestBody @Valid SuqianRequestDTO requestDTO) {
        return backstageUserService.syncSuqianMediator(requestDTO);
    }
}
