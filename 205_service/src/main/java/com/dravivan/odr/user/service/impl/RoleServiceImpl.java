/*
 * Manages roles and their links to menu permissions and organizations, and answers each call with
 * a DubboResult or a plain entity. Every write first checks its input with AssertUtils, which
 * reports PARAM_ERROR or INTERNAL_ERROR. The role row, its permission rows and its organization
 * rows all share the same roleCode. insertRole, updateRole and deleteRole are @Transactional, so
 * the role row and its relation rows are committed together. The menu-interface queries reduce
 * MenuInfo rows to unique, non-blank menu URLs through toMenuInterfaces.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.RoleServiceApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.RoleInfoDTO;
import com.dravivan.odr.user.api.dto.RoleOrganizationDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuthRoleRelationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleDeleteReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchByReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RoleUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.GetOrganizationsByRoleCodeResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RoleInfoResListDTO;
import com.dravivan.odr.user.dao.mapper.AuthRoleRelationMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.dao.mapper.RoleOrganizationRelationMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.RoleOrganizationRelation;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.AuthRoleRelationService;
import com.dravivan.odr.user.service.RoleService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;
import com.dravivan.odr.user.dao.mapper.MenuInfoMapper;
import com.dravivan.odr.user.domain.MenuInfo;

/**
 * 角色服务
 *
 */
@Service
public class RoleServiceImpl implements RoleService, RoleServiceApi {

	/**
	 * Used only by modifyRoleStatusByRoleCode, which logs its request and target status on each
	 * call.
	 */
	private static final Logger log = LoggerFactory.getLogger(RoleServiceImpl.class);

	@Resource
	private RoleMapper roleMapper;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	/**
	 * Used directly for deleting a role's permission rows and for the menu lookup in
	 * getMenuInterfacesForRole; writes of new permission lists go through authRoleRelationService
	 * instead.
	 */
	@Resource
	private AuthRoleRelationMapper authRoleRelationMapper;

	/**
	 * Its insertAuthRoleRelation call is shared by insertRole and updateRole, and
	 * getRoleCode(RoleSearchReqDTO) reads a role's permission rows through it.
	 */
	@Resource
	private AuthRoleRelationService authRoleRelationService;
	
	/**
	 * Holds one row per role and organization pair, with the organization name copied onto it at
	 * write time.
	 */
	@Resource
	private RoleOrganizationRelationMapper roleOrganizationRelationMapper;
	
