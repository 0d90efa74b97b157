/*
 * Keeps the rows that link a role code to menu ids, and reads those links back by role code or
 * user id. insertAuthRoleRelation reconciles the stored links with a comma-separated menu id list.
 * It checks that the role exists, and clears all of the role's links when the list is empty.
 * Otherwise it inserts links for ids not yet stored and deletes stored links whose ids are absent,
 * so writes only touch the difference. The other methods pass straight through to the mapper.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.PlatformEnum;
import com.dravivan.odr.user.api.dto.requestdto.AuthRoleRelationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleReqDTO;
import com.dravivan.odr.user.dao.mapper.AuthRoleRelationMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.service.AuthRoleRelationService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class AuthRoleRelationServiceImpl implements AuthRoleRelationService {


	private static final Logger log = LoggerFactory.getLogger(AuthRoleRelationServiceImpl.class);

	@Resource
	private AuthRoleRelationMapper authRoleRelationMapper;
	@Resource
	private RoleMapper roleMapper;

	/**
	 * 角色 关联权限 删除
	 * 
	 * @param roleCode
	 */
	@Override
	public void deleteAuthRoleRelation(String roleCode) {
		Example authRoleRelationExample = new Example(AuthRoleRelation.class, false);
		authRoleRelationExample.createCriteria().andEqualTo("roleCode", roleCode);
		authRoleRelationMapper.deleteByExample(authRoleRelationExample);
	}

	/**
	 * 角色关联权限 新增和修改
	 * 
	 * @param authRoleRelationRequestDTO
	 */
	@Override
	public void insertAuthRoleRelation(final AuthRoleRelationReqDTO authRoleRelationRequestDTO) {
		//校验角色id是否为空
		String roleCode = authRoleRelationRequestDTO.getRoleCode();
		RoleReqDTO requestDTO = new RoleReqDTO();
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleCode);
		Role role = roleMapper.selectOneByExample(example);
		// Fails with PARAM_ERROR when no role has this code, before any link is read or written.
		AssertUtils.assertNotNull(role, DubboResultCodeEnums.PARAM_ERROR, "角色id不能为空");
		//校验授权的菜单id是否为空,如果为空则直接全部清除该角色所有关联权限
		if (StringUtils.isEmpty(authRoleRelationRequestDTO.getListMenuId())) {
			this.deleteAuthRoleRelation(roleCode);
			return;
		}
		// Each piece must parse as a long: an input such as "1,,2" or "1, 2" throws at parseLong
		// before any insert or delete runs.
		String[] menuId = authRoleRelationRequestDTO.getListMenuId().split(",");
		Example selectExample = new Example(AuthRoleRelation.class, false);
		selectExample.createCriteria().andEqualTo("roleCode", roleCode);
		//获取原有权限列表
		List<AuthRoleRelation> oldList = authRoleRelationMapper.selectByExample(selectExample);
		List<AuthRoleRelation> addList = new ArrayList<AuthRoleRelation>();
		List<AuthRoleRelation> deleteList = new ArrayList<AuthRoleRelation>();
		List<AuthRoleRelation> newList = new ArrayList<>();
		//根据传进来的菜单id进行遍历,然后判断是否能够查询得到权限列表,如古没有，则去添加到新增列表中,如果已经存在跳过不做处理,跟原列表做比较,然后决定是否插入还是删除操作
		for (int i =0 ; i < menuId.length ; i++) {
			Long menuIdLong = Long.parseLong(menuId[i]);
			AuthRoleRelation authRoleRelation = null;
			for (AuthRoleRelation authRole : oldList) {
				if (authRole.getMenuId().longValue() == menuIdLong.longValue()) {
					authRoleRelation = authRole;
					break; 
				}
			}
			if (authRoleRelation == null) {
				authRoleRelation = new AuthRoleRelation();
				authRoleRelation.setMenuId(menuIdLong);
				authRoleRelation.setRoleCode(roleCode);
				authRoleRelation.setCreateUser(authRoleRelationRequestDTO.getCreateUser());
				authRoleRelation.setUpdateUser(authRoleRelationRequestDTO.getUpdateUser());
				addList.add(authRoleRelation);
			}
			newList.add(authRoleRelation);
		}
		//判断需要被删除的
		for (AuthRoleRelation authRole : oldList) {
			boolean bol = false;
			for (AuthRoleRelation authRoleRelation : newList) {
				if (authRoleRelation.getMenuId().longValue() == authRole.getMenuId().longValue()) {
					bol = true;
					break; 
				}
			}
			if (bol == false) {
				deleteList.add(authRole);
			}
		}
		// Deletion uses the primary ids of stored rows only, so links inserted just before are
		// never removed by it.
		if (addList.size() > 0) {
			authRoleRelationMapper.insertList(addList);
		}
		if (deleteList.size() > 0) {
			Example authRoleRelationExample = new Example(AuthRoleRelation.class, false, false);
			List<Long> deleIdList = new ArrayList<Long>();
			for (AuthRoleRelation authRoleRelation : deleteList) {
				deleIdList.add(authRoleRelation.getId());
			}
			authRoleRelationExample.createCriteria().andIn("id",deleIdList);
			authRoleRelationMapper.deleteByExample(authRoleRelationExample);
		}
	}

	/**
	 * 通过角色Code,查询 角色关联权限
	 * 
	 * @param roleCode
	 */
	@Override
	public List<AuthRoleRelation> getAuthRoleRelation(String roleCode) {
		Example examole = new Example(AuthRoleRelation.class, false);
		examole.createCriteria().andEqualTo("roleCode", roleCode);
		return authRoleRelationMapper.selectByExample(examole);
	}

	/**
	 * 通过用户ID,获取 角色关联权限列表
	 * 
	 * @param userId
	 */
	@Override
	public List<MenuInfo> getAuthInfoByUserId(Long userId, PlatformEnum platformEnum) {
		// A null userId fails with PARAM_ERROR before the mapper query runs.
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "用户id不存在");
		return authRoleRelationMapper.getAuthInfoByUserIdMapper(userId, "");
	}

	@Override
	public List<MenuInfo> getBizRoleAuthInfoByCode(String bizRoleCode) {
		return authRoleRelationMapper.getBizRoleAuthInfoByCode(bizRoleCode);
	}

	@Override
	public List<MenuInfo> getBizRoleAuthInfoByRoleCode(String bizRoleCode) {
		return authRoleRelationMapper.getBizRoleAuthInfoByRoleCode(bizRoleCode);
	}
}
