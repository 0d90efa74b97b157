package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;

/**
 * Method names match MenuInfoServiceApi, but here listMenuInfoToRole takes no roles and there is
 * no menu tree call. The two are separate contracts, so a change to one does not carry over.
 */
public interface CommonMenuConfigServiceApi {

    /**
     *
     * 创建菜单
     * @param menuInfoReqDTO 请求参数
     * @return 回参
     */
    DubboResult insertMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 获取菜单列表详情
     * @param id
     * @return
     */
    DubboResult<MenuInfoDTO> getMenuInfo(Long id);

    /**
     * 查询菜单列表
     * @param menuInfoReqDTO
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 修改菜单列表
     * @param menuInfoReqDTO
     * @return
     */
    DubboResult updateMenuInfo(MenuInfoReqDTO menuInfoReqDTO);

    /**
     * 删除菜单
     * @param id
     * @return
     */
    DubboResult deleteMenuInfo(Long id);

    /**
     * 获取用户菜单列表
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole();
}
