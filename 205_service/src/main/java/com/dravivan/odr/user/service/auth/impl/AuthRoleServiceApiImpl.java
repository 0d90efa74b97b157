/*
 * Manages roles: it creates, updates, pages, looks up and deletes them, and keeps each role's ACL
 * links through AuthRoleAclService and AuthRoleAclMapper. Create and update write the role row
 * through AuthRoleMapper first, then pass the role id and the request's ACL string to
 * saveAuthRoleAcl inside the same transaction. Failed checks are raised through AssertUtils with a
 * result code and message. Delete refuses a role still linked to users, and removes its ACL rows
 * before the role row. Lookup joins the role's ACL ids back into one comma-separated string.
 */
package com.dravivan.odr.user.service.auth.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.user.api.auth.AuthRoleServiceApi;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleAclReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleListReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleSearchReqDTO;
import com.dravivan.odr.user.api.auth.dto.responsedto.AuthRoleResDTO;
import com.dravivan.odr.user.dao.mapper.AuthRoleAclMapper;
import com.dravivan.odr.user.dao.mapper.AuthRoleMapper;
import com.dravivan.odr.user.dao.mapper.AuthUserRoleMapper;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.auth.AuthRole;
import com.dravivan.odr.user.domain.auth.AuthRoleAcl;
import com.dravivan.odr.user.domain.auth.AuthUserRole;
import com.dravivan.odr.user.service.auth.AuthRoleAclService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RequestBody;

import tk.mybatis.mapper.entity.Example;

/**
 * 
 * <p>Title: AuthRoleService</p>
 * <p>Description: 角色管理 </p>
 */
@Service
public class AuthRoleServiceApiImpl implements AuthRoleServiceApi {
	private static final Logger log = LoggerFactory.getLogger(AuthRoleServiceApiImpl.class);
	@Resource
	private AuthRoleMapper authRoleMapper;

	/**
	 * Writes a role's ACL links from a role id and an ACL string; both create and update go
	 * through it.
	 */
	@Resource
	private AuthRoleAclService authRoleAclService;

	@Resource
	private AuthUserRoleMapper authUserRoleMapper;
	
	@Resource
	private AuthRoleAclMapper authRoleAclMapper;

