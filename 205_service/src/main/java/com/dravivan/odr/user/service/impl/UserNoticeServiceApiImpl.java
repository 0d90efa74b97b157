/*
 * Notices are stored and read back through tk.mybatis Examples built by live, and toDtos copies
 * the rows into response DTOs by matching property names. The back-office list and the single view
 * pass null to live, so they see live notices of every type, drafts included. The personal view
 * first works out the user's audience types from their person type and live role codes. It then
 * passes those types to live, which leaves out drafts. Deletion changes status from USED to
 * DELETE, and every read filters on USED, so a deleted notice drops out of all of them.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserNoticeServiceApi;
import com.dravivan.odr.user.api.common.enums.NoticTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.SaveAndPushUserNoticeReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.QureyNoticeResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserNoticeMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserNotice;
import com.dravivan.odr.user.domain.UserRoleRelation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

/**
 * User notices (user_notice): saved for an audience (NoticTypeEnum), listed for the back office,
 * and shown to each user of that audience unless still a draft.
 */
@Service
public class UserNoticeServiceApiImpl implements UserNoticeServiceApi {

	@Resource
	private UserNoticeMapper userNoticeMapper;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	@Override
	public DubboResult<Integer> saveAndPushUserNotice(SaveAndPushUserNoticeReqDTO req) {
		// a refused notice answers 0 rows saved with its reason (the gateway reads the count)
		if (Arrays.stream(NoticTypeEnum.values()).noneMatch(t -> t.name().equals(req.getType()))) {
			return new DubboResult<>(DubboResultCodeEnums.PARAM_ERROR.value(), "通知类型不存在", 0);
		}
		// isBlank is true for null, empty and whitespace-only titles, so each of these is refused.
		if (StringUtils.isBlank(req.getTitle())) {
			return new DubboResult<>(DubboResultCodeEnums.PARAM_ERROR.value(), "通知标题不能为空", 0);
		}
		UserNotice notice = new UserNotice();
		// Copies the request's readable properties onto the notice's writable properties of the
		// same name and type; notice fields the request has no property for stay null.
		BeanUtils.copyProperties(req, notice);
		// insertSelective writes only the non-null fields, so columns left null take the table's
		// defaults; the result is the number of rows inserted.
		return DubboResultBuilder.success(userNoticeMapper.insertSelective(notice));
	}

	/** Every notice, drafts too, the newest first. */
	@Override
	public DubboResult<ArrayList<QureyNoticeResDTO>> qureyNoticeLists() {
		// With null types, live adds neither the type filter nor the draft filter.
		return DubboResultBuilder.success(toDtos(userNoticeMapper.selectByExample(live(null))));
	}

	/** Deleted softly; answers the rows deleted. */
	@Override
	public DubboResult<Integer> delUserNotice(Long noticeId) {
		UserNotice notice = new UserNotice();
		notice.setStatus(StatusEnum.DELETE.getCode());
		Example example = new Example(UserNotice.class, false);
		// Requiring status USED as well means deleting an unknown or already deleted id matches
		// nothing, and the call answers 0.
		example.createCriteria().andEqualTo("id", noticeId).andEqualTo("status", StatusEnum.USED.getCode());
		// updateByExampleSelective writes only the non-null fields of notice, which here is just
		// status.
		return DubboResultBuilder.success(userNoticeMapper.updateByExampleSelective(notice, example));
	}

	@Override
	public DubboResult<QureyNoticeResDTO> adminView(Long noticeId) {
		Example example = live(null);
		// live(null) created a single criteria group (status = USED), so the id condition is ANDed
		// into it.
		example.getOredCriteria().get(0).andEqualTo("id", noticeId);
		List<QureyNoticeResDTO> found = toDtos(userNoticeMapper.selectByExample(example));
		// When nothing matches, the call still succeeds, with null as data; only the first row is
		// used.
		return DubboResultBuilder.success(found.isEmpty() ? null : found.get(0));
	}

	/** The published notices of the audiences the user belongs to: staff, mediators, organization managers. */
	@Override
	public DubboResult<ArrayList<QureyNoticeResDTO>> peronalView(String userId) {
		// isNumeric is false for null, empty and any non-digit text, so Long.valueOf below only
		// receives digits.
		AssertUtils.assertTrue(StringUtils.isNumeric(userId), DubboResultCodeEnums.PARAM_ERROR, "用户id不正确");
		UserBasics user = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userId));
		if (user == null) {
			return DubboResultBuilder.success(new ArrayList<>());
		}
		Example roleExample = new Example(UserRoleRelation.class, false);
		// Only role relations still in use count toward the user's audiences.
		roleExample.createCriteria().andEqualTo("userId", user.getId()).andEqualTo("status", StatusEnum.USED.getCode());
		List<String> roles = userRoleRelationMapper.selectByExample(roleExample).stream().map(UserRoleRelation::getRoleCode)
				.collect(Collectors.toList());
		// Example: a STAFF user who holds a live MEDIATOR role gets [ALL_WORKER, ALL_MEDITOR] and
		// sees the published notices of both types.
		List<String> types = new ArrayList<>();
		if (PersonTypeEnum.STAFF.name().equals(user.getPersonType())) {
			types.add(NoticTypeEnum.ALL_WORKER.name());
		}
		if (roles.contains(RoleTypeEnum.MEDIATOR.name())) {
			types.add(NoticTypeEnum.ALL_MEDITOR.name());
		}
		if (roles.contains(RoleTypeEnum.ORG_MANAGE.name())) {
			types.add(NoticTypeEnum.ALL_ORG_MANAGER.name());
		}
		// A user in no audience gets an empty list here, without running a query with an IN over
		// an empty list.
		if (types.isEmpty()) {
			return DubboResultBuilder.success(new ArrayList<>());
		}
		return DubboResultBuilder.success(toDtos(userNoticeMapper.selectByExample(live(types))));
	}

	/**
	 * Builds the shared notice query: always status = USED; with a type list, also type IN the
	 * list and not a draft; newest first.
	 */
	private static Example live(List<String> publishedTypes) {
		Example example = new Example(UserNotice.class, false);
		Example.Criteria criteria = example.createCriteria().andEqualTo("status", StatusEnum.USED.getCode());
		if (publishedTypes != null) {
			criteria.andIn("type", publishedTypes);
			// example.and adds a second group ANDed with the first, giving (draft IS NULL OR draft
			// <> 1). In SQL, draft <> 1 is not true for NULL, so the explicit IS NULL keeps
			// notices that never set draft. For example, draft 0 or null is shown and draft 1 is
			// hidden.
			example.and(example.createCriteria().orIsNull("draft").orNotEqualTo("draft", 1));
		}
		// Sorts by createTime, newest first; id descending puts the later row first when two share
		// a creation time.
		example.orderBy("createTime").desc().orderBy("id").desc();
		return example;
	}

	/**
	 * Collects into an ArrayList because the API methods declare ArrayList as their result type.
	 */
	private static ArrayList<QureyNoticeResDTO> toDtos(List<UserNotice> notices) {
		return notices.stream().map(notice -> {
			QureyNoticeResDTO dto = new QureyNoticeResDTO();
			BeanUtils.copyProperties(notice, dto);
			return dto;
		}).collect(Collectors.toCollection(ArrayList::new));
	}
}
