/*
 * Maintains the set of roles each user holds and answers permission queries for a user. Every
 * assignment path ends in assignUserRoleForWorker. It adds each requested role's root ancestor,
 * then syncs the user's stored user-role rows to that set by inserting the missing rows and
 * deleting the extra ones. The register, auto-register and company paths first rebuild the full
 * list from the user's stored rows plus newly looked-up roles. The read paths map stored ACL rows
 * to response DTOs, and getUserAllAcl keeps the user's currently chosen root role code in Redis
 * between calls.
 */
package com.dravivan.odr.user.service.auth.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.auth.AuthUserRoleServiceApi;
import com.dravivan.odr.user.api.auth.dto.AuthUserRoleDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AutoAssignUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.BatchAuthUserRoleReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.UserRouteAclReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleAclResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthUserRoleListResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.UserAuthRoleAclResDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.UserAuthRoleResDTO;
import com.dravivan.odr.user.api.common.enums.DefaultAuthRoleEnums;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.dao.mapper.AuthAclMapper;
import com.dravivan.odr.user.dao.mapper.AuthRoleMapper;
import com.dravivan.odr.user.dao.mapper.AuthUserRoleAclMapper;
import com.dravivan.odr.user.dao.mapper.AuthUserRoleMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.domain.auth.AuthAcl;
import com.dravivan.odr.user.domain.auth.AuthRole;
import com.dravivan.odr.user.domain.auth.AuthUserRole;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

import tk.mybatis.mapper.entity.Example;

@Service
public class AuthUserRoleServiceApiImpl implements AuthUserRoleServiceApi {
	private static final Logger log = LoggerFactory.getLogger(AuthUserRoleServiceApiImpl.class);

	/**
	 * Holds the current root role code per user id under USER_CURRENT_ROLE_CODE; getUserAllAcl
	 * reads it when the request gives no code and always rewrites it.
	 */
	@Resource
	private RedisService redisService;
	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private AuthRoleMapper authRoleMapper;
	@Resource
	private AuthUserRoleMapper authUserRoleMapper;
	@Resource
	private AuthUserRoleAclMapper authUserRoleAclMapper;
	@Resource
	private AuthAclMapper authAclMapper;

	/**
	 * assignUserRoleForWorker(给有ID的用户分配角色)
	 *
	 * @param authUserRoleReqDTO
	 */
	public void assignUserRoleForWorker(@RequestBody AuthUserRoleReqDTO authUserRoleReqDTO) {
		// Both checks fail with PARAM_ERROR before any database access; the role list must be
		// non-null, since isEmpty is called on it directly.
		AssertUtils.assertNotNull(authUserRoleReqDTO.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
		AssertUtils.assertFalse(authUserRoleReqDTO.getAuthUserRoleDTOList().isEmpty(),
				DubboResultCodeEnums.PARAM_ERROR, "用户权限不能为空");
		// Entities get the same-named properties of the DTOs, such as roleId and organizationId;
		// userId is set below, and only on rows chosen for insertion.
		List<AuthUserRole> newList = authUserRoleConvert(authUserRoleReqDTO.getAuthUserRoleDTOList());
		// Validation runs before root expansion and before the diff, so an unknown role id aborts
		// the call before anything is written.
		checkRole(newList);

		// Each requested entry is followed by its root ancestor; root entries carry only a user id
		// and a role id, with no organization.
		List<AuthUserRole> newListContainTop = Lists.newArrayList();
		newList.forEach(e -> {
			newListContainTop.add(e);
			searchAssignRoleTop(e, newListContainTop);
		});

		List<AuthUserRole> addList = new ArrayList<>();
		List<AuthUserRole> deleteList = new ArrayList<>();

		// The user's stored rows are the baseline for the two diff passes below.
		Example example = new Example(AuthUserRole.class, false);
		example.createCriteria().andEqualTo("userId", authUserRoleReqDTO.getUserId());
		List<AuthUserRole> oldAuthUserRoleList = authUserRoleMapper.selectByExample(example);

		// An entry counts as already held when a stored row has the same role id and
		// checkOrganizationIdIsEquals holds. For example, requested (role 7, org 3) against stored
		// (role 7, org 3) is skipped, while (role 7, org 4) or a null org on either side goes to
		// addList.
		for (AuthUserRole obj : newListContainTop) {
			AuthUserRole temp = null;
			for (AuthUserRole oldAuthUserRole : oldAuthUserRoleList) {
				// 判断用户是否已有角色权限
				if (obj.getRoleId().equals(oldAuthUserRole.getRoleId())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), oldAuthUserRole.getOrganizationId())) {
					temp = obj;
					break;
				}
			}
			// 如果说在原来的角色中已经存在就不需要重复添加引用对象
			if (temp == null) {
				obj.setUserId(authUserRoleReqDTO.getUserId());
				addList.add(obj);
			}
		}

