package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MenuInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单信息服务接口
 *
 */
public interface MenuInfoServiceApi {

    /**
     * 创建菜单
     *
     * @param reqDTO
     * @return
     */
    DubboResult insertMenuInfo(MenuInfoReqDTO reqDTO);

    /**
     * 查询菜单
     *
     * @param id
     * @return
     */
    DubboResult<MenuInfoDTO> getMenuInfo(Long id);

    /**
     * 菜单分页查询
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(MenuInfoReqDTO reqDTO);

    /**
     * 菜单更新
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateMenuInfo(MenuInfoReqDTO reqDTO);

    /**
     * 删除菜单
     *
     * @param id
     * @return
     */
    DubboResult deleteMenuInfo(Long id);

    /**
     * 角色配置菜单分页查询
     *
     * @return
     */
    DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole();

    /**
     * 查询菜单信息
     *
     * @param id
     * @return
     */
    DubboResult<String> getMenuInfoByUserId(Long id);

    /**
     * 获取权限信息
     *
     * @return
     */
    DubboResult<ArrayList<MenuInterface>> getinterfaces(List<Long> code);
    
    /**
     * 获取权限信息
     *
     * @return
     */
    DubboResult<ArrayList<MenuInterface>> getinterfacesForShare();
    
    /**
     * 判断资源中是否存在此code
     *
     * @return
     */
    DubboResult<Boolean> isHaving(String code);
    
   
}
