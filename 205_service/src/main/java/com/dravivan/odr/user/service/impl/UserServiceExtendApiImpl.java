/*
 * Answers other services' questions about one user. getLoginUserInfoByUserId and
 * getRoleInfoByUserIdAndRoleCode read the role list from UserRoleRelationService. searchCheckUser
 * reads relation rows straight from the mapper: first the user's own rows to find their
 * organizations, then the auditors of those organizations, and it fills each auditor from the
 * basics and detail tables. No state is kept between calls, and recommendMediatorPersonListPage
 * always throws UnsupportedOperationException.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserServiceExtendApi;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.LoginUserInfo;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AuditUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorPersonResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.PageRows;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * A signed-in user's organizations and areas, one of their roles, and the auditors of their organizations.
 */
@Service
public class UserServiceExtendApiImpl implements UserServiceExtendApi {

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserDetailMapper userDetailMapper;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Override
	public DubboResult<PageInfo<RecommendMediatorPersonResDTO>> recommendMediatorPersonListPage(Integer pageNum, Integer pageSize) {
		throw new UnsupportedOperationException("recommendMediatorPersonListPage is not provided by this user service");
	}

	/** The user's name and the organizations and areas of their roles; the first of each is the current one. */
	@Override
	public LoginUserInfo getLoginUserInfoByUserId(Long userId) {
		// A null id skips the lookup, so a null id and an unknown id fail the same check below
		// with PARAM_ERROR.
		UserBasics userBasics = userId == null ? null : userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		List<UserRoleInfoDTO> roles = userRoleRelationService.getRoleInfoByUserId(userId, null);
		// Ids keep the order of the role list, with nulls dropped and repeats removed, so the
		// first is the first role's organization: organizations 7, null, 3, 7 give [7, 3] and
		// current id 7.
		List<Long> orgIds = roles.stream().map(UserRoleInfoDTO::getOrganizationId).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		List<String> areaCodes = roles.stream().map(UserRoleInfoDTO::getAreaCode).filter(Objects::nonNull).distinct().collect(Collectors.toList());
		// A user with no organization or area still gets empty lists, with null current values.
		return new LoginUserInfo(userId, userBasics.getUserName(), orgIds.isEmpty() ? null : orgIds.get(0), orgIds,
				areaCodes.isEmpty() ? null : areaCodes.get(0), areaCodes);
	}

	/** The user's role of that code (the first organization's when they hold it in several); none answers empty data. */
	@Override
	public DubboResult<UserRoleInfoDTO> getRoleInfoByUserIdAndRoleCode(Long userId, RoleTypeEnum roleType) {
		AssertUtils.assertTrue(userId != null && roleType != null, DubboResultCodeEnums.PARAM_ERROR, "参数不能为空");
		// The role code is compared with the enum's name, and the first match in the service's
		// order wins; no match is a success with null data.
		return DubboResultBuilder.success(userRoleRelationService.getRoleInfoByUserId(userId, null).stream()
				.filter(role -> roleType.name().equals(role.getRoleCode())).findFirst().orElse(null));
	}

	/** The auditors (role AUDITOR) of the organizations the user belongs to, a page of them. */
	@Override
	public DubboResult<PageInfo<CheckUserSearchResDTO>> searchCheckUser(AuditUserInfoReqDTO req) {
		AssertUtils.assertNotNull(req.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
		Example mine = new Example(UserRoleRelation.class, false);
		mine.createCriteria().andEqualTo("userId", req.getUserId()).andEqualTo("status", StatusEnum.USED.getCode());
		// Only the user's own relations with status USED decide which organizations are searched;
		// rows without an organization are dropped.
		List<Long> orgIds = userRoleRelationMapper.selectByExample(mine).stream().map(UserRoleRelation::getOrganizationId)
				.filter(Objects::nonNull).distinct().collect(Collectors.toList());
		// Missing paging values default to page 1 with 10 rows, and these values are echoed in the
		// answer.
		int pageIndex = req.getPageIndex() == null ? 1 : req.getPageIndex();
		int pageSize = req.getPageSize() == null ? 10 : req.getPageSize();
		// With no organization there is nothing to search, so an empty page with total 0 is
		// answered without a second query.
		if (orgIds.isEmpty()) {
			return DubboResultBuilder.success(new PageInfo<>(new ArrayList<>(), 0, pageIndex, pageSize));
		}
		// Each USED AUDITOR relation row in those organizations is one entry, so an auditor of two
		// of them appears twice; ordering by the unique id fixes the order across pages.
		Example auditors = new Example(UserRoleRelation.class, false);
		auditors.createCriteria().andIn("organizationId", orgIds).andEqualTo("roleCode", RoleTypeEnum.AUDITOR.name())
				.andEqualTo("status", StatusEnum.USED.getCode());
		auditors.orderBy("id");
		PageRows.startPage(pageIndex, pageSize);
		com.github.pagehelper.PageInfo<CheckUserSearchResDTO> page = PageRows.map(userRoleRelationMapper.selectByExample(auditors), relation -> {
			CheckUserSearchResDTO dto = new CheckUserSearchResDTO();
			dto.setUserId(relation.getUserId());
			dto.setOrgName(relation.getOrganizationName());
			// Each row costs one basics lookup and one detail lookup; a missing user leaves name
			// and phone null.
			UserBasics user = userBasicsMapper.selectByPrimaryKey(relation.getUserId());
			if (user != null) {
				dto.setUserName(user.getUserName());
				dto.setPhone(user.getMobilePhone());
			}
			UserDetail probe = new UserDetail();
			probe.setUserId(relation.getUserId());
			List<UserDetail> details = userDetailMapper.select(probe);
			if (!details.isEmpty()) {
				// Sex comes from the first detail row found for the user; with none it stays null.
				dto.setSex(details.get(0).getSex());
			}
			return dto;
		});
		// The long total is cast to int for the framework page.
		return DubboResultBuilder.success(new PageInfo<>(page.getList(), (int) page.getTotal(), pageIndex, pageSize));
	}
}