		// In the reverse pass, stored rows matched by no expanded entry are deleted, so the
		// request acts as the user's complete role set rather than an addition to it.
		for (AuthUserRole oldAuthUserRole : oldAuthUserRoleList) {
			boolean bol = false;
			for (AuthUserRole obj : newListContainTop) {
				if (obj.getRoleId().equals(oldAuthUserRole.getRoleId())
						&& checkOrganizationIdIsEquals(obj.getOrganizationId(), oldAuthUserRole.getOrganizationId())) {
					bol = true;
					break;
				}
			}
			// 如果旧的权限不在新的权限中存在，应该将旧权限删除
			if (!bol) {
				deleteList.add(oldAuthUserRole);
			}
		}

		// Each write is skipped when its list is empty, so no statement is issued for nothing to
		// insert or delete.
		if (addList.size() > 0) {
			authUserRoleMapper.insertList(addList);
		}
		if (deleteList.size() > 0) {
			// 将用户角色记录id拿出来进行删除
			List<Long> deleIdList = new ArrayList<>();
			for (AuthUserRole authUserRole : deleteList) {
				deleIdList.add(authUserRole.getId());
			}
			Example deleteExample = new Example(AuthUserRole.class, false);
			deleteExample.createCriteria().andIn("id", deleIdList);
			authUserRoleMapper.deleteByExample(deleteExample);
		}
	}

	/**
	 * searchAssignRoleTop(根据当前所分配的角色查找上级角色)
	 *
	 * @param newListContainTop
	 */
	private void searchAssignRoleTop(AuthUserRole authUserRole, List<AuthUserRole> newListContainTop) {
		// Looks up the role by the entry's role id; a parent id of 0 marks a role that has no
		// parent.
		Example example = new Example(AuthUserRole.class, false);
		example.createCriteria().andEqualTo("id", authUserRole.getRoleId());
		AuthRole authRole = authRoleMapper.selectOneByExample(example);

		// Recursion climbs one parent per call, and only the top role is added. For a chain 12 → 8
		// → 5 with 5 having parent 0, role 5 is added and 8 is not.
		if (authRole.getRoleParentId() != 0) {
			authUserRole = new AuthUserRole();
			authUserRole.setUserId(authUserRole.getUserId());
			authUserRole.setRoleId(authRole.getRoleParentId());
			searchAssignRoleTop(authUserRole, newListContainTop);
		} else {
			AuthUserRole authUserRoleRoot = new AuthUserRole();
			authUserRoleRoot.setUserId(authUserRole.getUserId());
			authUserRoleRoot.setRoleId(authRole.getId());

			// contains relies on AuthUserRole's equals to avoid adding a root already present in
			// the list.
			if (!newListContainTop.contains(authUserRoleRoot)) {
				newListContainTop.add(authUserRoleRoot);
			}
		}
	}

	/**
	 * authUserRoleConvert(authUserRoleDTO转成authUserRole)
	 *
	 * @param authUserRoleDTOList
	 */
	private List<AuthUserRole> authUserRoleConvert(List<AuthUserRoleDTO> authUserRoleDTOList) {
		List<AuthUserRole> authUserRoleList = Lists.newArrayList();
		authUserRoleDTOList.forEach(e -> {
			AuthUserRole authUserRole = new AuthUserRole();
			BeanUtils.copyProperties(e, authUserRole);
			authUserRoleList.add(authUserRole);
		});

		return authUserRoleList;
	}

	/**
	 * checkOrganizationIdIsEquals(检查组织id是否存在且具有相等性)
	 *
	 * @param org1
	 * @param org2
	 */
	protected boolean checkOrganizationIdIsEquals(Long org1, Long org2) {
		// True only when both ids are non-null and hold the same value: (5,5) gives true, while
		// (5,null) and (null,null) give false. longValue compares values, not Long instances.
		boolean bol = false;
		if (org1 != null && org2 != null) {
			if (org1.longValue() == org2.longValue()) {
				bol = true;
			}
		}
		return bol;
	}

	/**
	 * checkRole(校验角色是否存在)
	 *
	 * @param authUserRoleDTOList
	 */
	private void checkRole(List<AuthUserRole> authUserRoleDTOList) {
		// Role ids become map keys to drop duplicates, so requesting role 4 twice expects a count
		// of 1.
		Map<Long, Long> map = new HashMap<>();
		for (AuthUserRole authUserRoleDTO : authUserRoleDTOList) {
			map.put(authUserRoleDTO.getRoleId(), authUserRoleDTO.getRoleId());
		}
		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andIn("id", new ArrayList<>(map.keySet()));
		int count = authRoleMapper.selectCountByExample(example);
		// A mismatch means some requested id has no AuthRole row; for example, ids {4,9} with only
		// 4 stored gives a count of 1 against a size of 2.
		AssertUtils.assertTrue(count == map.size(), DubboResultCodeEnums.PARAM_ERROR, "存在错误角色代码");
	}

	/**
	 * assignUserRoleForRegister(注册阶段分配角色)
	 *
	 * @param authUserRoleReqDTO
	 */
	public void assignUserRoleForRegister(@RequestBody AuthUserRoleReqDTO authUserRoleReqDTO) {
		// Only the first DTO's role code is compared with the user's root roles,
		// case-insensitively; a match logs an error and returns with nothing changed. The DTO list
		// must therefore be non-empty.
		List<AuthRole> authRoleRootList = authUserRoleMapper.getRootAuthUserRole(authUserRoleReqDTO.getUserId());
		List<AuthUserRoleDTO> authUserRoleDTOList = authUserRoleReqDTO.getAuthUserRoleDTOList();
		
		if (authRoleRootList.stream().filter(o -> {
			return o.getRoleCode().equalsIgnoreCase(authUserRoleDTOList.get(0).getRoleCode());
		}).collect(Collectors.toList()).size() > 0) {
			log.error("该用户已存在该角色 {}", authUserRoleDTOList.get(0).getRoleCode());
			return;
		}

		List<String> roleCodeList = Lists.newArrayList();
		// An enum default role takes precedence over a free role code; a DTO with neither
		// contributes no code.
		authUserRoleDTOList.forEach(e -> {
			if (e.getDefaultAuthRoleEnums() != null) {
				roleCodeList.add(e.getDefaultAuthRoleEnums().name());
			} else if (StringUtils.isNotBlank(e.getRoleCode())) {
				roleCodeList.add(e.getRoleCode());
			}
		});

		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andIn("roleCode", roleCodeList);

		assignFinallyUserRole(authUserRoleReqDTO, example);
	}

	/**
	 * assignUserForAutoRegister(登录自动注册分配默认角色)
	 */
	public void assignUserForAutoRegister(@RequestBody AutoAssignUserRoleReqDTO autoAssignUserRoleReqDTO) {
		// The user gets the COMMON_ROOT role, looked up by its code, added to whatever roles they
		// already hold.
		AuthUserRoleReqDTO authUserRoleReqDTO = new AuthUserRoleReqDTO();
		authUserRoleReqDTO.setUserId(autoAssignUserRoleReqDTO.getUserId());
		List<String> roleCodeList = Lists.newArrayList();

		roleCodeList.add(DefaultAuthRoleEnums.COMMON_ROOT.name());

		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andIn("roleCode", roleCodeList);

		assignFinallyUserRole(authUserRoleReqDTO, example);
	}

	/**
	 * assignUserForCompanyAuth(企业认证分配默认角色)
	 */
	public void assignUserForCompanyAuth(@RequestBody AutoAssignUserRoleReqDTO autoAssignUserRoleReqDTO) {
		// Same flow as auto-register, but the role is looked up by the fixed code COMPANY_PERSON.
		AuthUserRoleReqDTO authUserRoleReqDTO = new AuthUserRoleReqDTO();
		authUserRoleReqDTO.setUserId(autoAssignUserRoleReqDTO.getUserId());
		List<String> roleCodeList = Lists.newArrayList();

		roleCodeList.add("COMPANY_PERSON");

		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andIn("roleCode", roleCodeList);

		assignFinallyUserRole(authUserRoleReqDTO, example);
	}

	/**
	 * Builds the full list for the worker sync: the user's stored rows re-expressed as DTOs with
	 * role, area and organization, followed by every AuthRole matching the given example.
	 * Resending the stored rows keeps them in the requested set, so the sync adds the looked-up
	 * roles and their roots alongside the user's existing ones.
	 */
	private void assignFinallyUserRole(AuthUserRoleReqDTO authUserRoleReqDTO, Example example) {
		Example authUserRoleExample = new Example(AuthUserRole.class, false);
		authUserRoleExample.createCriteria().andEqualTo("userId", authUserRoleReqDTO.getUserId());
		List<AuthUserRole> originalAuthUserRoleList = authUserRoleMapper.selectByExample(authUserRoleExample);

		List<AuthUserRoleDTO> authUserRoleDTOList = Lists.newArrayList();
		originalAuthUserRoleList.forEach(e -> {
			AuthUserRoleDTO authUserRoleDTO = new AuthUserRoleDTO();
			authUserRoleDTO.setRoleId(e.getRoleId());
			authUserRoleDTO.setAreaCode(e.getAreaCode());
			authUserRoleDTO.setAreaFullName(e.getAreaFullName());
			authUserRoleDTO.setOrganizationId(e.getOrganizationId());
			authUserRoleDTO.setOrganizationName(e.getOrganizationName());
			authUserRoleDTOList.add(authUserRoleDTO);
		});

		List<AuthRole> authRoleList = authRoleMapper.selectByExample(example);
		authRoleList.forEach(e -> {
			// Looked-up roles pass only their role id; the other four constructor arguments are
			// null.
			authUserRoleDTOList.add(new AuthUserRoleDTO(e.getId(), null, null, null, null));
		});

		authUserRoleReqDTO.setAuthUserRoleDTOList(authUserRoleDTOList);
		// 真正操作分配角色
		this.assignUserRoleForWorker(authUserRoleReqDTO);
	}

	/**
	 *
	 * batchAssignUserRole(给注册阶段用户进行批量权限分配)
	 *
	 * @param batchAuthUserRoleReqDTO
	 */
	public void batchAssignUserRole(BatchAuthUserRoleReqDTO batchAuthUserRoleReqDTO) {
		List<Long> userIdList = batchAuthUserRoleReqDTO.getUserIdList();
		// Users are handled one at a time with the same role list; an exception for one user ends
		// the loop, and later users are not processed.
		userIdList.forEach(e -> {
			AuthUserRoleReqDTO authUserRoleReqDTO = new AuthUserRoleReqDTO();
			authUserRoleReqDTO.setUserId(e);
			authUserRoleReqDTO.setAuthUserRoleDTOList(batchAuthUserRoleReqDTO.getAuthUserRoleDTOList());
			this.assignUserRoleForRegister(authUserRoleReqDTO);
		});
	}

	/**
	 * getAllUserAuthAcl(根据用户 id 查询所有权限)
	 *
	 * @param userRouteAclReqDTO
	 * @return List<AuthRoleAclResDTO>
	 */
	@Override
	public List<AuthRoleAclResDTO> getAllUserAuthAcl(@RequestBody UserRouteAclReqDTO userRouteAclReqDTO) {
		List<AuthRoleAclResDTO> authRoleAclResDTOList = Lists.newArrayList();
		// Covers every role the user holds, not just the current one.
		List<AuthAcl> authAclList = authUserRoleAclMapper.getAuthAclInfoByUserId(userRouteAclReqDTO.getUserId());
		setAuthRoleAclResDTO(authRoleAclResDTOList, authAclList);
		return authRoleAclResDTOList;
	}

	public DubboResult<UserAuthRoleAclResDTO> getUserAllAcl(@RequestBody UserRouteAclReqDTO userRouteAclReqDTO) {
		log.info("[AuthUserRoleServiceApiImpl.getAllUserAuthAcl] @UserRouteAclReqDTO {}", userRouteAclReqDTO);
		Long userId = userRouteAclReqDTO.getUserId();
		// Root roles are required; a user with none fails with PARAM_ERROR.
		List<AuthRole> rootAuthUserRole = authUserRoleMapper.getRootAuthUserRole(userId);
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(rootAuthUserRole),
				DubboResultCodeEnums.PARAM_ERROR, "未分配用户角色");

		List<AuthRole> rootAuthUserRoleSet = Lists.newArrayList();

		// 首先判断外部是否传递角色code了
		String roleCodeSet = userRouteAclReqDTO.getRoleCode();

		// The role code comes from the request first and from Redis second; the fallback below
		// applies when neither matches a root role.
		if (StringUtils.isBlank(roleCodeSet)) {
			// 在redis中查询当前用户的角色
			Object redisVal = redisService.get(RedisKeyEnums.USER_CURRENT_ROLE_CODE, String.valueOf(userId));
			roleCodeSet = redisVal != null ? redisVal.toString() : "";
		}

		// 按角色code筛选用户的根角色
		if (StringUtils.isNotBlank(roleCodeSet)) {
			String checkRoleCode = roleCodeSet;
			// This is an exact, case-sensitive match, unlike the case-insensitive check in
			// assignUserRoleForRegister.
			rootAuthUserRoleSet = rootAuthUserRole.stream().filter(o -> checkRoleCode.equals(o.getRoleCode()))
					.collect(Collectors.toList());
		}

		if (CollectionUtils.isEmpty(rootAuthUserRoleSet)) {
			roleCodeSet = "";
			// 假如说没有这个角色，那么拿默认，如果默认的角色也没有，那么就只有用用户关联的角色中的第一个角色
			rootAuthUserRoleSet = rootAuthUserRole.stream().filter(o -> "true".equals(o.getRemark()))
					.collect(Collectors.toList());

			rootAuthUserRoleSet = CollectionUtils.isNotEmpty(rootAuthUserRoleSet) ? rootAuthUserRoleSet : rootAuthUserRole;
		}

		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(rootAuthUserRoleSet),
				DubboResultCodeEnums.PARAM_ERROR, "无可操作的用户角色");

		// The first role of the selected list becomes current, and its code is written back to
		// Redis so that later calls without a code reuse it.
		AuthRole authUserRoleSet = rootAuthUserRoleSet.get(0);
		roleCodeSet = authUserRoleSet.getRoleCode();

		// 重新设置redis中当前用户的角色
		redisService.set(RedisKeyEnums.USER_CURRENT_ROLE_CODE, String.valueOf(userId), roleCodeSet);

		List<UserAuthRoleResDTO> userAuthRoles = Lists.newArrayList();
		// Every root role is returned, and current is true only for the one whose code equals the
		// chosen role's code.
		setUserAuthRoles(userAuthRoles, rootAuthUserRole, authUserRoleSet);

		List<AuthRoleAclResDTO> authRoleAclResDTOList = Lists.newArrayList();
		// ACLs are limited to the chosen role, unlike getAllUserAuthAcl.
		List<AuthAcl> authAclList = authUserRoleAclMapper
				.getAuthAclInfoByUserIdAndRoleId(userRouteAclReqDTO.getUserId(), authUserRoleSet.getId());
		setAuthRoleAclResDTO(authRoleAclResDTOList, authAclList);
		UserAuthRoleAclResDTO userAuthRoleAcl = new UserAuthRoleAclResDTO();
		userAuthRoleAcl.setUserAuthRoles(userAuthRoles);
		userAuthRoleAcl.setAuthRoleAcls(authRoleAclResDTOList);

		log.info("[AuthUserRoleServiceApiImpl.getAllUserAuthAcl] @userAuthRoleAcl {}", userAuthRoleAcl);
		return DubboResultBuilder.success(userAuthRoleAcl);
	}

	/**
	 * 获取用户所有角色
	 * 
	 * @param userRouteAclReqDTO
	 */
	public DubboResult<ArrayList<AuthUserRoleListResDTO>> getUserAllRole(
			@RequestBody UserRouteAclReqDTO userRouteAclReqDTO) {
		// The mapper result is returned unchanged inside a success wrapper.
		ArrayList<AuthUserRoleListResDTO> authUserRoleList = authUserRoleMapper
				.getUserAllRole(userRouteAclReqDTO.getUserId());
		return DubboResultBuilder.success(authUserRoleList);
	}

	/**
	 * getUserRouterAcl(根据用户 id 和路由 url 查询权限)
	 *
	 * @param userRouteAclReqDTO
	 * @return List<AuthRoleAclResDTO>
	 */
	public List<AuthRoleAclResDTO> getUserRouterAcl(@RequestBody UserRouteAclReqDTO userRouteAclReqDTO) {
		Example example = new Example(AuthAcl.class, false);
		example.createCriteria().andEqualTo("aclRouter", userRouteAclReqDTO.getAclRouter());
		// The router must resolve to a single ACL row; when none matches, an empty list is
		// returned without querying the user's grants.
		AuthAcl authAcl = authAclMapper.selectOneByExample(example);

		List<AuthRoleAclResDTO> authRoleAclResDTOList = Lists.newArrayList();

		if (authAcl == null) {
			return authRoleAclResDTOList;
		}
		// Returns the user's grants for that ACL id; the list stays empty when the user holds no
		// role granting it.
		List<AuthAcl> authAclList = authUserRoleAclMapper.getUserRouterAcl(userRouteAclReqDTO.getUserId(),
				authAcl.getId());
		if (authAclList != null && authAclList.size() > 0) {
			setAuthRoleAclResDTO(authRoleAclResDTOList, authAclList);
		}
		return authRoleAclResDTOList;
	}

	/**
	 * Appends to the caller's list instead of returning a new one; a null or empty source leaves
	 * the list unchanged, and the source order is kept.
	 */
	private void setAuthRoleAclResDTO(List<AuthRoleAclResDTO> authRoleAclResDTOList, List<AuthAcl> authAclList) {
		if (authAclList != null && authAclList.size() > 0) {
			authAclList.forEach(e -> {
				AuthRoleAclResDTO authRoleAclResDTO = new AuthRoleAclResDTO();
				authRoleAclResDTO.setAclName(e.getAclName());
				authRoleAclResDTO.setAclUrl(e.getAclUrl());
				authRoleAclResDTO.setAclRouter(e.getAclRouter());
				authRoleAclResDTO.setAclType(e.getAclType());
				authRoleAclResDTO.setId(e.getId());
				authRoleAclResDTO.setAclParentId(e.getAclParentId());
				authRoleAclResDTOList.add(authRoleAclResDTO);
			});
		}
	}

	private void setUserAuthRoles(List<UserAuthRoleResDTO> userAuthRoles, List<AuthRole> rootAuthUserRole,
			AuthRole authUserRoleSet) {
		// A null or empty role list leaves userAuthRoles empty.
		if (rootAuthUserRole != null && rootAuthUserRole.size() > 0) {
			rootAuthUserRole.forEach(e -> {
				UserAuthRoleResDTO userAuthRoleResDTO = new UserAuthRoleResDTO();
				userAuthRoleResDTO.setId(e.getId());
				userAuthRoleResDTO.setRoleName(e.getRoleName());
				userAuthRoleResDTO.setRoleCode(e.getRoleCode());
				userAuthRoleResDTO.setRoleType(e.getRoleType());

				// The current flag is decided by comparing role codes, not ids.
				userAuthRoleResDTO.setCurrent(e.getRoleCode().equals(authUserRoleSet.getRoleCode()));
				userAuthRoles.add(userAuthRoleResDTO);
			});
		}
	}
}
