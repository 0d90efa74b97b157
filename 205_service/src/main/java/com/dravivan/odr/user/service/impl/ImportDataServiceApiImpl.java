/*
 * Imports staff users from spreadsheet rows into the user basics, user detail and user role
 * relation tables, with a separate validation pass. checkImportUserData drops rows whose role or
 * organization name is unknown and appends each existing user's stored role relations as extra
 * rows. It then drops duplicated phone, role and organization rows and flags phones holding more
 * than one area manager or organization manager role, returning every message as one JSON
 * PARAM_ERROR. importUserData runs in one transaction: it inserts new users first, copies their
 * ids onto the rows, then batch-inserts details and role relations. Both methods change the
 * caller's list in place.
 */
package com.dravivan.odr.user.service.impl;

import org.apache.dubbo.common.utils.CollectionUtils;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.ImportDataServiceApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserSexTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.requestdto.UserImportTempReqDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.RoleMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.Role;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tk.mybatis.mapper.entity.Example;

@Service
public class ImportDataServiceApiImpl implements ImportDataServiceApi {

	private static final Logger log = LoggerFactory.getLogger(ImportDataServiceApiImpl.class);

	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private UserDetailMapper userDetailMapper;
	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;
	@Resource
	private RoleMapper roleMapper;
	@Resource
	private OrganizationMapper organizationMapper;

