/*
 * Keeps a role's set of permission links in line with a comma-separated id list. saveAuthRoleAcl
 * first confirms the role exists. It then compares the requested ids with the stored links,
 * inserts the missing ones in one batch and deletes the rest by id, leaving existing rows
 * untouched. An empty list removes all the role's links through deleteAuthRoleRelation.
 * getAuthRoleAclList returns the stored links for a role.
 */
package com.dravivan.odr.user.service.auth.impl;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.auth.dto.requestdto.AuthRoleAclReqDTO;
import com.dravivan.odr.user.dao.mapper.AuthRoleAclMapper;
import com.dravivan.odr.user.dao.mapper.AuthRoleMapper;
import com.dravivan.odr.user.domain.AuthRoleRelation;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.auth.AuthRole;
import com.dravivan.odr.user.domain.auth.AuthRoleAcl;
import com.dravivan.odr.user.service.auth.AuthRoleAclService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class AuthRoleAclServiceImpl implements AuthRoleAclService{

	private static final Logger log = LoggerFactory.getLogger(AuthRoleAclServiceImpl.class);

	@Resource
	AuthRoleMapper authRoleMapper;

	@Resource
	AuthRoleAclMapper authRoleAclMapper;

	@Override
	public void saveAuthRoleAcl(AuthRoleAclReqDTO authRoleAclReqDTO) {
		Long roleId = authRoleAclReqDTO.getRoleId();

		Example example = new Example(Role.class, false);
		example.createCriteria().andEqualTo("id", roleId);
		AuthRole authRole = authRoleMapper.selectOneByExample(example);
		// The role must be found before any link is changed.
		AssertUtils.assertNotNull(authRole, DubboResultCodeEnums.INTERNAL_ERROR, "查无此角色");

	    // A null or empty string means no permissions, so every link of the role is removed.
	    if (StringUtils.isEmpty(authRoleAclReqDTO.getAuthAclListStr())) {
	      deleteAuthRoleRelation(roleId);
	      return;
	    }

	    // Each part must be a plain decimal number: Long.parseLong throws on spaces or other text,
	    // which ends the call before any write.
	    String[] aclArr = authRoleAclReqDTO.getAuthAclListStr().split(",");

	    // 查询原关联关系表
	    Example selectExample = new Example(AuthRoleAcl.class, false);
	    selectExample.createCriteria().andEqualTo("roleId", roleId);
	    // The current links are loaded once and reused for both the match and delete passes.
	    List<AuthRoleAcl> oldList = authRoleAclMapper.selectByExample(selectExample);

	    List<AuthRoleAcl> addList = new ArrayList<AuthRoleAcl>();
	    List<AuthRoleAcl> deleteList = new ArrayList<AuthRoleAcl>();
	    List<AuthRoleAcl> newList = new ArrayList<AuthRoleAcl>();

	    // 已存在的关联沿用原记录，不存在的新建
	    for (int i = 0; i < aclArr.length; i++) {
	        Long aclId = Long.parseLong(aclArr[i]);
	        AuthRoleAcl authRoleAclNew = null;
	        for (AuthRoleAcl authRoleAcl : oldList) {
	          // An existing row is reused, so its id and creation data are kept.
	          if (authRoleAcl.getAclId().longValue() == aclId.longValue()) {
	            authRoleAclNew = authRoleAcl;
	            break;
	          }
	        }

	        // 没有，新增
	        if (authRoleAclNew == null) {
	          authRoleAclNew = new AuthRoleAcl();

	          authRoleAclNew.setRoleId(roleId);
	          authRoleAclNew.setAclId(aclId);
	          authRoleAclNew.setCreateUser(authRoleAclReqDTO.getCreateUser());
	          authRoleAclNew.setUpdateUser(authRoleAclReqDTO.getUpdateUser());

	          addList.add(authRoleAclNew);
	        }

	        // newList holds the full wanted set, both reused and new rows, and the delete pass
	        // compares against it.
	        newList.add(authRoleAclNew);
	    }

	    // 遍历旧的，不在新的，那就是需要删除的
	    for (AuthRoleAcl authRoleAcl : oldList) {
	        boolean bol = false;
	        for (AuthRoleAcl authRoleAclNew : newList) {
	          if (authRoleAclNew.getAclId().longValue() == authRoleAcl.getAclId().longValue()) {
	            bol = true;
	            break;
	          }
	        }
	        if (!bol) {
	          deleteList.add(authRoleAcl);
	        }
	    }

	    // 新增关联关系
	    if (addList.size() > 0) {
	      // Inserts run before deletes; the two sets never share an acl id, since a deleted row's
	      // id is absent from the input.
	      authRoleAclMapper.insertList(addList);
	    }

	    // 删除关联关系
	    if (deleteList.size() > 0) {
	      Example authRoleRelationExample = new Example(AuthRoleRelation.class,
	          false, false);
	      List<Long> deleIdList = new ArrayList<Long>();
	      for (AuthRoleAcl authRoleRelation : deleteList) {
	        // Removal is by primary key of the stored link rows, so only this role's links that
	        // are no longer wanted are affected.
	        deleIdList.add(authRoleRelation.getId());
	      }
	      authRoleRelationExample.createCriteria().andIn("id", deleIdList);
	      authRoleAclMapper.deleteByExample(authRoleRelationExample);
	    }
		
	}

	@Override
	public List<AuthRoleAcl> getAuthRoleAclList(Long roleId) {
	    Example examole = new Example(AuthRoleAcl.class, false);
	    examole.createCriteria().andEqualTo("roleId", roleId);

	    // Returns the raw link rows for the role; with no links, the result is whatever the mapper
	    // returns for no matches.
	    return authRoleAclMapper.selectByExample(examole);
	}


	/**
	 * 删除关联关系
	 */
	private void deleteAuthRoleRelation(Long roleId) {
		// Removes every link row for the role at once.
		Example authRoleRelationExample = new Example(AuthRoleRelation.class, false);
		authRoleRelationExample.createCriteria().andEqualTo("roleId", roleId);
		authRoleAclMapper.deleteByExample(authRoleRelationExample);	
	}
	
}
