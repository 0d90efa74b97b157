package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.MenuTreeDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;

/**
 * listMenuInfoToRole is varargs, so callers may pass no role, one, or several. A call with no
 * arguments yields an empty array, not null, though an explicit null can still arrive.
 * getMenusTree returns all menus as a single MenuTreeDTO.
 */
public interface MenuInfoServiceApi {

    /**
     * 创建菜单
     *
     * @param menuInfoReqDTO 请求参数
     * @return 回参
     */
    DubboResult insertMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 获取菜单列表详情
     *
     * @param id 菜单id
     * @return
     */
    DubboResult<MenuInfoDTO> getMenuInfo(Long id);

    /**
     * 查询菜单列表
     *
     * @param menuInfoReqDTO
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 修改菜单列表
     *
     * @param menuInfoReqDTO
     * @return
     */
    DubboResult updateMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 删除菜单
     *
     * @param id
     * @return
     */
    DubboResult deleteMenuInfo(Long id);

    /**
     * 获取用户菜单列表
     *
     * @param roleTypes 角色
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole(String... roleTypes);

    /**
     * 获取所有菜单列表
     *
     * @return 菜单列表
     */
    DubboResult<MenuTreeDTO> getMenusTree();
}