	@Transactional
	@Override
	public DubboResult importUserData(List<UserImportTempReqDTO> requestDTO) {

		// A null or empty list fails here with PARAM_ERROR, which also keeps get(0) below from
		// failing.
		AssertUtils.assertTrue(CollectionUtils.isNotEmpty(requestDTO), DubboResultCodeEnums.PARAM_ERROR, "插入的数据集为空，无需插入数据");

		// 判断重复性：已经有这个批次的数据了,即已入库
		Example exampleRepeatData = new Example(UserRoleRelation.class, false);
		// Only the first row's batch code is checked, while each record built later stores its own
		// row's batch code as createUser.
		exampleRepeatData.createCriteria().andEqualTo("createUser", requestDTO.get(0).getBatchCode());
		List<UserRoleRelation> checkRepeatData = userRoleRelationMapper.selectByExample(exampleRepeatData);

		// Any role relation already created under this batch code aborts the whole import, so a
		// batch that wrote relations once is rejected on a rerun.
		AssertUtils.assertTrue(CollectionUtils.isEmpty(checkRepeatData), DubboResultCodeEnums.PARAM_ERROR, "上一次异常，导致本次数据导入异常，请重新导入");

		// Roles and organizations are loaded once and passed down, so all name, code and id
		// lookups are done in memory.
		List<Role> roleList = roleMapper.selectAll();
		List<Organization> orgList = organizationMapper.selectAll();

		// 存在的用户，得到进一步信息
		this.handleExitsUser(requestDTO, roleList, orgList);

		// 需要插入的表
		List<UserBasics> addUserBasics = new ArrayList<UserBasics>();
		List<UserDetail> addUserDetail = new ArrayList<UserDetail>();
		List<UserRoleRelation> addUserRoleRelation = new ArrayList<UserRoleRelation>();

		// 不存在的用户 需要添加的数据报
		List<UserImportTempReqDTO> addRequestDTO = new ArrayList<UserImportTempReqDTO>();
		// 存在的用户 需要添加的数据报
		List<UserImportTempReqDTO> existsRequestDTO = new ArrayList<UserImportTempReqDTO>();

		// A row has an id here only if handleExitsUser matched its phone to a stored STAFF user or
		// appended it from a stored relation; every other row is a new user.
		for (UserImportTempReqDTO temp : requestDTO) {
			if (temp.getId() == null) {
				addRequestDTO.add(temp);
			} else {
				existsRequestDTO.add(temp);
			}
		}

		// 不存在的话，需要添加用户基础表，详情表，角色关系表
		if (CollectionUtils.isNotEmpty(addRequestDTO)) {
			for (UserImportTempReqDTO addTemp : addRequestDTO) {
				// Keeps one UserBasics per phone, so two rows for phone A with different roles
				// create a single user.
				if (addUserBasics.stream().noneMatch(o -> o.getMobilePhone().equals(addTemp.getMobilePhone()))) {
					this.addUserbasics(addTemp, addUserBasics);
				}
			}
			// 批量插入用户基础表 ，因为有方法返回主键
			userBasicsMapper.insertList(addUserBasics);
			// 给reqDTO 赋值，方便之后插入其他表
			for (UserBasics userBasics : addUserBasics) {
				// After insertList the entities carry their ids, and each id is copied to every
				// row with that phone, so both rows for phone A get the same id.
				for (UserImportTempReqDTO addTemp : addRequestDTO) {
					if ((userBasics.getMobilePhone()).equals(addTemp.getMobilePhone())) {
						addTemp.setId(userBasics.getId());
					}
				}
			}
			// 添加相应的数据
			for (UserImportTempReqDTO addTemp : addRequestDTO) {
				// At most one detail per new user id, while each row still adds its own role
				// relation.
				if (addUserDetail.stream().noneMatch(d -> addTemp.getId().equals(d.getUserId()))) {
					this.addUserDetail(addTemp, addUserDetail);
				}
				this.addUserRoleRelation(addTemp, addUserRoleRelation, roleList, orgList);
			}

		}

		// 存在的用户，补充新的角色关系及缺失的详情
		if (CollectionUtils.isNotEmpty(existsRequestDTO)) {

			List<Long> userId = new ArrayList<Long>();
			for (UserImportTempReqDTO updateTemp : existsRequestDTO) {
				userId.add(updateTemp.getId());
				// Rows appended by handleExitsUser carry the stored roleCode and are skipped, so
				// stored relations are not inserted again; only rows with an empty roleCode add a
				// relation.
				if (StringUtils.isEmpty(updateTemp.getRoleCode()) == true) {
					this.addUserRoleRelation(updateTemp, addUserRoleRelation, roleList, orgList);
				}
			}

			// 受检数据：UserImportTempReqDTO updateTemp
			// 匹配数据：UserDetail userDetail
			Example example = new Example(UserDetail.class, false);
			// userId is never empty here, because every row in existsRequestDTO has a non-null id.
			example.createCriteria().andIn("userId", userId);
			List<UserDetail> existsUserDetail = userDetailMapper.selectByExample(example);
			for (UserImportTempReqDTO updateTemp : existsRequestDTO) {
				// bol becomes true once a stored detail for this user is found.
				Boolean bol = false;
				for (UserDetail userDetail : existsUserDetail) {

					if (updateTemp.getId().equals(userDetail.getUserId())) {
						bol = true;
						break;
					}
				}

				// Adds a detail only when the user has none stored, the row has an empty roleCode,
				// and no detail for that id was already queued in this call.
				if (!bol && StringUtils.isEmpty(updateTemp.getRoleCode())
						&& addUserDetail.stream().noneMatch(d -> updateTemp.getId().equals(d.getUserId()))) {
					this.addUserDetail(updateTemp, addUserDetail);
				}
			}
		}

		// Each batch insert runs only when its list has entries; relations are written before
		// details.
		if (CollectionUtils.isNotEmpty(addUserRoleRelation)) {
			userRoleRelationMapper.insertList(addUserRoleRelation);
		}
		if (CollectionUtils.isNotEmpty(addUserDetail)) {
			userDetailMapper.insertList(addUserDetail);
		}

		return DubboResultBuilder.success();
	}

	/**
	 * 添加用户基础表
	 *
	 * @param temp
	 * @param addUserBasics
	 */
	private void addUserbasics(UserImportTempReqDTO temp, List<UserBasics> addUserBasics) {
		// The new user is always STAFF, gets the default password from CommonPasswordValidateUtil
		// and the row's batch code as createUser; its id is filled only by the later insertList.
		UserBasics userBasics = new UserBasics();
		userBasics.setMobilePhone(temp.getMobilePhone());
		userBasics.setUserName(temp.getUserName());
		userBasics.setIdCard(temp.getIdCard());
		userBasics.setPersonType(PersonTypeEnum.STAFF.toString());
		userBasics.setPassword(CommonPasswordValidateUtil.setDefaultPassword());
		userBasics.setCreateUser(temp.getBatchCode());
		addUserBasics.add(userBasics);
	}

	/**
	 * 新增用户的性别信息接口（调用方法获得相应的性别code）
	 *
	 * @param temp
	 * @param addUserDetail
	 */
	private void addUserDetail(UserImportTempReqDTO temp, List<UserDetail> addUserDetail) {
		UserDetail userDetail = new UserDetail();

		// The row's id must already be set, which importUserData ensures by copying generated ids
		// before calling this.
		userDetail.setUserId(temp.getId());
		userDetail.setSex(getSexCodeByName(temp.getSex()));
		userDetail.setCreateUser(temp.getBatchCode());
		addUserDetail.add(userDetail);
	}

