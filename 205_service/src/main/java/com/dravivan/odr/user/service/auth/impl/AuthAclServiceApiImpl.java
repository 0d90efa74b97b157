/*
 * Manages a tree of permission entries, each pointing to its parent by id, with 0 marking the top
 * level. Insert and update both go through checkAuthAcl, which requires the parent to exist,
 * forbids update cycles and keeps names unique among siblings. Delete gathers the entry and all
 * its descendants with searchDeleteAuthAclParent and refuses to delete if any role links to one of
 * them. The read methods return single entries, pages, a flat list for role editing, or a tree
 * built through initTreeRecursion.
 */
package com.dravivan.odr.user.service.auth.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.auth.AuthAclServiceApi;
import com.dravivan.odr.user.api.auth.dto.AuthAclChildTreeDTO;
import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.api.auth.dto.AuthAclTreeDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclAddReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclListReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclQueryReqDTO;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthAclTreeQueryRequestDTO;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.dao.mapper.AuthAclMapper;
import com.dravivan.odr.user.dao.mapper.AuthRoleAclMapper;
import com.dravivan.odr.user.domain.auth.AuthAcl;
import com.dravivan.odr.user.domain.auth.AuthRoleAcl;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.bind.annotation.RequestBody;

import tk.mybatis.mapper.entity.Example;

@Service
public class AuthAclServiceApiImpl implements AuthAclServiceApi {
	
	private static final Logger log = LoggerFactory.getLogger(AuthAclServiceApiImpl.class);
	
	/**
	 * Permission rows; used for every read and write of the tree.
	 */
	@Resource
	private AuthAclMapper authAclMapper;

	/**
	 * Role-to-permission links; read only by deleteAuthAcl, to block deleting entries still in
	 * use.
	 */
	@Resource
	private AuthRoleAclMapper authRoleAclMapper;
	
	/** 
	* @Description: 权限创建
	* @param authAclAddReqDTO 
	* @return DubboResult
	*/ 
	@Override
	public DubboResult insertAuthAcl(@RequestBody AuthAclAddReqDTO authAclAddReqDTO) {
		AuthAcl authAcl = new AuthAcl();
		// A missing parent is stored as 0, so the new entry goes to the top level.
		if(authAclAddReqDTO.getAclParentId() == null) {
			authAclAddReqDTO.setAclParentId(0L);
		}
		
		// The check runs before any field is copied and before the insert. A null id means insert
		// mode, so any sibling with the same name fails.
		this.checkAuthAcl(null,authAclAddReqDTO.getAclParentId(),authAclAddReqDTO.getAclName());
		authAcl.setAclParentId(authAclAddReqDTO.getAclParentId());
		
		authAcl.setAclName(authAclAddReqDTO.getAclName());
		authAcl.setAclUrl(authAclAddReqDTO.getAclUrl());
		authAcl.setAclDesc(authAclAddReqDTO.getAclDesc());
		authAcl.setAclRouter(authAclAddReqDTO.getAclRouter());
		authAcl.setAclVisible(authAclAddReqDTO.getAclVisible());
		authAcl.setAclType(authAclAddReqDTO.getAclType());
		authAcl.setAclOrderNo(authAclAddReqDTO.getAclOrderNo());
		
		authAclMapper.insert(authAcl);
		return DubboResultBuilder.success();
	}