	/** 新增角色信息 */
	@Override
	@Transactional
	public DubboResult insertRole(RoleAddReqDTO roleAddReqDTO) {
		// 1.校验角色name是否存在
		String roleName = roleAddReqDTO.getRoleName();
		Role roleNameSelect = new Role();
		roleNameSelect.setRoleName(roleName);
		// selectCount on an entity probe matches on its set fields, so this counts existing roles
		// with the same name; only zero passes.
		int roleNameCount = roleMapper.selectCount(roleNameSelect);
		// Both branches apply the same condition; the calling app name read from
		// AppNameContextHolder only selects which error text is reported.
		if (AppNameEnums.SCAVENGER.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
			AssertUtils.assertTrue(roleNameCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色类型不能重复");
		} else {
			AssertUtils.assertTrue(roleNameCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色名称不能重复");
		}
		// 2.校验角色code是否存在roleCode
		Role roleCodeSelect = new Role();
		roleCodeSelect.setRoleCode(roleAddReqDTO.getRoleCode());
		// The same uniqueness rule applies to roleCode, which is the key every relation table uses
		// for this role.
		int roleCodeCount = roleMapper.selectCount(roleCodeSelect);
		if (AppNameEnums.SCAVENGER.name().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
			AssertUtils.assertTrue(roleCodeCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色类型不能重复");
		} else {
			AssertUtils.assertTrue(roleCodeCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色代码不能重复");
		}
		// 3.校验角色类型不能为空
		AssertUtils.assertTrue(StringUtils.isNotBlank(roleAddReqDTO.getRoleType()), DubboResultCodeEnums.PARAM_ERROR,
				"角色类型不能为空");
		// 4.存储使用的角色
		Role role = new Role();
		// Only code, name, type and remark come from the request; status is not set here.
		role.setRoleCode(roleAddReqDTO.getRoleCode());
		role.setRoleName(roleName);
		role.setRoleType(roleAddReqDTO.getRoleType());
		role.setRemark(roleAddReqDTO.getRemark());
		roleMapper.insert(role);
		//5.新增角色权限
		AuthRoleRelationReqDTO authRoleRelationReqDTO = new AuthRoleRelationReqDTO();
		// The permission rows are keyed by the new roleCode, with roleAuth passed as the menu id
		// list.
		authRoleRelationReqDTO.setRoleCode(roleAddReqDTO.getRoleCode());
		authRoleRelationReqDTO.setListMenuId(roleAddReqDTO.getRoleAuth());
		authRoleRelationService.insertAuthRoleRelation(authRoleRelationReqDTO);
		
		//6.新增角色组织关系
		if (!CollectionUtils.isEmpty(roleAddReqDTO.getOrganizations())) {
			// Each organization in the request becomes its own row; a null or empty organizations
			// list adds none.
			for(RoleOrganizationDTO org : roleAddReqDTO.getOrganizations()) {
				RoleOrganizationRelation relation = new RoleOrganizationRelation();
				relation.setRoleCode(roleAddReqDTO.getRoleCode());
				relation.setOrganizationId(org.getOrgId());
				relation.setOrganizationName(org.getOrgName());
				roleOrganizationRelationMapper.insert(relation);
			}
		}
		
		return DubboResultBuilder.success();
	}

	/** 修改角色信息 */
	@Override
	@Transactional
	public DubboResult updateRole(RoleUpdateReqDTO roleUpdateReqDTO) {
		// 1.判断code不为空
		String roleCode = roleUpdateReqDTO.getRoleCode();
		// roleCode identifies the role and is never changed by an update; only name, type and
		// remark are rewritten.
		AssertUtils.assertTrue(StringUtils.isNotEmpty(roleCode), DubboResultCodeEnums.PARAM_ERROR, "角色code不能为空");
		// 2.1判断code存在
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleCode);
		Role role = roleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(role, DubboResultCodeEnums.PARAM_ERROR, "角色code不存在");
		String roleName = roleUpdateReqDTO.getRoleName();
		// 2.2判断name不为空
		AssertUtils.assertTrue(StringUtils.isNotEmpty(roleName), DubboResultCodeEnums.PARAM_ERROR, "角色name不能为空");

		// 4.判断类型不能为空
		AssertUtils.assertTrue(StringUtils.isNotEmpty(roleUpdateReqDTO.getRoleType()), DubboResultCodeEnums.PARAM_ERROR,
				"角色类型不能为空");

		Role roleSelectName = new Role();
		roleSelectName.setRoleName(roleName);
		// A name held by another role is rejected, while the role's own current name passes.
		// Example: renaming role A to a name held by role B finds B, B's code differs from A's,
		// and the assertion fails.
		Role roleObjName = roleMapper.selectOne(roleSelectName);
		if (roleObjName != null) {
			AssertUtils.assertTrue(roleObjName.getRoleCode().equals(roleCode), DubboResultCodeEnums.PARAM_ERROR,
					"name已经存在");
		}
		// 5.存储使用的角色
		role.setRoleName(roleName);
		role.setRoleType(roleUpdateReqDTO.getRoleType());
		role.setRemark(roleUpdateReqDTO.getRemark());
		// updateByPrimaryKey writes every column, but role was loaded at the lookup, so the
		// columns not set above keep their stored values.
		roleMapper.updateByPrimaryKey(role);
		//6.新增角色权限
		AuthRoleRelationReqDTO authRoleRelationReqDTO = new AuthRoleRelationReqDTO();
		// The same permission call used by insertRole is made here for the existing roleCode with
		// the request's roleAuth.
		authRoleRelationReqDTO.setRoleCode(roleUpdateReqDTO.getRoleCode());
		authRoleRelationReqDTO.setListMenuId(roleUpdateReqDTO.getRoleAuth());
		authRoleRelationService.insertAuthRoleRelation(authRoleRelationReqDTO);
		
		//7.修改角色组织关系
		if (!CollectionUtils.isEmpty(roleUpdateReqDTO.getOrganizations())) {
			// A null or empty organizations list leaves the stored organization links as they are,
			// so an update cannot remove all of them.
			updateRoleOrganizationRelation(roleUpdateReqDTO);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * 更新角色组织关系
	 * @param roleUpdateReqDTO
	 */
	private void updateRoleOrganizationRelation(RoleUpdateReqDTO roleUpdateReqDTO) {
		// Loads the role's current organization rows so the request can be compared against them
		// by organization id.
		RoleOrganizationRelation record = new RoleOrganizationRelation();
		record.setRoleCode(roleUpdateReqDTO.getRoleCode());
		List<RoleOrganizationRelation> exists = roleOrganizationRelationMapper.select(record);
	
		// Computes a diff by orgId. Example: request {A, B} against stored {B, C} adds A, deletes
		// C and keeps B. The stored name of a kept row such as B is not refreshed.
		List<RoleOrganizationRelation> addList = new ArrayList<>();
		List<RoleOrganizationRelation> deleteList = new ArrayList<>();
		
		for(RoleOrganizationDTO roleOrganizationDTO : roleUpdateReqDTO.getOrganizations()) {
			boolean isAdd = true;
			for (RoleOrganizationRelation exist : exists) {
				// Each request entry must carry a non-null orgId, because equals is called on it.
				if (roleOrganizationDTO.getOrgId().equals(exist.getOrganizationId())) {
					isAdd = false;
					break;
				}
			}
			if (isAdd) {
				RoleOrganizationRelation add = new RoleOrganizationRelation();
				add.setRoleCode(roleUpdateReqDTO.getRoleCode());
				add.setOrganizationId(roleOrganizationDTO.getOrgId());
				add.setOrganizationName(roleOrganizationDTO.getOrgName());
				addList.add(add);
			}
		}
		// isDelete ends true only when no request entry matched this stored row. It is set after
		// each mismatch and reset just before the break on a match.
		for (RoleOrganizationRelation exist : exists) {
			boolean isDelete = false;
			for(RoleOrganizationDTO roleOrganizationDTO : roleUpdateReqDTO.getOrganizations()) {
				if (roleOrganizationDTO.getOrgId().equals(exist.getOrganizationId())) {
					isDelete = false;
					break;
				}
				isDelete = true;
			}
			if (isDelete) {
				deleteList.add(exist);
			}
		}
		
		if (addList.size() > 0) {
			// New rows are written in one batch insert, while removed rows are deleted one at a
			// time by primary key below.
			roleOrganizationRelationMapper.insertList(addList);
		}
		if (deleteList.size() >0) {
			for (RoleOrganizationRelation delete : deleteList) {
				roleOrganizationRelationMapper.deleteByPrimaryKey(delete.getId());
			}
		}
	}

	/** 分页查询所有角色信息 */
	@Override
	public DubboResult<PageInfo<RoleInfoResDTO>> listRole(RoleListReqDTO roleListReqDTO) {
		// The page of rows and the total count are two separate queries built from the same
		// request object.
		List<RoleInfoResDTO> list = roleMapper.listRole(roleListReqDTO);
		int total = roleMapper.listRoleCount(roleListReqDTO);
		// pageIndex and pageSize are passed through unchanged; paging itself happens inside
		// roleMapper.listRole.
		PageInfo<RoleInfoResDTO> pageInfo = new PageInfo<RoleInfoResDTO>(list, total, roleListReqDTO.getPageIndex(),
				roleListReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * Runs one query per role code. Codes with no organization rows are left out of the map rather
	 * than mapped to an empty list.
	 */
	public DubboResult<GetOrganizationsByRoleCodeResDTO> getOrganizationsByRoleCodes(List<String> roleCodes) {
		Map<String, List<RoleOrganizationDTO>> roleOrganizationMap = new HashMap<>();
		for (String roleCode : roleCodes) {
			RoleOrganizationRelation record = new RoleOrganizationRelation();
			record.setRoleCode(roleCode);
			List<RoleOrganizationRelation> relations = roleOrganizationRelationMapper.select(record);
			if (!CollectionUtils.isEmpty(relations)) {
				List<RoleOrganizationDTO> orgs = new ArrayList<>();
				for(RoleOrganizationRelation relation : relations) {
					RoleOrganizationDTO roleOrganizationDTO = new RoleOrganizationDTO();
					roleOrganizationDTO.setOrgId(relation.getOrganizationId());
					roleOrganizationDTO.setOrgName(relation.getOrganizationName());
					orgs.add(roleOrganizationDTO);
				}
				
				// A code repeated in the input is queried again and its entry overwritten with the
				// same result.
				roleOrganizationMap.put(roleCode, orgs);
			}
		}
		GetOrganizationsByRoleCodeResDTO res = new GetOrganizationsByRoleCodeResDTO();
		res.setRoleAndOrganizations(roleOrganizationMap);
		return DubboResultBuilder.success(res);
	}

	/** 根据角色code禁用角色 */
	public DubboResult<Boolean> disableRole(RoleDeleteReqDTO roleDeleteReqDTO) {
		// Passing false stores status "1"; see modifyRoleStatusByRoleCode.
		this.modifyRoleStatusByRoleCode(roleDeleteReqDTO, false);
		return DubboResultBuilder.success(true);
	}

	/** 根据角色code修改角色状态，status为true时启用 */
	private void modifyRoleStatusByRoleCode(RoleDeleteReqDTO roleDeleteReqDTO, boolean status) {
		log.info("RoleServiceImpl.modifyRoleStatusByRoleCode @RoleDeleteReqDTO {} @status {}", roleDeleteReqDTO,
				status);
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleDeleteReqDTO.getRoleCode());
		Role role = roleMapper.selectOneByExample(example);
		// roleCode is not checked for blankness here; a code that finds no role fails this
		// assertion.
		AssertUtils.assertNotNull(role, DubboResultCodeEnums.PARAM_ERROR, "角色code不存在");

		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setRoleCode(role.getRoleCode());
		// The user-link check applies to both enabling and disabling, so a role assigned to any
		// user cannot have its status changed in either direction.
		int userRoleCount = userRoleRelationMapper.selectCount(userRoleRelation);
		AssertUtils.assertTrue(userRoleCount <= 0, DubboResultCodeEnums.PARAM_ERROR,
				"此角色类型已经在流程管理中使用，请先关闭相关流程后再禁用角色？");
		// true is stored as "0" and false as "1".
		role.setStatus(status ? "0" : "1");
		// updateByPrimaryKeySelective writes only non-null fields of the loaded role, and an
		// update affecting no row is reported as INTERNAL_ERROR.
		int effectCount = roleMapper.updateByPrimaryKeySelective(role);
		AssertUtils.assertTrue(effectCount > 0, DubboResultCodeEnums.INTERNAL_ERROR, "角色类型状态更新失败");
	}

	/** 根据角色code启用角色 */
	public DubboResult<Boolean> enableRole(RoleDeleteReqDTO roleDeleteReqDTO) {
		// Passing true stores status "0".
		this.modifyRoleStatusByRoleCode(roleDeleteReqDTO, true);
		return DubboResultBuilder.success(true);
	}

	/** 根据角色code查询角色信息 */
	@Override
	public DubboResult<RoleInfoResDTO> getRoleCode(RoleSearchReqDTO roleSearchReqDTO) {
		String roleCode = roleSearchReqDTO.getRoleCode();
		AssertUtils.assertTrue(StringUtils.isNotBlank(roleCode), DubboResultCodeEnums.PARAM_ERROR, "角色code不能为空");

		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleSearchReqDTO.getRoleCode());
		Role role = roleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(role, DubboResultCodeEnums.PARAM_ERROR, "角色code不存在");
		RoleInfoResDTO roleInfoResDTO = new RoleInfoResDTO();
		// Permission rows are read through AuthRoleRelationService and flattened into a string by
		// setValueRoleInfoResDTO.
		List<AuthRoleRelation> roleAuthList = authRoleRelationService.getAuthRoleRelation(roleCode);			
		setValueRoleInfoResDTO(roleInfoResDTO, role, roleAuthList);
		return DubboResultBuilder.success(roleInfoResDTO);
	}

	/** 对查询出的进行封装 */
	private void setValueRoleInfoResDTO(RoleInfoResDTO roleInfo, Role role,List<AuthRoleRelation> roleAuthList) {
		roleInfo.setRoleName(role.getRoleName());
		roleInfo.setRoleCode(role.getRoleCode());
		// The stored roleType fills both roleTypeCode and roleType of the response.
		roleInfo.setRoleTypeCode(role.getRoleType());
		roleInfo.setRoleType(role.getRoleType());
		roleInfo.setCreateUser(role.getCreateUser());
		roleInfo.setCreateTime(role.getCreateTime());
		roleInfo.setUpdateUser(role.getUpdateUser());
		roleInfo.setUpdateTime(role.getUpdateTime());
		roleInfo.setRemark(role.getRemark());
		// Joins the menu ids with commas in list order. Example: ids 3, 7 and 9 give "3,7,9". A
		// null or empty list leaves roleAuth unset.
		if(roleAuthList!=null && roleAuthList.size()>0) {
			String auth = roleAuthList.get(0).getMenuId() + "";
			for (int i = 1; i < roleAuthList.size(); i++) {
				auth = auth + "," + roleAuthList.get(i).getMenuId();
			}
			roleInfo.setRoleAuth(auth);
		}
	}

	/** 删除角色 */
	@Override
	@Transactional
	public DubboResult deleteRole(RoleDeleteReqDTO roleDeleteReqDTO) {
		// 检查code不为空
		String roleCode = roleDeleteReqDTO.getRoleCode();
		// Deletion is refused while any user is still linked to the role, checked below.
		AssertUtils.assertTrue(StringUtils.isNotBlank(roleCode), DubboResultCodeEnums.PARAM_ERROR, "角色code不能为空");
		// 查询角色code是否存在
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleCode);
		Role role = roleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(role, DubboResultCodeEnums.PARAM_ERROR, "角色code不存在");
		// 查询角色是否在使用中
		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setRoleCode(role.getRoleCode());
		int userRoleCount = userRoleRelationMapper.selectCount(userRoleRelation);
		AssertUtils.assertTrue(userRoleCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色id已经被使用，不能删除");
		// 删除角色权限关系及角色
		AuthRoleRelation authRoleRelation = new AuthRoleRelation();
		authRoleRelation.setRoleCode(roleCode);
		// Permission rows and then organization rows are removed before the role row. All three
		// deletes share the transaction, so they are committed together.
		authRoleRelationMapper.delete(authRoleRelation);
		RoleOrganizationRelation roleOrganizationRelation = new RoleOrganizationRelation();
		roleOrganizationRelation.setRoleCode(roleCode);
		roleOrganizationRelationMapper.delete(roleOrganizationRelation);
		// delete with the loaded entity matches on its non-null fields, which include its id and
		// code.
		roleMapper.delete(role);
		return DubboResultBuilder.success();
	}

	/** 根据角色code列表查询其中存在的code列表 */
	@Override
	public List<String> getRoleCode(List<String> roleCodelist) {
		// Returns only the input codes that exist as roles, in the order the database returns
		// them; unknown codes are dropped.
		List<String> roleIdList = new ArrayList<String>();
		Example example = new Example(Role.class, false);
		example.createCriteria().andIn("roleCode", roleCodelist);
		List<Role> roleList = roleMapper.selectByExample(example);
		if (roleList != null && roleList.size() > 0) {
			for (Role role : roleList) {
				roleIdList.add(role.getRoleCode());
			}
		}
		return roleIdList;
	}

	/** 查询所有角色信息 */
	@Override
	public List<Role> getAllRoleList() {
		return roleMapper.selectAll();
	}

	/** 查询指定角色ID的信息 */
	@Override
	public Role getRole(Long roleId) {
		AssertUtils.assertNotNull(roleId, DubboResultCodeEnums.PARAM_ERROR, "角色id不能为空");
		// Returns whatever selectByPrimaryKey finds, so an unknown id yields null rather than an
		// assertion.
		return roleMapper.selectByPrimaryKey(roleId);
	}

	@Override
	public Role getRoleCode(String roleCode) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(roleCode), DubboResultCodeEnums.PARAM_ERROR, "角色代码不能为空");
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("roleCode", roleCode);
		// Returns null when no role has this code; callers must check for it.
		return roleMapper.selectOneByExample(example);
	}

	/** 根据角色Type查询启用的角色的信息 */
	public DubboResult<RoleInfoResListDTO> searchWorkUserRole(RoleSearchReqDTO roleSearchReqDTO) {
		Example example = new Example(Role.class, false);
		// A role type is required, and the COMMON type is refused for this lookup.
		AssertUtils.assertNotNull(roleSearchReqDTO.getRoleTypeEnum(), DubboResultCodeEnums.PARAM_ERROR, "角色类型不能为空");
		AssertUtils.assertFalse(roleSearchReqDTO.getRoleTypeEnum() == RoleTypeEnum.COMMON,
				DubboResultCodeEnums.PARAM_ERROR, "不能查询普通用户角色类型");
		// Matches only roles whose status is the USED code, comparing roleType with the enum's
		// toString() value.
		example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode())
				.andEqualTo("roleType", roleSearchReqDTO.getRoleTypeEnum().toString());
		List<Role> roleList = roleMapper.selectByExample(example);
		List<RoleInfoDTO> list = new ArrayList<RoleInfoDTO>();
		if (roleList != null && roleList.size() > 0) {
			for (Role role : roleList) {
				RoleInfoDTO roleDTO = new RoleInfoDTO();
				roleDTO.setRoleCode(role.getRoleCode());
				roleDTO.setRoleName(role.getRoleName());
				roleDTO.setRoleType(role.getRoleType());
				list.add(roleDTO);
			}
		}
		RoleInfoResListDTO roleInfoResListDTO = new RoleInfoResListDTO();
		roleInfoResListDTO.setRoleInfoList(list);
		return DubboResultBuilder.success(roleInfoResListDTO);
	}

	/** 根据角色Type、code、备注查询启用的角色的信息 */
	public DubboResult<RoleInfoResListDTO> searchUserRole(RoleSearchByReqDTO roleSearchReqDTO) {
		Role param = new Role();
		param.setStatus(StatusEnum.USED.getCode());
		param.setRoleType(roleSearchReqDTO.getRoleType());
		param.setRoleCode(roleSearchReqDTO.getRoleCode());
		param.setRemark(roleSearchReqDTO.getRemark());
		Example example = new Example(Role.class, false);
		Example.Criteria criteria = example.createCriteria();
		// andEqualTo with an entity adds one equality condition per non-null property. Status is
		// always set, so an empty request returns every role in USED status.
		criteria.andEqualTo(param);
		List<Role> roleList = roleMapper.selectByExample(example);
		List<RoleInfoDTO> list = new ArrayList<RoleInfoDTO>();
		if (roleList != null && roleList.size() > 0) {
			for (Role role : roleList) {
				RoleInfoDTO roleDTO = new RoleInfoDTO();
				roleDTO.setRoleCode(role.getRoleCode());
				roleDTO.setRoleName(role.getRoleName());
				roleDTO.setRoleType(role.getRoleType());
				list.add(roleDTO);
			}
		}
		RoleInfoResListDTO roleInfoResListDTO = new RoleInfoResListDTO();
		roleInfoResListDTO.setRoleInfoList(list);
		return DubboResultBuilder.success(roleInfoResListDTO);
	}

	/**
	 * Read only by the menu-interface methods at the end of this class.
	 */
	@Resource
	private MenuInfoMapper menuInfoMapper;

	private ArrayList<MenuInterfaceDTO> toMenuInterfaces(List<MenuInfo> menus) {
		ArrayList<MenuInterfaceDTO> list = new ArrayList<>();
		// Drops blank URLs and keeps the first occurrence of each repeated URL in encounter order.
		// Example: "/a", "", "/a", "/b" give "/a" and "/b".
		menus.stream().map(MenuInfo::getMenuUrl).filter(StringUtils::isNotBlank).distinct().forEach(url -> {
			MenuInterfaceDTO dto = new MenuInterfaceDTO();
			dto.setPath(url);
			list.add(dto);
		});
		return list;
	}

	/** 受权限控制的全部接口（菜单地址） */
	@Override
	public DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForAll() {
		// Only menus whose status is the USED code are turned into interfaces.
		MenuInfo record = new MenuInfo();
		record.setStatus(StatusEnum.USED.getCode());
		return DubboResultBuilder.success(toMenuInterfaces(menuInfoMapper.select(record)));
	}

	/** 普通用户可访问的接口 */
	@Override
	public DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesCommon() {
		// Delegates with the COMMON enum's name as the roleType argument.
		return getMenuInterfacesForRole(RoleTypeEnum.COMMON.name());
	}

	/** 角色可访问的接口 */
	@Override
	public DubboResult<ArrayList<MenuInterfaceDTO>> getMenuInterfacesForRole(String roleType) {
		// The roleType string is passed to getBizRoleAuthInfoByRoleCode, and the menus it returns
		// are reduced to unique, non-blank URLs.
		return DubboResultBuilder.success(toMenuInterfaces(authRoleRelationMapper.getBizRoleAuthInfoByRoleCode(roleType)));
	}
}