	/**
	 * 新增用户的角色(调用方法获得相应的code)
	 *
	 * @param temp
	 * @param addUserRoleRelation
	 * @param roleList
	 * @param orgList
	 */
	private void addUserRoleRelation(UserImportTempReqDTO temp, List<UserRoleRelation> addUserRoleRelation, List<Role> roleList,
			List<Organization> orgList) {

		UserRoleRelation userRoleRelation = new UserRoleRelation();

		userRoleRelation.setUserId(temp.getId());
		// An unmatched role name gives an empty role code and an unmatched organization name gives
		// a null organization id.
		userRoleRelation.setRoleCode(getCodeByRoleName(temp.getRoleName(), roleList));
		userRoleRelation.setOrganizationId(getIdByOrName(temp.getOrgName(), orgList));
		userRoleRelation.setOrganizationName(temp.getOrgName());
		userRoleRelation.setCreateUser(temp.getBatchCode());
		addUserRoleRelation.add(userRoleRelation);
	}

	@Override
	public DubboResult checkImportUserData(List<UserImportTempReqDTO> requestDTO) {

		// Both checks share these lists and one errorMsg, so all problems are collected before
		// failing.
		List<Role> roleList = roleMapper.selectAll();
		List<Organization> orgList = organizationMapper.selectAll();

		List<String> errorMsg = new ArrayList<String>();

		// excel中填的数据，角色和机构都在对应的表中存在
		this.checkUserRoleAndOrgName(requestDTO, roleList, orgList, errorMsg);

		// excel中，同一个用户只存在一个区域管理员和一个机构管理员
		this.checkManyOrgManageAndAreaManage(requestDTO, roleList, orgList, errorMsg);

		// Any message fails the call with the whole list as one JSON array string.
		AssertUtils.assertTrue(CollectionUtils.isEmpty(errorMsg), DubboResultCodeEnums.PARAM_ERROR, JSONObject.toJSONString(errorMsg));

		return DubboResultBuilder.success();
	}

	/**
	 * Each row missing its role or organization adds one message per missing name, so a row
	 * missing both adds two, and is removed from the caller's list.
	 */
	private void checkUserRoleAndOrgName(List<UserImportTempReqDTO> requestDTO, List<Role> roleList, List<Organization> orgList,
			List<String> errorMsg) {

		// 角色或机构不存在的数据
		List<UserImportTempReqDTO> clearData = new ArrayList<UserImportTempReqDTO>();

		for (UserImportTempReqDTO temp : requestDTO) {

			// equals is called on the stored name, so a row with a null role or organization name
			// simply does not match.
			Boolean roleBol = roleList.stream().anyMatch(o -> o.getRoleName().equals(temp.getRoleName()));
			Boolean orgBol = orgList.stream().anyMatch(o -> o.getName().equals(temp.getOrgName()));

			if (!roleBol) {
				errorMsg.add("手机号码：" + temp.getMobilePhone() + ",角色：【" + temp.getRoleName() + "】不存在！");
			}
			if (!orgBol) {
				errorMsg.add("手机号码：" + temp.getMobilePhone() + ",机构：【" + temp.getOrgName() + "】不存在！");
			}
			if (!(roleBol && orgBol)) {
				clearData.add(temp);
			}

		}
		// 剔除角色或机构不存在的数据
		requestDTO.removeAll(clearData);

	}

	/**
	 * The order matters: stored relations are appended first so duplicates of them are caught, and
	 * the manager count then includes both stored and spreadsheet roles.
	 */
	private void checkManyOrgManageAndAreaManage(List<UserImportTempReqDTO> requestDTO, List<Role> roleList, List<Organization> orgList,
			List<String> errorMsg) {

		// 0 存在的用户，得到进一步信息
		this.handleExitsUser(requestDTO, roleList, orgList);

		// 1 清除重复的机构和角色
		this.clearRepeatData(requestDTO, errorMsg);

		// 3 同一个用户只存在一个区域管理员和一个机构管理员
		this.checkRole(requestDTO, roleList, errorMsg);

	}

