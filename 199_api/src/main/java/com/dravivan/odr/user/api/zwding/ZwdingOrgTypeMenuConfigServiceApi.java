/*
 * Declares the remote contract for linking org types to menus and to login users, and for paged
 * upkeep of system-admin users, with each result wrapped in a DubboResult. An org type string is
 * the shared key of the delete, count, left-menu and save methods. Menus are written as a list of
 * Long ids in saveOrgTypeMenu but read back as ArrayList trees of DingMenuTreeResDTO.
 */
package com.dravivan.odr.user.api.zwding;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.ZwdingUserRoleRelationDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.UserAcountIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.zwding.ZwdingUserAdminConfigQueryReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.zwding.DingMenuTreeResDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * isIncludeAdminMenu in getLeftMenuTreeByOrgType is a boxed Boolean, so null is possible. Admin
 * users are added as a list of ZwdingUserRoleRelationDTO but removed one at a time through a
 * UserAcountIdReqDTO.
 */
public interface ZwdingOrgTypeMenuConfigServiceApi {

    /**
     * 根据组织类别删除关联登录的人
     *
     * @param orgType
     * @return
     */
    DubboResult deleteZwdingUserByOrgType(String orgType);

    /**
     * 根据组织类别获取关联人数
     *
     * @param orgType
     * @return
     */
    DubboResult<Integer> getUserCountByOrgType(String orgType);

    /**
     * 获取组织类型对应的左侧菜单
     *
     * @param orgType
     * @return
     */
    DubboResult<ArrayList<DingMenuTreeResDTO>> getLeftMenuTreeByOrgType(String orgType, Boolean isIncludeAdminMenu);

    /**
     * 获取所有菜单
     *
     * @return
     */
    DubboResult<ArrayList<DingMenuTreeResDTO>> getAllMenuTree();

    /**
     * 修改组织类型关联的菜单
     *
     * @param orgType
     * @param orgMenuList
     * @return
     */
    DubboResult saveOrgTypeMenu(String orgType,List<Long> orgMenuList);

    /**
     * 获取系统管理员用户 分页
     * @param queryReqDTO
     * @return
     */
    DubboResult<PageInfo<ZwdingUserRoleRelationDTO>> queryAdminConfigPageList
    (ZwdingUserAdminConfigQueryReqDTO queryReqDTO);

    /**
     * 删除系统管理员用户
     * @param userAcountIdReqDTO
     * @return
     */
    DubboResult deleteAdminConfig(UserAcountIdReqDTO userAcountIdReqDTO);

    /**
     * 新增系统管理员用户
     * @param addUserList
     * @return
     */
    DubboResult addAdminConfig(List<ZwdingUserRoleRelationDTO> addUserList);
}
