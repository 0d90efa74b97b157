/*
 * Returns the menu list used when granting permissions to roles, fetched through
 * MenuInfoServiceApi and unwrapped from its DubboResult and PageInfo envelopes.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.MenuInfoServiceApi;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "菜单信息", tags = { "菜单信息" })
@RequestMapping(value = "/userGateway/menuInfo")
public class MenuInfoController {

    @Resource
    private MenuInfoServiceApi menuInfoServiceApi;

    @RequestMapping(value = "listMenuInfoToRole", method = RequestMethod.POST)
    @ApiOperation(value = "获取菜单列表-用于给角色管理权限", notes = "获取菜单列表-用于给角色管理权限")
    public List<MenuInfoDTO> listMenuInfoToRole() {
        DubboResult<PageInfo<MenuInfoDTO>> result = menuInfoServiceApi.listMenuInfoToRole();
        // The remote call's success flag is checked first, with the remote message attached under
        // ILLEGAL_PARAMETER, before getData is read.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        PageInfo<MenuInfoDTO> list = result.getData();
        // An empty list is also checked, under ILLEGAL_PARAMETER with the no-data message; paging
        // fields are dropped and only the list itself is returned.
        AssertUtils.assertTrue(list.getList().size() > 0, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getCheckNoData());
        return list.getList();
    }

}
