/*
 * Manages menu rows and the menus a role type may see. Inserts and updates first pass
 * checkMenuInfo (name, parent, sibling uniqueness), then setValue copies the editable request
 * fields onto the entity. Reads convert entities with toDtos. The role listing works in three
 * steps: it collects the live menu tree depth-first from parent 0 through addSubMenus, maps role
 * types to role codes through RoleMapper, and keeps only the menu ids that AuthRoleRelationMapper
 * grants to those codes.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.MenuInfoServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.MenuTreeDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;
import com.dravivan.odr.user.dao.mapper.AuthRoleRelationMapper;
import com.dravivan.odr.user.dao.mapper.MenuInfoMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.service.MenuInfoService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Menus of menu_info. A parent id of 0 marks a top-level menu; menu names are unique among the live
 * menus of one parent; a delete only sets the status to DELETE, and only a menu without live sub-menus.
 */
@Service
public class MenuInfoServiceImpl implements MenuInfoService, MenuInfoServiceApi {

    @Resource
    private MenuInfoMapper menuInfoMapper;

    @Resource
    private RoleMapper roleMapper;

    @Resource
    private AuthRoleRelationMapper authRoleRelationMapper;

    @Override
    public DubboResult insertMenuInfo(MenuInfoReqDTO reqDTO) {
        // Only an insert defaults a missing parent to the top level (0); an update passes a null
        // parent on to checkMenuInfo, which rejects it.
        if (reqDTO.getParentId() == null) {
            reqDTO.setParentId(0L);
        }
        // A null menu id excludes no row from the uniqueness check, so any live sibling with the
        // same name blocks the insert.
        checkMenuInfo(null, reqDTO.getParentId(), reqDTO.getMenuName());
        MenuInfo menu = new MenuInfo();
        setValue(menu, reqDTO);
        // The menu type is set only here, so updates keep whatever type the menu was created with.
        menu.setMenuType(reqDTO.getMenuType());
        menuInfoMapper.insert(menu);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult<MenuInfoDTO> getMenuInfo(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
        // The mapper answers a DTO directly; a deleted menu is reported the same as a missing one.
        MenuInfoDTO menu = menuInfoMapper.selectMenuInfoById(id);
        AssertUtils.assertTrue(menu != null && !StatusEnum.DELETE.getCode().equals(menu.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "菜单id不存在");
        return DubboResultBuilder.success(menu);
    }

    /** Page index is 1-based; the count takes the same name filter. */
    @Override
    public DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(MenuInfoReqDTO reqDTO) {
        int pageIndex = reqDTO.getPageIndex() == null ? 1 : reqDTO.getPageIndex();
        int pageSize = reqDTO.getPageSize() == null ? 10 : reqDTO.getPageSize();
        // The offset is computed from the 1-based index. For example, page 3 with size 10 gives
        // offset 20 and at most 10 rows.
        List<MenuInfo> menus = menuInfoMapper.listMenuInfo(reqDTO.getMenuName(), (pageIndex - 1) * pageSize, pageSize);
        int total = menuInfoMapper.listMenuInfoCount(reqDTO.getMenuName());
        return DubboResultBuilder.success(new PageInfo<>(toDtos(menus), total, pageIndex, pageSize));
    }

    @Override
    public DubboResult updateMenuInfo(MenuInfoReqDTO reqDTO) {
        AssertUtils.assertNotNull(reqDTO.getId(), DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
        MenuInfo menu = menuInfoMapper.selectByPrimaryKey(reqDTO.getId());
        AssertUtils.assertTrue(menu != null && !StatusEnum.DELETE.getCode().equals(menu.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "菜单id查询不到");
        // The name is checked among the siblings under the requested parent, and the menu's own
        // row is excluded. Keeping its current name therefore passes.
        checkMenuInfo(reqDTO.getId(), reqDTO.getParentId(), reqDTO.getMenuName());
        // The menu loaded above is overwritten with the request's parent, name, url, remark, order
        // number and status.
        setValue(menu, reqDTO);
        // Every column of the loaded entity is written, so a field setValue copied as null is
        // stored as null, while fields it does not touch (such as menuType) keep their loaded
        // values.
        menuInfoMapper.updateByPrimaryKey(menu);
        return DubboResultBuilder.success();
    }

    @Override
    public DubboResult deleteMenuInfo(Long id) {
        AssertUtils.assertNotNull(id, DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
        MenuInfo menu = menuInfoMapper.selectByPrimaryKey(id);
        AssertUtils.assertTrue(menu != null && !StatusEnum.DELETE.getCode().equals(menu.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "菜单id不存在");
        // Any row the mapper answers for this parent id blocks the delete.
        AssertUtils.assertTrue(menuInfoMapper.selectByParentId(id).isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "存在子菜单，不能删除");
        menu.setStatus(StatusEnum.DELETE.getCode());
        // Only the status changes meaningfully; the row stays in menu_info.
        menuInfoMapper.updateByPrimaryKeySelective(menu);
        return DubboResultBuilder.success();
    }

    /**
     * Live menus, each parent followed by its sub-menus from the top level down, as one unpaged page;
     * with role types given, only the menus granted (auth_role_relation) to roles of those types.
     */
    @Override
    public DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole(String... roleTypes) {
        List<MenuInfo> menus = new ArrayList<>();
        // The collection is filled parent-first, so each menu comes before its sub-menus.
        addSubMenus(0L, menus);
        if (roleTypes != null && roleTypes.length > 0) {
            Example roleExample = new Example(Role.class, false);
            roleExample.createCriteria().andIn("roleType", Arrays.asList(roleTypes));
            List<String> roleCodes = roleMapper.selectByExample(roleExample).stream().map(Role::getRoleCode).collect(Collectors.toList());
            // When no role has one of the given types, the set is empty and the next step removes
            // every menu.
            Set<Long> menuIds = roleCodes.isEmpty() ? Set.of() : granted(roleCodes);
            // Survivors keep their tree order; a granted sub-menu stays even when its parent is
            // not granted.
            menus.removeIf(menu -> !menuIds.contains(menu.getId()));
        }
        // The whole list is one page, and its size is the total.
        return DubboResultBuilder.success(new PageInfo<>(toDtos(menus), menus.size(), 1));
    }

    /** MenuTreeDTO carries no field yet, so there is no tree to hand over. */
    @Override
    public DubboResult<MenuTreeDTO> getMenusTree() {
        return DubboResultBuilder.error(DubboResultCodeEnums.INTERNAL_ERROR, "菜单树未定义");
    }

    /**
     * Recursively appends the sub-menus of parentId, each followed by its own sub-tree. Each call
     * issues one mapper query.
     */
    private void addSubMenus(Long parentId, List<MenuInfo> menus) {
        for (MenuInfo menu : menuInfoMapper.queryMenuList(parentId)) {
            // A menu already collected is skipped together with its sub-tree, which also ends the
            // recursion if parent links ever loop back. The check scans the list linearly, so the
            // cost grows with the square of the menu count.
            if (menus.stream().noneMatch(m -> m.getId().equals(menu.getId()))) {
                menus.add(menu);
                addSubMenus(menu.getId(), menus);
            }
        }
    }

    /**
     * Answers the menu ids granted to any of the role codes; a menu granted to several codes
     * appears once.
     */
    private Set<Long> granted(List<String> roleCodes) {
        Example example = new Example(AuthRoleRelation.class, false);
        example.createCriteria().andIn("roleCode", roleCodes);
        return authRoleRelationMapper.selectByExample(example).stream().map(AuthRoleRelation::getMenuId).collect(Collectors.toSet());
    }

    /** Names must be given and unique among the live menus of the parent; a parent other than 0 must exist. */
    private void checkMenuInfo(Long menuId, Long parentId, String menuName) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(menuName), DubboResultCodeEnums.PARAM_ERROR, "菜单名称不能为空");
        AssertUtils.assertNotNull(parentId, DubboResultCodeEnums.PARAM_ERROR, "菜单父级id不能为空");
        // Parent 0 is the top level and needs no row of its own.
        if (parentId != 0) {
            MenuInfo parent = menuInfoMapper.selectByPrimaryKey(parentId);
            AssertUtils.assertTrue(parent != null && !StatusEnum.DELETE.getCode().equals(parent.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "菜单父级id非法");
        }
        // Siblings come from the same query the tree uses. Matching is exact and case-sensitive,
        // so "Home" and "home" can coexist.
        boolean taken = menuInfoMapper.queryMenuList(parentId).stream()
                .anyMatch(m -> menuName.equals(m.getMenuName()) && !m.getId().equals(menuId));
        AssertUtils.assertFalse(taken, DubboResultCodeEnums.PARAM_ERROR, "同一个级别，菜单名称不能重复");
    }

    private static void setValue(MenuInfo menu, MenuInfoReqDTO reqDTO) {
        menu.setParentId(reqDTO.getParentId());
        menu.setMenuName(reqDTO.getMenuName());
        menu.setMenuUrl(reqDTO.getMenuUrl());
        menu.setRemark(reqDTO.getRemark());
        menu.setMenuOrderNo(reqDTO.getMenuOrderNo());
        menu.setStatus(reqDTO.getStatus());
    }

    private static List<MenuInfoDTO> toDtos(List<MenuInfo> menus) {
        List<MenuInfoDTO> list = new ArrayList<>();
        for (MenuInfo menu : menus) {
            MenuInfoDTO dto = new MenuInfoDTO();
            dto.setId(menu.getId());
            dto.setParentId(menu.getParentId());
            dto.setMenuName(menu.getMenuName());
            dto.setMenuUrl(menu.getMenuUrl());
            dto.setMenuType(menu.getMenuType());
            dto.setMenuOrderNo(menu.getMenuOrderNo());
            dto.setCreateTime(menu.getCreateTime());
            dto.setCreateUser(menu.getCreateUser());
            dto.setUpdateTime(menu.getUpdateTime());
            dto.setUpdateUser(menu.getUpdateUser());
            dto.setRemark(menu.getRemark());
            dto.setStatus(menu.getStatus());
            list.add(dto);
        }
        return list;
    }
}