	/** 
	* @Description: 校验Authacl合法性
	* @param authAclId（update时不能为空）
	* @param parentId 
	* @param aclName 
	* @return void
	*/ 
	private void checkAuthAcl(Long authAclId, Long parentId,String aclName) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(aclName),DubboResultCodeEnums.PARAM_ERROR, "权限名称不能为空");
		AssertUtils.assertNotNull(parentId,DubboResultCodeEnums.PARAM_ERROR, "权限父级id不能为空");
		
		// Parent 0 has no row to look up. Any other parent id must already exist. On update, the
		// parent must not be the entry itself or one of its descendants.
		if(parentId.intValue() != 0) {
			// Any parent id other than 0 must already be a stored row.
			AuthAcl existAuthAclParent = authAclMapper.selectByPrimaryKey(parentId);
			AssertUtils.assertNotNull(existAuthAclParent,DubboResultCodeEnums.PARAM_ERROR, "权限父级id非法");
			// The ancestor walk runs only on update (authAclId not null). Example: updating entry
			// 4 to parent 9, whose parent is 4, reaches 4 while climbing and fails, so no cycle is
			// stored.
			AuthAcl ancestor = authAclId == null ? null : existAuthAclParent;
			while(ancestor != null) {
				AssertUtils.assertFalse(authAclId.equals(ancestor.getId()),DubboResultCodeEnums.PARAM_ERROR, "权限父级id非法");
				Long ancestorParentId = ancestor.getAclParentId();
				// Climbing stops at a null or 0 parent, so the walk ends at the top level.
				ancestor = (ancestorParentId == null || ancestorParentId.longValue() == 0) ? null : authAclMapper.selectByPrimaryKey(ancestorParentId);
			}
		}
		
		Example example = new Example(AuthAcl.class, false);	
		example.createCriteria().andEqualTo("aclName", aclName).andEqualTo("aclParentId", parentId);
		
		// Looks up an entry with the same name under the same parent. selectOneByExample expects
		// at most one match, which the uniqueness rule kept here aims to ensure.
		AuthAcl existAuthAcl = authAclMapper.selectOneByExample(example);
		
		if(existAuthAcl == null) {
			return;
		}
		
		if(authAclId != null) {
			// On update, the only allowed match is the entry being updated, so keeping its own
			// name passes.
			AssertUtils.assertTrue(authAclId.equals(existAuthAcl.getId()),DubboResultCodeEnums.PARAM_ERROR, "同一个级别，权限名称不能重复");
		}else {
			// existAuthAcl is non-null here, so on insert this check always fails.
			AssertUtils.assertNull(existAuthAcl,DubboResultCodeEnums.PARAM_ERROR, "同一个级别，权限名称不能重复");
		}
		
	}
	
	/**  
	* @Description: 通过权限Id或权限名称查询权限信息
	* @param authAclQueryReqDTO
	* @return DubboResult<AuthAclInfoDTO>
	*/ 
	@Override
	public DubboResult<AuthAclInfoDTO> getAuthAcl(@RequestBody AuthAclQueryReqDTO authAclQueryReqDTO) {
		
		Long aclId = authAclQueryReqDTO.getId();
		String aclName = authAclQueryReqDTO.getAclName();
		
		// At least one key is needed; if both are given, both are passed to selectAuthAcl.
		if(aclId == null && StringUtils.isBlank(aclName)) {
			throw new AssertUtils.AssertionException(DubboResultCodeEnums.PARAM_ERROR, "权限id、权限名称不能都为空");
		}
		
		AuthAclInfoDTO authAclInfoDTO = authAclMapper.selectAuthAcl(aclId, aclName);
		
		return DubboResultBuilder.success(authAclInfoDTO);
	}

	/** 
	* @Description: 查询权限管理列表
	* @param authAclReqDTO
	* @return DubboResult<PageInfo<AuthAclInfoDTO>>
	*/ 
	@Override
	public DubboResult<PageInfo<AuthAclInfoDTO>> listAuthAcl(@RequestBody AuthAclListReqDTO authAclReqDTO) {
		
		// The page index is 1-based. The offset is (pageIndex - 1) * pageSize, so page 3 with size
		// 10 skips 20 rows.
		List<AuthAcl> authAclList = authAclMapper.listAuthAcl(authAclReqDTO.getAclName(),
				(authAclReqDTO.getPageIndex() - 1) * authAclReqDTO.getPageSize(),
				authAclReqDTO.getPageSize());
		
		// The total is counted with the same name filter, but without paging, so the page info can
		// report the full match count.
		int total = authAclMapper.listAuthAclCount(authAclReqDTO.getAclName());
		
		List<AuthAclInfoDTO> list = new ArrayList<>();
		for (AuthAcl authAcl : authAclList) {
			AuthAclInfoDTO authAclInfoDTO = new AuthAclInfoDTO();
			this.setValueAuthAclDTO(authAclInfoDTO,authAcl);
			list.add(authAclInfoDTO);
		}
		
		PageInfo<AuthAclInfoDTO> pageInfo = new PageInfo<AuthAclInfoDTO>(list, total, authAclReqDTO.getPageIndex());
		
		return DubboResultBuilder.success(pageInfo);
	}
	
	/** 
	* @Description: 修改权限信息
	* @param authAclAddReqDTO
	* @return DubboResult
	*/ 
	@Override
	public DubboResult updateAuthAcl(@RequestBody AuthAclAddReqDTO authAclAddReqDTO) {
		Long authAclId = authAclAddReqDTO.getId();
		
		// Unlike insert, a null parent id is not replaced by 0 here, so checkAuthAcl rejects it.
		AssertUtils.assertNotNull(authAclId,DubboResultCodeEnums.PARAM_ERROR, "权限id不能为空");
		
		AuthAcl authAcl = authAclMapper.selectByPrimaryKey(authAclId);
		
		AssertUtils.assertNotNull(authAcl,DubboResultCodeEnums.PARAM_ERROR, "权限id查询不到");
		
		// Passing the id puts the check in update mode: it runs the cycle walk and allows the
		// entry to keep its own name.
		this.checkAuthAcl(authAclId,authAclAddReqDTO.getAclParentId(),authAclAddReqDTO.getAclName());
		
		authAcl.setAclParentId(authAclAddReqDTO.getAclParentId());
		authAcl.setAclName(authAclAddReqDTO.getAclName());

		authAcl.setAclRouter(authAclAddReqDTO.getAclRouter());
		authAcl.setAclUrl(authAclAddReqDTO.getAclUrl());
		authAcl.setAclVisible(authAclAddReqDTO.getAclVisible());	
		authAcl.setAclOrderNo(authAclAddReqDTO.getAclOrderNo());
		authAcl.setAclType(authAclAddReqDTO.getAclType());
		authAcl.setAclDesc(authAclAddReqDTO.getAclDesc());

		// updateByPrimaryKey writes the whole row, so any field left null in the request is stored
		// as null.
		authAclMapper.updateByPrimaryKey(authAcl);
		return DubboResultBuilder.success();
	}

	/** 
	* @Description: 删除权限以及子权限
	* @param authAclQueryReqDTO
	* @return DubboResult
	*/ 
	@Override
	public DubboResult deleteAuthAcl(@RequestBody AuthAclQueryReqDTO authAclQueryReqDTO) {
	    Long aclId = authAclQueryReqDTO.getId();

		AssertUtils.assertNotNull(aclId, DubboResultCodeEnums.PARAM_ERROR,
				"权限id不能为空");

		List<Long> authAclDel = Lists.newArrayList();
		authAclDel.add(aclId);
		// The list starts with the requested id, and the recursion appends every descendant id.
		this.searchDeleteAuthAclParent(aclId,authAclDel);

		// Deletion is refused while any role is linked to this id or to any of its descendants.
		Example example = new Example(AuthRoleAcl.class, false);
		example.createCriteria().andIn("aclId", authAclDel);
		// The count covers the entry and all its descendants, so a link on any one of them blocks
		// the whole delete.
		int count = authRoleAclMapper.selectCountByExample(example);
		AssertUtils.assertFalse(count > 0, DubboResultCodeEnums.PARAM_ERROR,
				"权限正在使用不能删除");

		// The existence check runs after the link check, so an unknown id with no links fails with
		// "权限不存在".
		AuthAcl authAcl = authAclMapper.selectByPrimaryKey(aclId);
		AssertUtils.assertNotNull(authAcl, DubboResultCodeEnums.PARAM_ERROR,
				"权限不存在");
		
		Example exampleDelete = new Example(AuthAcl.class,false);
		exampleDelete.createCriteria().andIn("id", authAclDel);
		// One delete-by-id-list removes the entry and its whole subtree.
		authAclMapper.deleteByExample(exampleDelete);
		
		return DubboResultBuilder.success();
	}

	/** 
	* @Description: 收集父级ID以下所有子权限的ID
	* @param aclId
	* @param authAclDel
	* @return void
	*/ 
	private void searchDeleteAuthAclParent(Long aclId, List<Long> authAclDel) {
		// Finds the direct children of aclId. Their ids are appended only after their own
		// subtrees, so deleting 5, with child 7 and grandchild 9, yields [5, 9, 7].
		Example exampleParent = new Example(AuthAcl.class,false);
		exampleParent.createCriteria().andEqualTo("aclParentId", aclId);
		
		List<AuthAcl> authAclList = authAclMapper.selectByExample(exampleParent);
		// A leaf ends the recursion without adding anything, because the caller has already added
		// its own id.
		if(authAclList == null || authAclList.size() <= 0) {
			return;
		}
		
		for (AuthAcl childAcl : authAclList) {
			this.searchDeleteAuthAclParent(childAcl.getId(),authAclDel);
		}
		
		authAclList.forEach(e->authAclDel.add(e.getId()));
	}

	/** 
	* @Description: 权限列表查询，供角色管理使用
	* @return DubboResult<PageInfo<AuthAclInfoDTO>>
	*/ 
	@Override
	public DubboResult<PageInfo<AuthAclInfoDTO>> listAuthAclToRole() {
		Example example = new Example(AuthAcl.class,false);
		// Rows whose status equals the DELETE code are left out of the list offered for role
		// editing.
		example.createCriteria().andNotEqualTo("status",  StatusEnum.DELETE.getCode());
		
		List<AuthAcl> authAclList = authAclMapper.selectByExample(example);
		
		List<AuthAclInfoDTO> list = new ArrayList<>();
		if(authAclList != null && authAclList.size() > 0) {
			for (AuthAcl authAcl : authAclList) {
				AuthAclInfoDTO authAclInfoDTO = new AuthAclInfoDTO();
				authAclInfoDTO.setId(authAcl.getId());
				authAclInfoDTO.setAclName(authAcl.getAclName());
				authAclInfoDTO.setAclParentId(authAcl.getAclParentId());
				authAclInfoDTO.setAclUrl(authAcl.getAclUrl());	
				authAclInfoDTO.setAclOrderNo(authAcl.getAclOrderNo());
				list.add(authAclInfoDTO);
			}
		}
		
		// All rows are returned in one PageInfo, built with 0 for both the total and the page
		// index.
		PageInfo<AuthAclInfoDTO> pageInfo = new PageInfo<AuthAclInfoDTO>(list,0,0);
		return DubboResultBuilder.success(pageInfo);
	}


	/** 
	* @Description: 权限树
	* @param authAclTreeQueryRequestDTO
	* @return DubboResult<AuthAclTreeDTO>
	*/ 
	@Override
	public DubboResult<AuthAclTreeDTO> getAuthAclTree(@RequestBody AuthAclTreeQueryRequestDTO authAclTreeQueryRequestDTO) {
		//根节点为固定值
		AuthAclTreeDTO tree = new AuthAclTreeDTO("0","权限","open",null);
		
		String aclName = authAclTreeQueryRequestDTO.getAclName();
		// With a name filter, matches come from a substring LIKE and are listed flat under the
		// root, whatever their depth.
		if(StringUtils.isNotBlank(aclName)){
			AuthAcl authAclQuery = new AuthAcl();
			authAclQuery.setAclName(aclName);
			Example example = new Example(AuthAcl.class,false);
			example.createCriteria().andLike("aclName", "%" + aclName + "%");
			List<AuthAcl> authAclList = authAclMapper.selectByExample(example);
			
			//组装树，不递归子节点
			List<AuthAclChildTreeDTO> child = new ArrayList<>();			
			for (AuthAcl authAcl : authAclList) {
				// isRecursion is false, so each match gets an empty children list, even though its
				// children are still queried.
				AuthAclChildTreeDTO authAclChildTreeDTO = initTreeRecursion(authAcl,authAclList,false);
				child.add(authAclChildTreeDTO);
			}
			tree.setChildren(child);
			return DubboResultBuilder.success(tree);
		}
		
		//权限管理 首级显示权限列表
		List<AuthAcl> authAclTop = authAclMapper.queryAuthAclList(0L);
		//组装树，递归生成
		if(authAclTop != null && authAclTop.size() > 0) {
			List<AuthAclChildTreeDTO> child = new ArrayList<>();			
			for (AuthAcl authAcl : authAclTop) {
				// Each node's subtree is loaded by further queries per child, so the query count
				// grows with the number of nodes.
				AuthAclChildTreeDTO authAclChildTreeDTO = initTreeRecursion(authAcl,authAclTop,true);
				child.add(authAclChildTreeDTO);
			}
			tree.setChildren(child);
		}

		return DubboResultBuilder.success(tree);
	}

	/** 
	* @Description: 递归方法
	* @param authAcl
	* @param authAclList
	* @param isRecursion
	* @return AuthAclChildTreeDTO
	*/ 
	public AuthAclChildTreeDTO initTreeRecursion(AuthAcl authAcl, List<AuthAcl> authAclList, boolean isRecursion) {
		if(authAcl == null) {return null;}
		
		AuthAclChildTreeDTO authAclChildTreeDTO = new AuthAclChildTreeDTO();
		// The numeric id is turned into a string for the tree DTO, matching the root's "0".
		authAclChildTreeDTO.setId(authAcl.getId() + "");
		authAclChildTreeDTO.setAclName(authAcl.getAclName());
		authAclChildTreeDTO.setAclRouter(authAcl.getAclRouter());
		authAclChildTreeDTO.setAclOrderNo(authAcl.getAclOrderNo());
		authAclChildTreeDTO.setCreateTime(authAcl.getCreateTime());
		authAclChildTreeDTO.setAclVisible(authAcl.getAclVisible());
		authAclChildTreeDTO.setAclUrl(authAcl.getAclUrl());
		// Children start empty, so a leaf gets an empty list instead of null.
		authAclChildTreeDTO.setChildren(new ArrayList<>());
		authAclChildTreeDTO.setAclType(authAcl.getAclType());
		//寻找子节点
		List<AuthAcl> authAclTopNew = authAclMapper.queryAuthAclList(authAcl.getId());
		if(authAclTopNew!=null&&authAclTopNew.size()>0) {
			List<AuthAclChildTreeDTO> authAclChildList = new ArrayList<>();			
			for (AuthAcl authAclChild : authAclTopNew) {
				// When isRecursion is false, no child is added, so the list set below stays empty.
				if(isRecursion) {
					AuthAclChildTreeDTO ctree = initTreeRecursion(authAclChild,authAclList,isRecursion);
					authAclChildList.add(ctree);
				}
			}
			authAclChildTreeDTO.setChildren(authAclChildList);	
		}
		return authAclChildTreeDTO;
	}
	
	/**
	 * Copies every listed column into the DTO. A null status stays null; any other status is
	 * converted with Integer.valueOf.
	 */
	private void setValueAuthAclDTO(AuthAclInfoDTO authAclInfoDTO, AuthAcl authAcl) {
		authAclInfoDTO.setId(authAcl.getId());
		authAclInfoDTO.setAclParentId(authAcl.getAclParentId());
		authAclInfoDTO.setAclName(authAcl.getAclName());
		authAclInfoDTO.setAclUrl(authAcl.getAclUrl());
		authAclInfoDTO.setAclType(authAcl.getAclType());
		authAclInfoDTO.setAclOrderNo(authAcl.getAclOrderNo());
		authAclInfoDTO.setAclRouter(authAcl.getAclRouter());
		authAclInfoDTO.setCreateTime(authAcl.getCreateTime());
		authAclInfoDTO.setCreateUser(authAcl.getCreateUser());
		authAclInfoDTO.setUpdateTime(authAcl.getUpdateTime());
		authAclInfoDTO.setUpdateUser(authAcl.getUpdateUser());
		authAclInfoDTO.setRemark(authAcl.getRemark());
		authAclInfoDTO.setStatus(authAcl.getStatus() == null ? null : Integer.valueOf(authAcl.getStatus()));
	}
	
}
