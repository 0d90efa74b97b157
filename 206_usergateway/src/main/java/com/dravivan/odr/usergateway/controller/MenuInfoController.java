/*
 * Returns the full menu list used when assigning permissions to roles, fetched from the remote
 * MenuInfoServiceApi and unwrapped from its DubboResult and page wrapper.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.MenuInfoServiceApi;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 菜单信息管理
 * </p>
 *
 */
@RestController
@Api(value = "菜单信息", tags = "菜单信息")
@RequestMapping("/userGateway/menuInfo")
public class MenuInfoController {
    
    @Resource
    private MenuInfoServiceApi menuInfoServiceApi;
    
    @RequestMapping(value = "listMenuInfoToRole", method = RequestMethod.POST)
    @ApiOperation(value = "获取菜单列表-用于给角色管理权限", notes = "获取菜单列表-用于给角色管理权限")
    public List<MenuInfoDTO> listMenuInfoToRole() {
        DubboResult<PageInfo<MenuInfoDTO>> result = this.menuInfoServiceApi.listMenuInfoToRole();
        // A failed remote call becomes an ILLEGAL_PARAMETER error carrying the remote message,
        // checked before getData is read.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        PageInfo<MenuInfoDTO> list = result.getData();
        // An empty list is rejected as no data rather than returned; only the list itself goes
        // back, without the page fields.
        AssertUtils.assertTrue(list.getList().size() > 0, ErrorCode.ILLEGAL_PARAMETER, "查无数据");
        return list.getList();
    }
}