	/**
	 * 0 存在的用户，得到进一步信息：回填用户id，并追加其已有的角色和机构
	 *
	 * @param userList
	 * @param roleList
	 * @param orgList
	 */
	private void handleExitsUser(List<UserImportTempReqDTO> userList, List<Role> roleList, List<Organization> orgList) {

		if (CollectionUtils.isEmpty(userList)) {
			return;
		}

		// Only users whose personType is STAFF are matched; a phone stored under another type is
		// treated as a new user.
		List<String> mobileList = userList.stream().map(o -> o.getMobilePhone()).collect(Collectors.toList());
		Example exampleUser = new Example(UserBasics.class, false);
		exampleUser.createCriteria()//
				.andIn("mobilePhone", mobileList)//
				.andEqualTo("personType", PersonTypeEnum.STAFF.toString());
		List<UserBasics> databaseUser = userBasicsMapper.selectByExample(exampleUser);

		// Every row's id is overwritten, with null when no STAFF user has that phone.
		for (UserImportTempReqDTO temp : userList) {
			Long userId = databaseUser.stream()//
					.filter(o -> o.getMobilePhone().equals(temp.getMobilePhone()))//
					.map(UserBasics::getId)//
					.findFirst().orElse(null);
			temp.setId(userId);
		}

		List<Long> userId = userList.stream()//
				.filter(o -> o.getId() != null)//
				.map(o -> o.getId()).collect(Collectors.toList());

		// Stops when no row matched a stored user, so the andIn query never gets an empty id list.
		if (CollectionUtils.isEmpty(userId)) {
			return;
		}

		Example example = new Example(UserRoleRelation.class, false);
		example.createCriteria().andIn("userId", userId);

		List<UserRoleRelation> userRoleList = userRoleRelationMapper.selectByExample(example);

		if (CollectionUtils.isEmpty(userRoleList)) {
			return;
		}

		List<UserImportTempReqDTO> newUserList = new ArrayList<UserImportTempReqDTO>();

		// For each stored relation, the first row with that user id is copied with the stored role
		// code, role name, organization id and organization name. A user with two stored relations
		// gains two rows; unknown codes or ids give empty names.
		for (UserRoleRelation userRoleRelation : userRoleList) {

			Optional<UserImportTempReqDTO> tempp = userList.stream().filter(o -> userRoleRelation.getUserId().equals(o.getId())).findFirst();
			if (tempp.isPresent()) {
				UserImportTempReqDTO temp = tempp.get();

				UserImportTempReqDTO obj = new UserImportTempReqDTO();
				obj.setId(temp.getId());
				obj.setUserName(temp.getUserName());
				obj.setMobilePhone(temp.getMobilePhone());
				obj.setIdCard(temp.getIdCard());
				obj.setSex(temp.getSex());
				obj.setRoleCode(userRoleRelation.getRoleCode());
				obj.setRoleName(getRoleNameByCode(userRoleRelation.getRoleCode(), roleList));
				obj.setOrgId(userRoleRelation.getOrganizationId());
				obj.setOrgName(getOrNameById(userRoleRelation.getOrganizationId(), orgList));
				newUserList.add(obj);
			}
		}
		// Appended rows carry a non-empty roleCode, which importUserData uses to tell them from
		// spreadsheet rows.
		userList.addAll(newUserList);
	}

	private String getRoleNameByCode(String code, List<Role> roleList) {
		// Returns an empty string when no role has this code.
		return roleList.stream()//
				.filter(role -> role.getRoleCode().equals(code))//
				.map(Role::getRoleName)//
				.findFirst().orElse("");
	}

	private String getOrNameById(Long orgId, List<Organization> orgList) {
		// Returns an empty string when no organization has this id.
		return orgList.stream().filter(o -> o.getId().equals(orgId))//
				.map(Organization::getName)//
				.findFirst().orElse("");
	}

	private String getCodeByRoleName(String roleName, List<Role> roleList) {
		// Returns an empty string when no role has this name.
		return roleList.stream()//
				.filter(role -> role.getRoleName().equals(roleName))//
				.map(Role::getRoleCode)//
				.findFirst().orElse("");
	}

	private Long getIdByOrName(String orgName, List<Organization> orgList) {
		// Returns null when no organization has this name.
		return orgList.stream()//
				.filter(org -> org.getName().equals(orgName))//
				.map(Organization::getId)//
				.findFirst().orElse(null);
	}

