/*
 * Stores and reconciles a user's role assignments, kept as user-role relation rows that tie a role
 * code to a user and, optionally, an organization and area. Single inserts, reads and a delete-all
 * work row by row. The two update methods turn a submitted JSON array into entities and validate
 * it before any write. They then compare it with the stored rows by role code plus organization
 * id, and split the result into rows to insert, rows to delete and (organization variant only)
 * rows whose area changed. Validation runs first, so input that fails a check changes nothing.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserRoleRelationReqDTO;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.RoleService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class UserRoleRelationServiceImpl implements UserRoleRelationService {

	private static final Logger log = LoggerFactory.getLogger(UserRoleRelationServiceImpl.class);

	@Resource
	private CommonMethod commonMethod;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private RoleService roleService;

	@Resource
	private RoleMapper roleMapper;

	/**
	 * Inserts a row carrying only user id and role code; organization, area and status are left
	 * unset.
	 */
	@Override
	public void insertCommonUserRoleRelation(Long userId, String roleCode) {
		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setUserId(userId);
		userRoleRelation.setRoleCode(roleCode);

		userRoleRelationMapper.insert(userRoleRelation);
	}

	/**
	 * Like the method above but also records organization id and name, either of which may be
	 * null.
	 */
	@Override
	public void insertCommonUserRoleRelationNew(Long userId, String roleCode, Long orgId, String orgName) {
		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setUserId(userId);
		userRoleRelation.setRoleCode(roleCode);
		userRoleRelation.setOrganizationId(orgId);
		userRoleRelation.setOrganizationName(orgName);
		

		userRoleRelationMapper.insert(userRoleRelation);
	}

	/**
	 * Returns only the request user's rows whose status equals the USED code; a null user id is
	 * rejected with PARAM_ERROR.
	 */
	@Override
	public List<UserRoleRelation> getUserRoleRelation(UserRoleRelationReqDTO userRoleRelationRequestDTO) {
		Long userId = userRoleRelationRequestDTO.getUserId();

		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");

		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setUserId(userRoleRelationRequestDTO.getUserId());
		userRoleRelation.setStatus(StatusEnum.USED.getCode());
		return this.userRoleRelationMapper.select(userRoleRelation);
	}

	/**
	 * Removes every relation row of the user, whatever its status or organization.
	 */
	@Override
	public void deleteUserRoleRelation(Long userId) {
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");

		Example example = new Example(UserRoleRelation.class, false);
		example.createCriteria().andEqualTo("userId", userId);
		this.userRoleRelationMapper.deleteByExample(example);
	}

	/**
	 * Delegates to a custom mapper query; organizationId is passed through unchecked and may be
	 * null.
	 */
	@Override
	public List<UserRoleInfoDTO> getRoleInfoByUserId(Long userId, Long organizationId) {
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");

		return userRoleRelationMapper.getRoleInfoByUserIdMapper(userId, organizationId);
	}

	/**
	 * Reconciles the user's roles inside one organization, taken from the first submitted element.
	 * Stored rows of other organizations are never read, so they survive.
	 */
	@Override
	public void updateUserRoleRelationByOrgId(Long userId,JSONArray userRoleRelation) {
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
		
		UserBasics user = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertNotNull(user, DubboResultCodeEnums.PARAM_ERROR, "id不存在");
		AssertUtils.assertFalse(userRoleRelation.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "角色代码不能为空");

		// Serializing and re-parsing the array turns its generic JSON objects into
		// UserRoleRelation instances.
		List<UserRoleRelation> newList = JSONArray.parseArray(JSONArray.toJSONString(userRoleRelation),UserRoleRelation.class);

		if (newList == null || newList.isEmpty()) {
			return;
		}

		// 德清上增加登记员角色
		if (AppNameContextHolder.getAppName().equalsIgnoreCase(AppNameEnums.DEQINGODR.name())) {
			UserRoleRelation roleRelation = new UserRoleRelation();
			roleRelation.setRoleCode(RoleTypeEnum.DISPUTE_REGISTRAR.name());
			roleRelation.setUserId(userId);
			roleRelation.setOrganizationId(newList.get(0).getOrganizationId());
			roleRelation.setOrganizationName(newList.get(0).getOrganizationName());
			roleRelation.setAreaCode(newList.get(0).getAreaCode());
			roleRelation.setAreaFullName(newList.get(0).getAreaFullName());
			roleRelation.setStatus(StatusEnum.USED.getCode());

			newList.add(roleRelation);
		}

		checkRoleUniqueness(newList);// 同一个机构有相同的角色则抛异常

		checkRoleCode(newList);// 检查角色编码是否存在，不存在则抛异常
		// 获取当前列表
		List<UserRoleRelation> addList = new ArrayList<UserRoleRelation>();
		List<UserRoleRelation> deleteList = new ArrayList<UserRoleRelation>();
		List<UserRoleRelation> updateList = new ArrayList<UserRoleRelation>();

		// Scope of the comparison: this user's rows in the first element's organization, or rows
		// with no organization when that id is null.
		Example example = new Example(UserRoleRelation.class, false);
		Example.Criteria orgCriteria = example.createCriteria().andEqualTo("userId", userId);
		if (newList.get(0).getOrganizationId() == null) {
			orgCriteria.andIsNull("organizationId");
		} else {
			orgCriteria.andEqualTo("organizationId", newList.get(0).getOrganizationId());
		}
		List<UserRoleRelation> old = this.userRoleRelationMapper.selectByExample(example);
		// 比较新增
		for (UserRoleRelation obj : newList) {
			UserRoleRelation temp = null;
			for (UserRoleRelation objOld : old) {
				if (obj.getRoleCode().equals(objOld.getRoleCode())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), objOld.getOrganizationId())) {
					temp = obj;
					break;
				}
			}
			if (temp == null) {
				obj.setUserId(userId);
				addList.add(obj);
			}
		}
		// 比较删除
		for (UserRoleRelation objOld : old) {
			UserRoleRelation updateObj = null;
			boolean bol = false;
			for (UserRoleRelation obj : newList) {
				if (obj.getRoleCode().equals(objOld.getRoleCode())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), objOld.getOrganizationId())) {
					bol = true;
					updateObj = obj;
					break;
				}
			}
			if (!bol) {
				deleteList.add(objOld);
			} else {
				if (StringUtils.isBlank(objOld.getAreaCode())) {
					if (StringUtils.isNotBlank(updateObj.getAreaCode())) {
						objOld.setAreaCode(updateObj.getAreaCode());
						objOld.setAreaFullName(updateObj.getAreaFullName());
						updateList.add(objOld);
					}
				} else {
					if (!objOld.getAreaCode().equals(updateObj.getAreaCode())) {// 比对地域代码是否发生变化
						objOld.setAreaCode(updateObj.getAreaCode());
						objOld.setAreaFullName(updateObj.getAreaFullName());
						updateList.add(objOld);
					}
				}
			}
		}

		// Writes run in the order insert, update, delete. Updates write back the stored row
		// objects, so their id and other columns are kept.
		if (addList.size() > 0) {
			this.userRoleRelationMapper.insertList(addList);
		}
		if (updateList.size() > 0) {
			for (UserRoleRelation userRoleRelation2 : updateList) {
				this.userRoleRelationMapper.updateByPrimaryKey(userRoleRelation2);
			}
		}
		// Deletes by the collected primary keys in one IN query.
		if (deleteList.size() > 0) {
			List<Long> deleIdList = new ArrayList<Long>();
			for (UserRoleRelation userRoleRelationObj : deleteList) {
				deleIdList.add(userRoleRelationObj.getId());
			}
			Example deleteExample = new Example(UserRoleRelation.class, false);
			deleteExample.createCriteria().andIn("id", deleIdList);
			this.userRoleRelationMapper.deleteByExample(deleteExample);
		}

	}

	/**
	 * True only when both ids are non-null and equal by value; longValue avoids comparing Long
	 * references. Because a null never matches, a scope whose organization is null matches
	 * nothing: every stored row in it is deleted and every submitted row inserted.
	 */
	protected boolean checkOrganizationIdIsEquals(Long org1, Long org2) {
		boolean bol = false;
		if (org1 == null || org2 == null) {
			return bol;
		}
		if (org1.longValue() == org2.longValue()) {
			return true;
		}
		return bol;
	}

	/**
	 * Replaces the user's whole role set across all organizations, with no area updates. At most
	 * one role of the organization-admin type and one of the area-admin type is allowed.
	 */
	@Override
	public void updateUserRoleRelationByUserId(Long userId, JSONArray userRoleRelation) {
		AssertUtils.assertNotNull(userId, DubboResultCodeEnums.PARAM_ERROR, "id不能为空");
		UserBasics user = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertNotNull(user, DubboResultCodeEnums.PARAM_ERROR, "id不存在");
		AssertUtils.assertFalse(userRoleRelation.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "用户权限不能为空");

		List<UserRoleRelation> newList = JSONArray.parseArray(JSONArray.toJSONString(userRoleRelation),UserRoleRelation.class);

		if (newList == null || newList.isEmpty()) {
			return;
		}
		checkRoleUniqueness(newList);// 同一个机构有相同的角色则抛异常

		checkRoleCode(newList);// 检查角色编码是否存在，不存在则抛异常

		checkOnlyOneUserRole(newList, RoleTypeEnum.ORG_MANAGE); // 检查机构管理员
		checkOnlyOneUserRole(newList, RoleTypeEnum.AREA_MANAGE); // 检查区域管理员

		// 获取当前列表
		List<UserRoleRelation> addList = new ArrayList<UserRoleRelation>();
		List<UserRoleRelation> deleteList = new ArrayList<UserRoleRelation>();

		// No organization filter here, so any stored row missing from the submission is deleted,
		// whatever its organization.
		Example example = new Example(UserRoleRelation.class, false);
		example.createCriteria().andEqualTo("userId", userId);
		List<UserRoleRelation> old = this.userRoleRelationMapper.selectByExample(example);
		// 比较新增
		for (UserRoleRelation obj : newList) {
			UserRoleRelation temp = null;
			for (UserRoleRelation objOld : old) {
				if (obj.getRoleCode().equals(objOld.getRoleCode())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), objOld.getOrganizationId())) {
					temp = obj;
					break;
				}
			}
			if (temp == null) {
				obj.setUserId(userId);
				addList.add(obj);
			}
		}
		// 比较删除
		for (UserRoleRelation objOld : old) {
			boolean bol = false;
			for (UserRoleRelation obj : newList) {
				if (obj.getRoleCode().equals(objOld.getRoleCode())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), objOld.getOrganizationId())) {
					bol = true;
					break;
				}
			}
			if (!bol) {
				deleteList.add(objOld);
			}
		}

		// Insert runs before delete; a failing delete leaves the new rows written.
		if (addList.size() > 0) {
			this.userRoleRelationMapper.insertList(addList);
		}
		if (deleteList.size() > 0) {
			List<Long> deleIdList = new ArrayList<Long>();
			for (UserRoleRelation userRoleRelationObj : deleteList) {
				deleIdList.add(userRoleRelationObj.getId());
			}
			Example deleteExample = new Example(UserRoleRelation.class, false);
			deleteExample.createCriteria().andIn("id", deleIdList);
			this.userRoleRelationMapper.deleteByExample(deleteExample);
		}
	}

	/**
	 * 检查角色编码是否存在，不存在则抛异常
	 * 
	 * @param list
	 */
	protected void checkRoleCode(List<UserRoleRelation> list) {
		// The map removes duplicate codes, so codes A, A, B count as 2. The role table must then
		// return exactly 2 rows for those codes.
		Map<String, String> map = new HashMap<String, String>();
		for (UserRoleRelation userRoleRelation : list) {
			map.put(userRoleRelation.getRoleCode(), userRoleRelation.getRoleCode());
		}
		// 根据roleCode列表统计对应的role数量
		Example example = new Example(Role.class, false);
		example.createCriteria().andIn("roleCode", new ArrayList<String>(map.keySet()));
		int count = this.roleMapper.selectCountByExample(example);
		AssertUtils.assertTrue(count == map.size(), DubboResultCodeEnums.PARAM_ERROR, "存在错误角色代码");
	}

	/**
	 * Pairwise check over all pairs. A null organization is compared as an empty string, so two
	 * rows with the same code and no organization also conflict.
	 */
	public void checkRoleUniqueness(List<UserRoleRelation> list) {
		for (int i = 0; i < list.size(); i++) {
			UserRoleRelation obj = list.get(i);
			String orgId = (obj.getOrganizationId() == null ? "" : obj.getOrganizationId() + "");
			for (int j = i + 1; j < list.size(); j++) {
				UserRoleRelation obj2 = list.get(j);
				String orgId2 = (obj2.getOrganizationId() == null ? "" : obj2.getOrganizationId() + "");
				Boolean bol = obj.getRoleCode().equals(obj2.getRoleCode()) && orgId.equals(orgId2);
				AssertUtils.assertFalse(bol, DubboResultCodeEnums.PARAM_ERROR, "同一个机构只能存在一个相同的角色");
			}
		}

	}

	/**
	 * 检查指定类型的角色是否添加了多个
	 * 
	 * @param list
	 * @param roleType
	 */
	public void checkOnlyOneUserRole(List<UserRoleRelation> list, RoleTypeEnum roleType) {
		// 根据角色类型获取对应的role数据
		Example example = new Example(Role.class, false);
		// Loads the active roles of the given type; their codes decide which submitted rows count.
		example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode()).andEqualTo("roleType",
				roleType.toString());
		List<Role> roleList = this.roleMapper.selectByExample(example);

		// If no active role has this type, there is nothing to limit.
		if (roleList == null || roleList.size() == 0) {
			return;
		}
		// Counts across all organizations. Example: the same admin code in organization 1 and
		// organization 2 gives 2, which is rejected.
		int count = 0;
		for (UserRoleRelation userRoleRelation : list) {
			for (Role role : roleList) {
				if (role.getRoleCode().equals(userRoleRelation.getRoleCode())) {
					count++;
				}
			}
		}
		AssertUtils.assertFalse(count > 1, DubboResultCodeEnums.PARAM_ERROR, "一个用户只能拥有一个" + roleType.getName() + "的角色");
	}

}
