/*
 * Both public methods run one batch inside one transaction. pending loads the unprocessed
 * temporary rows of one person type in id order. find looks for an existing user of that type,
 * register inserts one when none is found, addRole grants a role, and done writes the user id back
 * so the row drops out of later batches. Common users get the COMMON role, with no organization,
 * only when newly registered. Staff get the row's role in the row's organization whether the user
 * is new or found. A runtime exception rolls back every registration and mark made by the run.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.user.api.TmpUserServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.TmpUserMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.TmpUser;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

/**
 * 临时表（tmp_user）用户数据处理：每条未处理的数据按手机号（工作人员也按账户名）找到同类用户，找不到则注册；
 * 工作人员再得到其机构中的角色。处理后的数据记下用户id，不再处理；没有手机号（工作人员也没有账户名）的数据不处理。
 */
@Service
public class TmpUserServiceApiImpl implements TmpUserServiceApi {

	@Resource
	private TmpUserMapper tmpUserMapper;
	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;
	@Resource
	private OrganizationMapper organizationMapper;
	@Resource
	private CommonMethod commonMethod;

	@Override
	@Transactional
	public DubboResult<Boolean> opCommonUserData() {
		for (TmpUser tmp : pending(PersonTypeEnum.COMMON)) {
			UserBasics user = find(PersonTypeEnum.COMMON, tmp);
			if (user == null) {
				// A new common user's password is whatever setDefaultPassword returns, stored as
				// given. A user who already exists keeps the password and roles they have.
				user = register(PersonTypeEnum.COMMON, tmp, CommonPasswordValidateUtil.setDefaultPassword());
				addRole(user.getId(), RoleEnum.COMMON.toString(), null);
			}
			done(tmp, user);
		}
		return DubboResultBuilder.success(true);
	}

	@Override
	@Transactional
	public DubboResult<Boolean> opBackstageUserData() {
		for (TmpUser tmp : pending(PersonTypeEnum.STAFF)) {
			UserBasics user = find(PersonTypeEnum.STAFF, tmp);
			if (user == null) {
				// Staff passwords are the staff default from CommonMethod, passed through
				// encodePassWord, unlike the common branch.
				user = register(PersonTypeEnum.STAFF, tmp, CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
			}
			// This record is only a probe. selectCount matches its non-null fields, so a row
			// without an organization id checks user and role alone.
			UserRoleRelation role = new UserRoleRelation();
			role.setUserId(user.getId());
			role.setRoleCode(tmp.getRoleCode());
			role.setOrganizationId(tmp.getOrganizationId());
			// A blank role code grants no role, but the row is still marked done. A relation with
			// the same user, role and organization is never inserted twice.
			if (StringUtils.isNotBlank(tmp.getRoleCode()) && userRoleRelationMapper.selectCount(role) == 0) {
				addRole(user.getId(), tmp.getRoleCode(), tmp.getOrganizationId());
			}
			done(tmp, user);
		}
		return DubboResultBuilder.success(true);
	}

	private List<TmpUser> pending(PersonTypeEnum personType) {
		Example example = new Example(TmpUser.class, false);
		// A null userId is what marks a row as unprocessed. done is the only step here that sets
		// it.
		example.createCriteria().andEqualTo("personType", personType.name()).andIsNull("userId");
		example.setOrderByClause("id");
		// Rows lacking the needed key are dropped here, not marked, so they stay pending and are
		// skipped again on every run. For staff either key is enough: a row with a blank phone but
		// login name "a01" is kept.
		return tmpUserMapper.selectByExample(example).stream().filter(tmp -> StringUtils.isNotBlank(tmp.getMobilePhone())
				|| personType == PersonTypeEnum.STAFF && StringUtils.isNotBlank(tmp.getLoginName())).collect(Collectors.toList());
	}

	private UserBasics find(PersonTypeEnum personType, TmpUser tmp) {
		Example example = new Example(UserBasics.class, false);
		if (StringUtils.isNotBlank(tmp.getMobilePhone())) {
			// Each or() adds an alternative group. A staff row with both keys therefore matches a
			// user by phone or by login name, always within the same person type.
			example.or().andEqualTo("mobilePhone", tmp.getMobilePhone()).andEqualTo("personType", personType.name());
		}
		if (personType == PersonTypeEnum.STAFF && StringUtils.isNotBlank(tmp.getLoginName())) {
			example.or().andEqualTo("loginName", tmp.getLoginName()).andEqualTo("personType", personType.name());
		}
		// Ordering by id makes the oldest matching user win when several match.
		example.setOrderByClause("id");
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		return users.isEmpty() ? null : users.get(0);
	}

	private UserBasics register(PersonTypeEnum personType, TmpUser tmp, String password) {
		UserBasics user = new UserBasics();
		user.setPersonType(personType.toString());
		user.setUserName(tmp.getUserName());
		user.setMobilePhone(tmp.getMobilePhone());
		user.setIdCard(tmp.getIdCard());
		if (personType == PersonTypeEnum.STAFF) {
			user.setLoginName(tmp.getLoginName());
		}
		user.setPassword(password);
		user.setIsFacialVerify(false);
		user.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
		// Callers read user.getId() right after this, so the insert must fill the generated id
		// back into the object.
		userBasicsMapper.insertSelective(user);
		return user;
	}

	private void addRole(Long userId, String roleCode, Long organizationId) {
		UserRoleRelation role = new UserRoleRelation();
		role.setUserId(userId);
		role.setRoleCode(roleCode);
		role.setOrganizationId(organizationId);
		// A null organization id skips the lookup, and an id with no organization row also leaves
		// the name null. The name stored is the one read at this moment.
		Organization organization = organizationId == null ? null : organizationMapper.selectByPrimaryKey(organizationId);
		role.setOrganizationName(organization == null ? null : organization.getName());
		userRoleRelationMapper.insertSelective(role);
	}

	private void done(TmpUser tmp, UserBasics user) {
		TmpUser record = new TmpUser();
		record.setId(tmp.getId());
		record.setUserId(user.getId());
		// The selective update writes only userId and leaves the rest of the temporary row as
		// imported.
		tmpUserMapper.updateByPrimaryKeySelective(record);
	}
}