	/**
	 * 
	 * 新增角色
	 */
	@Transactional
	@Override
	public DubboResult insertAuthRole(@RequestBody AuthRoleAddReqDTO authRoleAddReqDTO){
		// The role type selects the parent role below, so it must be present before any query
		// runs.
		AssertUtils.assertTrue(StringUtils.isNotBlank(authRoleAddReqDTO.getRoleType()),DubboResultCodeEnums.PARAM_ERROR,"角色类型不能为空");
		String roleName = authRoleAddReqDTO.getRoleName();
		// 判断角色是否已经存在
		AuthRole authRoleTmp = new AuthRole();
		authRoleTmp.setRoleName(roleName);
		// Only roleName is set on the probe entity, so this counts roles with that name across
		// every type. Any match rejects the request.
		int roleNameCount = this.authRoleMapper.selectCount(authRoleTmp);
		AssertUtils.assertTrue(roleNameCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色名称不能重复");

		// 1、新增AuthRole，且RoleParentId为对应类型的总角色
		AuthRole authRoleParent = new AuthRole();
		authRoleParent.setRoleType(authRoleAddReqDTO.getRoleType());
		authRoleParent.setRoleCode(authRoleAddReqDTO.getRoleType());
		// Loads the type's root role, whose code equals the type itself. Its id becomes the new
		// role's parent.
		authRoleParent = this.authRoleMapper.selectOne(authRoleParent);
		AuthRole authRole = new AuthRole();
		authRole.setRoleParentId(authRoleParent.getId());
		// The code is four random characters followed by the type. For example, "a3K9" plus
		// "ADMIN" gives "a3K9ADMIN".
		authRole.setRoleCode(
				RandomValue.getRandomCharAndNumr(4) + authRoleAddReqDTO.getRoleType());
		authRole.setRoleName(roleName);
		authRole.setRoleType(authRoleAddReqDTO.getRoleType());
		authRole.setRemark(authRoleAddReqDTO.getRemark());
		this.authRoleMapper.insert(authRole);
		// 2、新增AuthRoleAcl
		AuthRoleAclReqDTO authRoleAclReqDTO = new AuthRoleAclReqDTO();
		// Reads the id after the insert, so it depends on the mapper writing the generated key
		// back into authRole.
		authRoleAclReqDTO.setRoleId(authRole.getId());
		authRoleAclReqDTO.setAuthAclListStr(authRoleAddReqDTO.getAuthAclListStr());
		authRoleAclService.saveAuthRoleAcl(authRoleAclReqDTO);
		return DubboResultBuilder.success();
	}

	/**
	 * 
	 * 修改角色
	 */
	@Transactional
	@Override
	public DubboResult updateAuthRole(@RequestBody AuthRoleAddReqDTO authRoleAddReqDTO){
		Long roleId = authRoleAddReqDTO.getId();
		AssertUtils.assertTrue(StringUtils.isNotEmpty(authRoleAddReqDTO.getRoleName()), DubboResultCodeEnums.PARAM_ERROR,
				"角色名称不能为空");
		AssertUtils.assertTrue(StringUtils.isNotEmpty(authRoleAddReqDTO.getRoleType()), DubboResultCodeEnums.PARAM_ERROR,
				"角色类型不能为空");
		AssertUtils.assertTrue(roleId != null, DubboResultCodeEnums.PARAM_ERROR, "角色ID不能为空");
		// 1.修改角色保存到数据库
		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andEqualTo("id", roleId);
		// Loads the stored row so the parent id and code stay as they are. Only name, type and
		// remark are replaced.
		AuthRole authRole= this.authRoleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(authRole,DubboResultCodeEnums.INTERNAL_ERROR,"角色不存在");
		authRole.setRoleName(authRoleAddReqDTO.getRoleName());
		authRole.setRoleType(authRoleAddReqDTO.getRoleType());
		authRole.setRemark(authRoleAddReqDTO.getRemark());
		// updateByPrimaryKey writes every column. A null remark in the request therefore clears
		// the stored remark.
		this.authRoleMapper.updateByPrimaryKey(authRole);
		// 2.修改角色权限
		AuthRoleAclReqDTO authRoleAclReqDTO = new AuthRoleAclReqDTO();
		authRoleAclReqDTO.setRoleId(authRoleAddReqDTO.getId());
		authRoleAclReqDTO.setAuthAclListStr(authRoleAddReqDTO.getAuthAclListStr());
		// Uses the request id, which the lookup above has confirmed belongs to an existing role.
		authRoleAclService.saveAuthRoleAcl(authRoleAclReqDTO);
		return DubboResultBuilder.success();
	}

	/**
	 * 查询角色列表，根据查询条件分页
	 */
	@Override
	public DubboResult<PageInfo<AuthRoleResDTO>> listAuthRole(@RequestBody AuthRoleListReqDTO authRoleListReqDTO){
		// 1.分页查询角色信息
		int total = this.authRoleMapper.listAuthRoleCount(authRoleListReqDTO);
		// The count and the page query take the same request, so the total reflects the same
		// filter as the returned rows.
		List<AuthRoleResDTO> list = this.authRoleMapper.listAuthRole(authRoleListReqDTO);
		PageInfo<AuthRoleResDTO> pageInfo = new PageInfo<AuthRoleResDTO>(list, total, authRoleListReqDTO.getPageIndex(),
				authRoleListReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * 查询角色权限
	 */
	@Override
	public DubboResult<AuthRoleResDTO> getAuthRoleInfo(@RequestBody AuthRoleSearchReqDTO authRoleSearchReqDTO) {
		// 1.角色信息校验
		Long roleId = authRoleSearchReqDTO.getId();
		AssertUtils.assertTrue(roleId != null, DubboResultCodeEnums.PARAM_ERROR, "角色id不能为空");
		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("id", authRoleSearchReqDTO.getId());
		AuthRole authRole= this.authRoleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(authRole,DubboResultCodeEnums.INTERNAL_ERROR,"角色不存在");
		// 2.根据角色id查询角色权限列表
		AuthRoleResDTO authRoleResDTO = new AuthRoleResDTO();
		List<AuthRoleAcl> roleAuthList = authRoleAclService.getAuthRoleAclList(authRole.getId());
		// 3.封装返回参数对象
		this.setValueRoleInfoResDTO(authRoleResDTO, authRole, roleAuthList);
		return DubboResultBuilder.success(authRoleResDTO);
	}

	/**
	 * Copies name, id and type. roleAuth is left unset when the role has no ACL rows.
	 */
	private void setValueRoleInfoResDTO(AuthRoleResDTO authRoleResDTO, AuthRole authRole, List<AuthRoleAcl> roleAuthList) {
		authRoleResDTO.setRoleName(authRole.getRoleName());
		authRoleResDTO.setId(authRole.getId());
		authRoleResDTO.setRoleType(authRole.getRoleType());
		if (roleAuthList != null && roleAuthList.size() > 0) {
			// Seeds the string with the first id and prefixes a comma to each later one. For
			// example, ids 3, 7 and 9 give "3,7,9".
			String auth = roleAuthList.get(0).getAclId() + "";
			for (int i = 1; i < roleAuthList.size(); i++) {
				auth += "," + roleAuthList.get(i).getAclId();
			}
			authRoleResDTO.setRoleAuth(auth);
		}
	}

	/**
	 *
	 * 删除角色
	 */
	@Transactional
	@Override
	public DubboResult deleteAuthRole(@RequestBody AuthRoleAddReqDTO authRoleAddReqDTO) {
		Long roleId = authRoleAddReqDTO.getId();
		AssertUtils.assertTrue(roleId != null, DubboResultCodeEnums.PARAM_ERROR, "角色id不能为空");
		Example example = new Example(AuthRole.class, false);
		example.createCriteria().andEqualTo("id", roleId);
		AuthRole authRole = this.authRoleMapper.selectOneByExample(example);
		AssertUtils.assertNotNull(authRole,DubboResultCodeEnums.INTERNAL_ERROR,"角色不存在");
		AuthUserRole authUserRole = new AuthUserRole();
		authUserRole.setRoleId(roleId);
		// Counts user-role links for this role. Any link blocks the delete, and the role's name
		// appears in the error.
		int userRoleCount = this.authUserRoleMapper.selectCount(authUserRole);
		AssertUtils.assertTrue(userRoleCount <= 0, DubboResultCodeEnums.PARAM_ERROR, "角色[" + authRole.getRoleName() + "]已经被使用，不能删除");
		AuthRoleAcl authRoleAcl =  new AuthRoleAcl();
		authRoleAcl.setRoleId(roleId);
		// Deleting by entity removes every ACL row with this role id. Under @Transactional, this
		// delete rolls back together with the role delete if a later step fails.
		this.authRoleAclMapper.delete(authRoleAcl);
		// 3.删除角色信息
		this.authRoleMapper.delete(authRole);
		return DubboResultBuilder.success();
	}

	/**
	 *
	 * 根据角色类型取得角色信息
	 */
	@Override
	public DubboResult<ArrayList<AuthRoleResDTO>> getSysDefaultRole( @RequestBody AuthRoleListReqDTO authRoleListReqDTO){
		// Returns the mapper's roles for the requested type directly, with no checks on the
		// request.
		return DubboResultBuilder.success(this.authRoleMapper.listAuthRoleType(authRoleListReqDTO.getRoleType()));
	}
}
