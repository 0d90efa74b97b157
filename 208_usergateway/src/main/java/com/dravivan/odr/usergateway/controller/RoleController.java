/*
 * Exposes role management under /userGateway/role as POST endpoints for adding, updating,
 * searching, listing and deleting roles, and for looking up a work user's roles. Each handler
 * validates its JSON body with @Valid, passes it to RoleService and returns the service result as
 * the response body. The void handlers send back an empty body.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleAddRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleDeleteRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleSearchRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.RoleUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.RoleInfoResponseDTO;
import com.dravivan.odr.usergateway.service.RoleService;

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
 * 后台角色信息管理controller
 *
 */
@RestController
@Api(value = "后台角色信息管理", tags = "后台角色信息管理")
@RequestMapping("/userGateway/role")
public class RoleController {
    /**
     * Injected service that holds all role logic. The controller adds nothing beyond request
     * binding and validation.
     */
    @Resource
    private RoleService roleService;

    /**
     * 新增角色信息
     */
    @RequestMapping(value = "addRole", method = RequestMethod.POST)
    @ApiOperation(value = "新增角色信息", notes = "新增角色信息")
    public void addRole(@RequestBody @Valid RoleAddRequestDTO roleAddRequestDTO) {
        // Returns nothing, so a caller learns of success only from a normal response. A failure
        // shows only as an exception raised by the service.
        roleService.insertRole(roleAddRequestDTO);
    }

    /**
     * 修改角色信息
     */
    @RequestMapping(value = "updateRole", method = RequestMethod.POST)
    @ApiOperation(value = "修改角色信息", notes = "修改角色信息")
    public void updateRole(@RequestBody @Valid RoleUpdateRequestDTO roleUpdateRequestDTO) {
        // Validation rules come from the annotations on RoleUpdateRequestDTO; an invalid body is
        // rejected before this call runs.
        roleService.updateRole(roleUpdateRequestDTO);
    }

    /**
     * 查询角色信息
     */
    @RequestMapping(value = "searchRole", method = RequestMethod.POST)
    @ApiOperation(value = "查询角色信息", notes = "查询角色信息")
    public RoleInfoResponseDTO searchRole(@RequestBody @Valid RoleSearchRequestDTO roleSearchRequestDTO) {
        // The single-role search is served by the service method getRoleCode. Its response is
        // returned as it is, without a wrapper.
        return roleService.getRoleCode(roleSearchRequestDTO);
    }

    /**
     * 查询角色列表信息
     */
    @RequestMapping(value = "listRole", method = RequestMethod.POST)
    @ApiOperation(value = "查询角色列表信息", notes = "查询角色列表信息")
    public PageInfo<RoleInfoResponseDTO> listRole(@RequestBody @Valid RoleListRequestDTO roleListRequestDTO) {
        // Passes the request to the service and returns its PageInfo, so the request's fields
        // decide the paging.
        return roleService.listRole(roleListRequestDTO);
    }

    /**
     * 删除角色信息
     */
    @RequestMapping(value = "deleteRole", method = RequestMethod.POST)
    @ApiOperation(value = "删除角色信息", notes = "删除角色信息")
    public void deleteRole(@RequestBody @Valid RoleDeleteRequestDTO roleDeleteRequestDTO) {
        // The identity of the role to delete comes only from the validated body. The service
        // performs the deletion.
        roleService.deleteRole(roleDeleteRequestDTO);
    }

    /**
     * 查询工作人员角色
     */
    @RequestMapping(value = "searchWorkUserRole", method = RequestMethod.POST)
    @ApiOperation(value = "查询工作人员角色", notes = "查询工作人员角色")
    public List<RoleInfoDTO> searchWorkUserRole(@RequestBody @Valid RoleSearchRequestDTO roleSearchRequestDTO) {
        // Reuses RoleSearchRequestDTO as input but returns the API-level RoleInfoDTO list rather
        // than the gateway response DTO.
        return roleService.searchWorkUserRole(roleSearchRequestDTO);
    }
}
