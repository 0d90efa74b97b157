/*
 * Declares the POST endpoints for maintaining menu entries. Insert, update and paged listing take
 * a MenuInfoReqDTO body, while single reads and deletes take a required menuId parameter. A
 * parameterless listing returns the menus offered when configuring roles.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Insert, update and delete return an untyped DubboResult, while reads return MenuInfoDTO either
 * alone or inside a PageInfo. listMenuInfoToRole declares no arguments, so its caller cannot
 * choose a page or pass a filter through this contract.
 */
@RestController
@RequestMapping("/shijingshan-user/menuInfo")
public interface MenuInfoServiceApi {

    /**
     * 添加表单菜单
     */
    @RequestMapping(value = "insertMenuInfo", method = RequestMethod.POST)
    DubboResult insertMenuInfo(@RequestBody MenuInfoReqDTO dto);

    /**
     * 查询表单菜单
     */
    @RequestMapping(value = "getMenuInfo", method = RequestMethod.POST)
    DubboResult<MenuInfoDTO> getMenuInfo(@RequestParam(value = "menuId") Long menuId);

    /**
     * 查询所有表单菜单
     */
    @RequestMapping(value = "listMenuInfo", method = RequestMethod.POST)
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(@RequestBody MenuInfoReqDTO dto);

    /**
     * 更新表单菜单
     */
    @RequestMapping(value = "updateMenuInfo", method = RequestMethod.POST)
    DubboResult updateMenuInfo(@RequestBody MenuInfoReqDTO dto);

    /**
     * 删除表单菜单
     */
    @RequestMapping(value = "deleteMenuInfo", method = RequestMethod.POST)
    DubboResult deleteMenuInfo(@RequestParam(value = "menuId") Long menuId);

    /**
     * 获取配置角色时使用的菜单列表
     */
    @RequestMapping(value = "listMenuInfoToRole", method = RequestMethod.POST)
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole();

}