	/**
	 * 3 同一个用户只存在一个区域管理员和一个机构管理员
	 *
	 * @param userList
	 * @param roleList
	 * @param errorMsg
	 */
	private void checkRole(List<UserImportTempReqDTO> userList, List<Role> roleList, List<String> errorMsg) {

		if (CollectionUtils.isEmpty(userList)) {
			return;
		}

		// Only phones with more than one row are counted, so a lone row is never flagged even if
		// it is a manager role.
		Map<String, List<UserImportTempReqDTO>> groupMap = userList.stream().collect(Collectors.groupingBy(UserImportTempReqDTO::getMobilePhone));
		groupMap.forEach((k, v) -> {
			if (v.size() > 1) {
				this.handleMultOrgManageAndAreaManage(k, v, roleList, errorMsg);
			}
		});

	}

	/**
	 * 处理多角色过多的问题
	 *
	 * @param mobilePhone
	 * @param list
	 * @param roleList
	 * @param errorMsg
	 */
	private void handleMultOrgManageAndAreaManage(String mobilePhone, List<UserImportTempReqDTO> list, List<Role> roleList,
			List<String> errorMsg) {

		int areaCout = 0; // 区域管理员
		int orgCount = 0; // 机构管理员

		// Each row is matched by role name against every role, adding one per match of type
		// AREA_MANAGE or ORG_MANAGE.
		for (UserImportTempReqDTO userImportTempReqDTO : list) {
			for (Role role : roleList) {
				if ((userImportTempReqDTO.getRoleName()).equals(role.getRoleName())
						&& RoleTypeEnum.AREA_MANAGE.toString().equals(role.getRoleType())) {
					areaCout += 1;
				}
				if ((userImportTempReqDTO.getRoleName()).equals(role.getRoleName())
						&& RoleTypeEnum.ORG_MANAGE.toString().equals(role.getRoleType())) {
					orgCount += 1;
				}
			}
		}

		// Example: a spreadsheet area manager row plus a stored area manager relation for the same
		// phone gives areaCout 2 and one message.
		if (areaCout > 1) {
			errorMsg.add("【" + mobilePhone + "】只能是一个区域管理员,如果excel中没有，表示：该手机号码之前添加过区域管理员角色");
		}
		if (orgCount > 1) {
			errorMsg.add("【" + mobilePhone + "】只能是一家机构的机构管理员,如果excel中没有，表示：该手机号码之前添加过机构管理员角色");
		}
	}

	/**
	 * 1 判断机构和角色是否重复填报，重复的全部剔除并记录错误
	 *
	 * @param reqList
	 * @param errorMsg
	 */
	private void clearRepeatData(List<UserImportTempReqDTO> reqList, List<String> errorMsg) {
		if (CollectionUtils.isEmpty(reqList)) {
			return;
		}

		// 根据手机号码，角色名称，机构名称
		Map<String, List<UserImportTempReqDTO>> map =
				reqList.stream().collect(Collectors.groupingBy(o -> o.getMobilePhone() + o.getRoleName() + o.getOrgName()));
		List<UserImportTempReqDTO> clearList = new ArrayList<UserImportTempReqDTO>();
		map.forEach((k, list) -> {
			// Every row in a repeated group is removed, not just the extra ones, so a row that
			// repeats a stored relation is dropped together with the appended stored row.
			if (list.size() > 1) {
				errorMsg.add("重复添加相同的机构的相同角色（有可能数据库已经存在）：手机号码：【" + list.get(0).getMobilePhone() + "】" + " 角色：【"
						+ list.get(0).getRoleName() + "】" + " 机构名称：【" + list.get(0).getOrgName() + "】");
				clearList.addAll(list);
			}
		});
		reqList.removeAll(clearList);
	}

	/**
	 * 根据性别名称获取性别code，默认男性
	 *
	 * @param sex
	 * @return
	 */
	private String getSexCodeByName(String sex) {
		// An empty name maps to MALE, any name containing the FEMALE name maps to FEMALE, and
		// everything else maps to MALE.
		if (StringUtils.isEmpty(sex)) {
			return UserSexTypeEnum.MALE.toString();
		}
		if (sex.contains(UserSexTypeEnum.FEMALE.getName())) {
			return UserSexTypeEnum.FEMALE.toString();
		} else {
			return UserSexTypeEnum.MALE.toString();
		}
	}

}
