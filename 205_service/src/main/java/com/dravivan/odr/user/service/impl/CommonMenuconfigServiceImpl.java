/*
 * Handles create, read, paged listing, update and delete of menu configuration rows through
 * CommonMenuConfigMapper, and wraps each outcome in a DubboResult. Insert and update both call
 * checkMenuInfo first. It rejects a blank name, a null or nonexistent parent, and a name already
 * used by another menu under the same parent. Reads turn CommonMenuConfig entities into
 * MenuInfoDTO objects, either with the full field set via setValueMenuInfoDTO or, for the role
 * listing, with fewer fields. Failed checks go through AssertUtils with PARAM_ERROR rather than
 * returning an error result.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.CommonMenuConfigServiceApi;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.MenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.MenuInfoReqDTO;
import com.dravivan.odr.user.dao.mapper.CommonMenuConfigMapper;
import com.dravivan.odr.user.domain.CommonMenuConfig;
import com.dravivan.odr.user.domain.MenuInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class CommonMenuconfigServiceImpl implements CommonMenuConfigServiceApi {
	
	private final static Logger log = LoggerFactory.getLogger(CommonMenuconfigServiceImpl.class);
	
	@Resource
	private CommonMenuConfigMapper commonMenuConfigMapper;
	
	/**
	 * 新增菜单信息
	 * @param menuInfoRequestDTO
	 * @return
	 */
	@Override
	public DubboResult insertMenuInfo(MenuInfoReqDTO menuInfoRequestDTO) {
		
		CommonMenuConfig menu = new CommonMenuConfig();
		
		// 设置默认父级id（没有则设为0）
		if (menuInfoRequestDTO.getParentId() == null) {
			
			// A parent id of 0 marks a top-level menu. The default is written back into the
			// caller's request object, so checkMenuInfo and the new entity both see 0.
			menuInfoRequestDTO.setParentId(0L);
		}
		
		// 判断菜单信息
		checkMenuInfo(null, menuInfoRequestDTO.getParentId(), menuInfoRequestDTO.getMenuName());
		
		// Only request fields are copied, so the id and the create and update audit fields are not
		// set here.
		menu.setParentId(menuInfoRequestDTO.getParentId());
		menu.setMenuName(menuInfoRequestDTO.getMenuName());
		menu.setMenuUrl(menuInfoRequestDTO.getMenuUrl());
		menu.setRemark(menuInfoRequestDTO.getRemark());
		menu.setMenuType(menuInfoRequestDTO.getMenuType());
		menu.setMenuOrderNo(menuInfoRequestDTO.getMenuOrderNo());
		menu.setStatus(menuInfoRequestDTO.getStatus());
		
		commonMenuConfigMapper.insert(menu);
		
		return DubboResultBuilder.success();
	}
	
	/**
	 * 根据菜单Id，获取菜单信息
	 * @param menuId
	 * @return
	 */
	@Override
	public DubboResult<MenuInfoDTO> getMenuInfo(Long menuId) {
		
		// 判断参数是否合法
		AssertUtils.assertNotNull(menuId, DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
		
		// The mapper returns the DTO directly, so no entity-to-DTO copy is needed here; a null
		// result means no row has that id.
		MenuInfoDTO menuInfoDTO = commonMenuConfigMapper.selectMenuInfoById(menuId);
		AssertUtils.assertNotNull(menuInfoDTO, DubboResultCodeEnums.PARAM_ERROR, "菜单id不存在");
		
		return DubboResultBuilder.success(menuInfoDTO);
	}
	
	/**
	 * 获取菜单信息列表
	 * @param menuInfoRequestDTO
	 * @return
	 */
	@Override
	public DubboResult<PageInfo<MenuInfoDTO>> listMenuInfo(MenuInfoReqDTO menuInfoRequestDTO) {
		
		// The offset assumes a 1-based page index: pageIndex 3 with pageSize 10 gives offset 20,
		// which is rows 21 to 30. The count query uses the same name and type filters, so total
		// matches the unpaged result.
		List<CommonMenuConfig> menuInfoList = commonMenuConfigMapper.listMenuInfo(menuInfoRequestDTO.getMenuName(), menuInfoRequestDTO.getMenuType(), (menuInfoRequestDTO.getPageIndex() - 1) * menuInfoRequestDTO.getPageSize(), menuInfoRequestDTO.getPageSize());
		int total = commonMenuConfigMapper.listMenuInfoCount(menuInfoRequestDTO.getMenuName(), menuInfoRequestDTO.getMenuType());
		
		// 封装返回菜单信息Dto
		List<MenuInfoDTO> list = new ArrayList<>();
		MenuInfoDTO menuInfoDTO;
		for (CommonMenuConfig menuInfo : menuInfoList) {
			menuInfoDTO = new MenuInfoDTO();
			setValueMenuInfoDTO(menuInfoDTO,menuInfo);
			list.add(menuInfoDTO);
		}
		// PageInfo gets the filtered total, not the size of this page, plus the requested page
		// index.
		PageInfo<MenuInfoDTO> pageInfo = new PageInfo<>(list, total, menuInfoRequestDTO.getPageIndex());
		return DubboResultBuilder.success(pageInfo);
	}
	
	/**
	 * 更新菜单信息
	 * @param menuInfoRequestDTO
	 * @return
	 */
	@Override
	public DubboResult updateMenuInfo(MenuInfoReqDTO menuInfoRequestDTO) {
		
		Long menuId = menuInfoRequestDTO.getId();
		AssertUtils.assertNotNull(menuId, DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
		
		CommonMenuConfig menu = commonMenuConfigMapper.selectByPrimaryKey(menuId);
		AssertUtils.assertNotNull(menu, DubboResultCodeEnums.PARAM_ERROR, "菜单id查询不到");
		// The menu's own id is passed so that finding its current name under the same parent is
		// not treated as a duplicate.
		checkMenuInfo(menuId, menuInfoRequestDTO.getParentId(), menuInfoRequestDTO.getMenuName());
		
		// Menu type is not copied, so an update keeps the type already stored; the other request
		// fields replace the loaded values before the row is written back.
		menu.setParentId(menuInfoRequestDTO.getParentId());
		menu.setMenuName(menuInfoRequestDTO.getMenuName());
		menu.setMenuUrl(menuInfoRequestDTO.getMenuUrl());
		menu.setRemark(menuInfoRequestDTO.getRemark());
		menu.setMenuOrderNo(menuInfoRequestDTO.getMenuOrderNo());
		menu.setStatus(menuInfoRequestDTO.getStatus());
		
		commonMenuConfigMapper.updateByPrimaryKey(menu);
		
		return DubboResultBuilder.success();
	}
	
	/**
	 * 根据id删除菜单信息
	 * @param menuId
	 * @return
	 */
	@Override
	public DubboResult deleteMenuInfo(Long menuId) {
		
		// 判断参数是否合法
		AssertUtils.assertNotNull(menuId, DubboResultCodeEnums.PARAM_ERROR, "菜单id不能为空");
		
		// Loading first lets a missing id fail with PARAM_ERROR before the loaded entity is handed
		// to delete.
		CommonMenuConfig menu = commonMenuConfigMapper.selectByPrimaryKey(menuId);
		AssertUtils.assertNotNull(menu, DubboResultCodeEnums.PARAM_ERROR, "菜单id不存在");
		
		commonMenuConfigMapper.delete(menu);
		
		return DubboResultBuilder.success();
		
	}
	
	@Override
	public DubboResult<PageInfo<MenuInfoDTO>> listMenuInfoToRole() {
		
		Example example = new Example(CommonMenuConfig.class,false);
		// Only rows whose status differs from the DELETE code are returned, with no paging or
		// ordering applied.
		example.createCriteria().andNotEqualTo("status", StatusEnum.DELETE.getCode());
		List<CommonMenuConfig> menuList = commonMenuConfigMapper.selectByExample(example);
		
		// 封装返回菜单信息Dto
		List<MenuInfoDTO> list = new ArrayList<>();
		MenuInfoDTO menuInfoDTO;
		if(menuList != null && menuList.size() > 0) {
			for (CommonMenuConfig menuInfo : menuList) {
				menuInfoDTO = new MenuInfoDTO();
				// Only id, name, parent, URL and order number are copied; type, status, remark and
				// audit fields stay unset.
				menuInfoDTO.setId(menuInfo.getId());
				menuInfoDTO.setMenuName(menuInfo.getMenuName());
				menuInfoDTO.setParentId(menuInfo.getParentId());
				menuInfoDTO.setMenuUrl(menuInfo.getMenuUrl());
				menuInfoDTO.setMenuOrderNo(menuInfo.getMenuOrderNo());
				list.add(menuInfoDTO);
			}
		}
		// Total and page index are both 0 here, so this PageInfo only carries the list.
		PageInfo<MenuInfoDTO> pageInfo = new PageInfo<>(list, 0, 0);
		return DubboResultBuilder.success(pageInfo);
	}
	
	/**
	 * 封装返回菜单信息Dto
	 * @param menu
	 * @param info
	 */
	private void setValueMenuInfoDTO(MenuInfoDTO menu, CommonMenuConfig info){
		
		menu.setId(info.getId());
		menu.setParentId(info.getParentId());
		menu.setMenuName(info.getMenuName());
		menu.setMenuUrl(info.getMenuUrl());
		menu.setMenuType(info.getMenuType());
		menu.setMenuOrderNo(info.getMenuOrderNo());
		menu.setCreateTime(info.getCreateTime());
		menu.setCreateUser(info.getCreateUser());
		menu.setUpdateTime(info.getUpdateTime());
		menu.setUpdateUser(info.getUpdateUser());
		menu.setRemark(info.getRemark());
		menu.setStatus(info.getStatus());
		
	}
	
	/**
	 * 验证同级别菜单名称
	 * 新增时，菜单名称重复
	 * 修改时，菜单名称重复
	 * 
	 * @param userId
	 * @param parentId
	 * @param menuName
	 */
	private void checkMenuInfo(Long userId, Long parentId, String menuName) {
		
		// 判断参数是否合法
		AssertUtils.assertTrue(StringUtils.isNotBlank(menuName), DubboResultCodeEnums.PARAM_ERROR, "菜单名称不能为空");
		AssertUtils.assertNotNull(parentId, DubboResultCodeEnums.PARAM_ERROR, "菜单父级id不能为空");
		
		// Parent 0 is the top level and has no row, so existence is checked only for other
		// parents; for example, parent 7 must load a row or the call fails.
		if (parentId.intValue() != 0) {
			CommonMenuConfig existMenuParent = commonMenuConfigMapper.selectByPrimaryKey(parentId);
			AssertUtils.assertNotNull(existMenuParent, DubboResultCodeEnums.PARAM_ERROR, "菜单父级id非法");
		}
		
		Example example = new Example(MenuInfo.class, false);
		// The duplicate search is scoped to the given parent, so the same name may appear under
		// different parents.
		example.createCriteria().andEqualTo("menuName", menuName).andEqualTo("parentId", parentId);
		CommonMenuConfig existMenu = commonMenuConfigMapper.selectOneByExample(example);
		
		if (existMenu == null) {
			
			return;
		}
		
		// On update, userId holds the id of the menu being edited, and the match must be that same
		// menu. On insert it is null and any match fails, because existMenu is non-null at this
		// point.
		if (userId != null) {
			AssertUtils.assertTrue(userId.equals(existMenu.getId()), DubboResultCodeEnums.PARAM_ERROR, "同一个级别，菜单名称不能重复");
		} else {
			AssertUtils.assertNull(existMenu, DubboResultCodeEnums.PARAM_ERROR, "同一个级别，菜单名称不能重复");
		}
		
	}
}
