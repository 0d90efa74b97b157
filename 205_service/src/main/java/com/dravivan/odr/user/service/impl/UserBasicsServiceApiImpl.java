/*
 * Both login methods feed the private login. It checks, in order, the mobile, the staff user found
 * by that mobile phone, the user's status, the password when one is given, and a live relation to
 * one of the allowed roles. Each failed check throws through AssertUtils before anything is
 * written. Only on success is the last login time stamped and the token from CommonMethod
 * returned. getCaseUserList looks users up by id and answers id and name.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserBasicsServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OpenApiDataResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * Logins of staff by the role they hold: a mediator (or counselor), or any given role such as a judge.
 */
@Service
public class UserBasicsServiceApiImpl implements UserBasicsServiceApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Resource
	private CommonMethod commonMethod;

	/** A staff member holding the mediator or counselor role; the password is checked when one is given. */
	@Override
	public DubboResult<LoginInfoResDTO> mediatorLogin(String mobile, String password, boolean isCheckPassword) {
		// Passing null as the password is how the check is skipped. Holding either of the two
		// roles is enough.
		return login(mobile, isCheckPassword ? password : null, RoleTypeEnum.MEDIATOR.name(), RoleTypeEnum.CONSELOR.name());
	}

	@Override
	public DubboResult<LoginInfoResDTO> loginByRoleCode(String mobile, String password, String roleCode) {
		// The password is passed on as given, so a null password here also skips the check.
		AssertUtils.assertNotNull(roleCode, DubboResultCodeEnums.PARAM_ERROR, "角色不能为空");
		return login(mobile, password, roleCode);
	}

	@Override
	public void updateUserLastLandingTime(Long id) {
		UserBasics userBasics = new UserBasics();
		userBasics.setId(id);
		userBasics.setLastLoginTime(new Date());
		// The selective update writes only lastLoginTime and leaves every other column as stored.
		userBasicsMapper.updateByPrimaryKeySelective(userBasics);
	}

	@Override
	public DubboResult<MediatorSingleInfoResDTO> findMediatorByName(String realName) {
		throw new UnsupportedOperationException("findMediatorByName is not provided by this user service");
	}

	/** The names of the users of these ids (the judges of cases); ids that are no number are passed over. */
	@Override
	public DubboResult<ArrayList<OpenApiDataResDTO>> getCaseUserList(List<String> caseNoList) {
		ArrayList<OpenApiDataResDTO> list = new ArrayList<>();
		// Non-numeric strings such as "A-12" are dropped, and duplicates collapse to a single
		// value. A null list counts as empty.
		List<Long> ids = caseNoList == null ? new ArrayList<>() : caseNoList.stream().filter(StringUtils::isNumeric).map(Long::valueOf)
				.distinct().collect(Collectors.toList());
		// With no usable id the query is skipped and an empty list is answered.
		if (!ids.isEmpty()) {
			Example example = new Example(UserBasics.class, false);
			example.createCriteria().andIn("id", ids);
			// Ids without a user simply produce no entry. The list follows the database's order,
			// not the input's.
			userBasicsMapper.selectByExample(example).forEach(user -> {
				OpenApiDataResDTO res = new OpenApiDataResDTO();
				res.setId(String.valueOf(user.getId()));
				res.setName(user.getUserName());
				list.add(res);
			});
		}
		return DubboResultBuilder.success(list);
	}

	private DubboResult<LoginInfoResDTO> login(String mobile, String password, String... roleCodes) {
		AssertUtils.assertNotNull(mobile, DubboResultCodeEnums.PARAM_ERROR, "手机号码不能为空");
		// The lookup is by mobilePhone among staff only, so a common user with the same number is
		// not found.
		UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(mobile, "mobilePhone", PersonTypeEnum.STAFF);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		// A disabled user is refused even with the right password, since status is checked before
		// the password.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		if (password != null) {
			AssertUtils.assertTrue(CommonPasswordValidateUtil.checkPasswordFlag(password, userBasics.getPassword()),
					DubboResultCodeEnums.PARAM_ERROR, "用户名或密码不正确");
		}
		Example example = new Example(UserRoleRelation.class, false);
		// Roles are matched with IN, so one live relation of any listed code is enough; a
		// counselor, for example, passes mediatorLogin.
		example.createCriteria().andEqualTo("userId", userBasics.getId()).andIn("roleCode", Arrays.asList(roleCodes))
				.andEqualTo("status", StatusEnum.USED.getCode());
		AssertUtils.assertTrue(userRoleRelationMapper.selectCountByExample(example) > 0, DubboResultCodeEnums.PARAM_ERROR, "该用户无此角色");
		updateUserLastLandingTime(userBasics.getId());
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}
}
