/*
 * Manages back-office staff accounts that have no role: it creates, updates, looks up, changes
 * status, lists in pages and deletes them. Each account spans a basic record (phone, name, status)
 * written through userBasicsMapper, a detail record holding occupation, and menu-permission links
 * built from a menu-id string passed to userAuthRelationService. Create and update are
 * transactional, so their three writes commit or roll back together. Update, lookup, status change
 * and delete all load the stored user through commonMethod.updateUserCheckUserId before doing
 * anything else. Listing reads one page and then attaches menus for every user on it with one
 * batched query.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.BackstageUserNoRoleServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.UserMenuInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserNoRoleUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAuthRelationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserNoRoleInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.MenuInfo;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.UserAuthRelationService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Service
public class BackstageUserNoRoleServiceImpl implements BackstageUserNoRoleServiceApi {

	private static final Logger log = LoggerFactory.getLogger(BackstageUserNoRoleServiceImpl.class);

	@Resource
	private CommonMethod commonMethod;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserAuthRelationService userAuthRelationService;

	@Resource
	private UserDetailMapper userDetailMapper;

	@Resource
	private UserDetailService userDetailService;
	/**
	 * 用户角色关联
	 */
	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	/**
	 * 添加新用户
	 */
	@Transactional
	public DubboResult insertBackstageUser(BackstageUserNoRoleAddReqDTO req) {
		// 插入用户基础信息
		UserBasics addUser = new UserBasics();
		// The phone check runs before anything is inserted, so whatever it enforces for the STAFF
		// type applies ahead of all writes in this transaction.
		commonMethod.checkMobilePhone(req.getMobilePhone(), PersonTypeEnum.STAFF);
		addUser.setIsRealName(false);
		addUser.setIsFacialVerify(false);
		setValueUserBasics(addUser, req);
		addUser.setPersonType(PersonTypeEnum.STAFF.toString());
		userBasicsMapper.insert(addUser);
		// 插入用户详细信息
		Long userId = addUser.getId();
		// The id read above is the key the insert stored on addUser, and the detail and permission
		// rows are keyed on it.
		UserDetail userDetail = new UserDetail();
		// setValueUserDetail takes userId from the request, so the new id is written into the
		// request first. Without this the detail row would carry whatever userId the caller sent.
		req.setUserId(userId);
		setValueUserDetail(userDetail, req);
		userDetailMapper.insert(userDetail);
		// 插入用户模块权限关联关系
		handleUserAuthRelation(userId, req.getMenuId());
		return DubboResultBuilder.success(addUser.getId());
	}

	/**
	 * 更新用户信息
	 */
	@Transactional
	public DubboResult updateBackstageUser(BackstageUserNoRoleAddReqDTO req) {
		// 修改用户基础信息
		Long userId = req.getUserId();
		// The loaded row is edited in place and written back with updateByPrimaryKey, so every
		// stored column is rewritten, not only phone and name.
		UserBasics userBasicsId = commonMethod.updateUserCheckUserId(userId);
		String mobilePhone = req.getMobilePhone();
		// The phone check gets the stored record before setValueUserBasics overwrites its phone,
		// so it still sees the old value next to the new one.
		commonMethod.updateUserCheckMobilePhone(userBasicsId, mobilePhone);
		setValueUserBasics(userBasicsId, req);
		userBasicsMapper.updateByPrimaryKey(userBasicsId);
		// 修改用户详细信息
		UserUpdateReqDTO userUpdateReqDTO = new UserUpdateReqDTO();
		setValueUserDetail(userUpdateReqDTO, req);
		// Detail changes go through userDetailService with a DTO rather than straight to the
		// mapper, unlike the insert path.
		userDetailService.updateUserDetail(userUpdateReqDTO);
		// 修改用户模块权限关联关系

		handleUserAuthRelation(userId, req.getMenuId());

		return DubboResultBuilder.success();
	}

	/**
	 * 查找后台用户
	 */
	public DubboResult<BackstageUserNoRoleInfoResDTO> searchBackstageUser(BackstageUserNoRoleSearchReqDTO req) {
		Long userId = req.getUserId();
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userId);
		List<MenuInfo> listRole = userAuthRelationService.getAuthInfoByUserId(userId, null);
		BackstageUserNoRoleInfoResDTO result = new BackstageUserNoRoleInfoResDTO();
		setValueBackstageUserInfoResDTO(result, userBasics, userDetail, listRole);
		return DubboResultBuilder.success(result);
	}

	/**
	 * 更改用户状态
	 */
	public DubboResult updateBackstageUserStatus(BackstageUserNoRoleUpdateStatusReqDTO req) {
		UserBasics userBasics = commonMethod.updateUserCheckUserId(req.getUserId());
		// Rejects with PARAM_ERROR when the stored status already equals the requested code. For
		// example, stored code 1 and requested code 1 fail here, and nothing is written.
		AssertUtils.assertFalse(userBasics.getStatus().equals(req.getStatus().getCode()), DubboResultCodeEnums.PARAM_ERROR, "用户状态无需变更");
		userBasics.setStatus(req.getStatus().getCode());
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	/**
	 * 查询后台用户管理列表
	 */
	@Override
	public DubboResult<PageInfo<BackstageUserNoRoleInfoResDTO>> listBackstageUser(BackstageUserNoRoleListReqDTO req) {

		// A request without a person type lists STAFF users.
		if (req.getPersonType() == null) {
			req.setPersonType(PersonTypeEnum.STAFF);
		}


		List<BackstageUserNoRoleInfoResDTO> list = userBasicsMapper.listBackstageUserNoRoleInfo(req);
		List<Long> userIdList = new ArrayList<>();
		for (BackstageUserNoRoleInfoResDTO backstageUserInfoResDTO : list) {
			userIdList.add(backstageUserInfoResDTO.getUserId());
		}
		if (list != null && list.size() > 0) {
			// Fetches menu rows for all users on the page in one query instead of one query per
			// user.
			List<UserMenuInfoDTO> authInfo = userBasicsMapper.backstageUserAuthRelation(userIdList);
			if (authInfo.size() > 0) {
				Map<Long, List<UserMenuInfoDTO>> mapAuth = authInfo.stream()
						.collect(Collectors.groupingBy(UserMenuInfoDTO::getUserId));
				// Users with no menu rows get an empty list. For example, page users 5 and 7 with
				// rows only for 5 give 5 its rows and 7 an empty list. If no user has any rows,
				// userAuth is left unset on every entry.
				for (BackstageUserNoRoleInfoResDTO info : list) {
					List<UserMenuInfoDTO> auth = mapAuth.get(info.getUserId()) == null ? Lists.newArrayList()
							: mapAuth.get(info.getUserId());
					info.setUserAuth(auth);
				}
			}
		}
		// The total is counted with the same request as the page query, so PageInfo gets this
		// page's rows plus the full match count.
		int total = userBasicsMapper.listBackstageUserNoRoleCount(req);
		PageInfo<BackstageUserNoRoleInfoResDTO> pageInfo = new PageInfo<>(list, total, req.getPageIndex());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * 给UserBasics赋值
	 */
	private void setValueUserBasics(UserBasics userBasics, BackstageUserNoRoleAddReqDTO req) {
		userBasics.setMobilePhone(req.getMobilePhone());
		userBasics.setUserName(req.getUserName());
	}

	/**
	 * 给UserDetail赋值
	 */
	private void setValueUserDetail(UserDetail userDetail, BackstageUserNoRoleAddReqDTO req) {
		// Both overloads map the same two request fields, userId and occupation, so insert and
		// update store the detail alike.
		userDetail.setUserId(req.getUserId());
		userDetail.setOccupation(req.getOccupation());
	}


	/**
	 * 给UserUpdateReqDTO赋值
	 */
	private void setValueUserDetail(UserUpdateReqDTO userUpdateReqDTO, BackstageUserNoRoleAddReqDTO req) {
		userUpdateReqDTO.setUserId(req.getUserId());
		userUpdateReqDTO.setOccupation(req.getOccupation());
	}

	/**
	 * 给 BackstageUserNoRoleInfoResDTO赋值
	 */
	private void setValueBackstageUserInfoResDTO(BackstageUserNoRoleInfoResDTO result, UserBasics userBasics, UserDetail userDetail,
												 List<MenuInfo> listRole) {
		result.setUserId(userBasics.getId());
		result.setUserName(userBasics.getUserName());
		result.setMobilePhone(userBasics.getMobilePhone());
		result.setCreateTime(userBasics.getCreateTime());
		// A null or empty menu list yields an empty userAuth list rather than null.
		List<UserMenuInfoDTO> userAuth = Lists.newArrayList();
		if (!CollectionUtils.isEmpty(listRole)) {
			for (MenuInfo menunfo : listRole) {
				UserMenuInfoDTO userMenuInfoDTO = new UserMenuInfoDTO(
						menunfo.getId(),
						menunfo.getParentId(),
						menunfo.getMenuName(),
						menunfo.getMenuUrl(),
						menunfo.getMenuType(),
						menunfo.getMenuOrderNo(),
						menunfo.getRemark());
				userAuth.add(userMenuInfoDTO);
			}
		}
		result.setUserAuth(userAuth);
		// A missing detail row is replaced by a fresh UserDetail, so the result takes that
		// object's occupation instead of failing on null.
		if (userDetail == null) {
			userDetail = new UserDetail();
		}
		result.setOccupation(userDetail.getOccupation());
	}


	/**
	 * 处理用户权限
	 */
	private void handleUserAuthRelation(Long userId, String listMenuId) {

		// The menu ids travel as one string, and insertUserAuthRelation interprets it. Both insert
		// and update use this same call.
		UserAuthRelationReqDTO authReq = new UserAuthRelationReqDTO(userId, listMenuId);
		userAuthRelationService.insertUserAuthRelation(authReq);

	}

	/**
	 * 删除用户
	 */
	@Override
	public DubboResult<Boolean> delBackstageUser(CommonIdReqDTO req) {
		// The basic record is deleted first. The detail and role rows are then found by its id and
		// removed only if they exist.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(req.getId());
		userBasicsMapper.delete(userBasics);
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userBasics.getId());
		if (Objects.nonNull(userDetail)) {
			userDetailMapper.delete(userDetail);
		}

		UserRoleRelation userRole = new UserRoleRelation();
		userRole.setUserId(userBasics.getId());
		// selectOne serves only as an existence check. The actual removal goes through
		// userRoleRelationService by user id.
		UserRoleRelation userRoleRelation = userRoleRelationMapper.selectOne(userRole);
		if (Objects.nonNull(userRoleRelation)) {
			userRoleRelationService.deleteUserRoleRelation(userBasics.getId());
		}


		return DubboResultBuilder.success(true);
	}

}
