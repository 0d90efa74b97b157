/*
 * Registers or updates ordinary users found by mobile phone, reads one user's profile, and lists
 * users one page at a time. Registration writes to three places in one transaction: the basics row
 * through UserBasicsMapper, the detail row, and the role link. An unchecked exception thrown at
 * any step therefore undoes the earlier writes. The read methods share
 * setValueOrdinaryUserInfoResDTO for mapping. When the request carries a roleType, they ask
 * UserEvaluateServiceApi for grade counts and copy each gradeNumber onto the result, using 0 when
 * it is null.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.OrdinaryUserServiceApi;
import com.dravivan.odr.user.api.UserEvaluateServiceApi;
import com.dravivan.odr.user.api.common.enums.BusinesPersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.utils.PassWordUtil;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.OrdinaryUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserEvaluateGradeCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrdinaryUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserEvaluateGradeCountResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * 普通用户服务条线接口
 */

@Service
public class OrdinaryUserServiceApiImpl implements OrdinaryUserServiceApi {

	private static final Logger log = LoggerFactory.getLogger(OrdinaryUserServiceApiImpl.class);

	@Resource
	private CommonMethod commonMethod;
	@Resource
	private UserBasicsMapper userBasicsMapper;
	@Resource
	private UserRoleRelationService userRoleRelationService;
	@Resource
	private UserDetailMapper userDetailMapper;
	@Resource
	private UserDetailService userDetailService;
	/**
	 * Called only from the search and list paths, and only when the request names a roleType.
	 */
	@Resource
	private UserEvaluateServiceApi userEvaluateServiceApi;

	/**
	 * 1、查看用户是否存在，不存在，则创建用户，并赋予个人角色。
	 * 2、写ODR_USER_DETAIL表，更新性别，工作单位
	 * 3、已存在，则更新用户的性别，工作单位，更新businessPeopleType
	 */
	@Override
	@Transactional
	public DubboResult insertOrdinaryUser(OrdinaryUserAddReqDTO ordinaryUserAddReqDTO) {

		// The lookup is limited to PersonTypeEnum.COMMON users. A null result means no such user,
		// which sends the request to the create branch below.
		UserBasics addUser = commonMethod.searchUserByMobilePhone(ordinaryUserAddReqDTO.getMobilePhone(), PersonTypeEnum.COMMON);
		if (addUser != null) {
			//用户存在
			//判断用户的实名认证表示,已实名认证者，验证用户输入的身份证号、用户名与存储的是否一致，否则抛错
			if (Boolean.TRUE.equals(addUser.getIsRealName())) {
				// For a user who is already real-name verified, both the ID card and the user name
				// must exactly equal the stored values. Otherwise AssertUtils fails with
				// PARAM_ERROR before any row is updated.
				AssertUtils.assertTrue(addUser.getIdCard().equals(ordinaryUserAddReqDTO.getIdCard()) && addUser.getUserName().equals(ordinaryUserAddReqDTO.getUserName()), DubboResultCodeEnums.PARAM_ERROR, "该手机号已实名认证，请输入正确实名认证后再次保存");
			} else {
				//没实名认证，修改成实名认证标识
				addUser.setIsRealName(commonMethod.setIsRealNameValue(ordinaryUserAddReqDTO.getUserName(), ordinaryUserAddReqDTO.getIdCard()));
				// Only unverified users have their phone, ID card and name overwritten from the
				// request. Verified users keep their stored identity, which the check above has
				// already matched.
				setValueUserBasics(addUser, ordinaryUserAddReqDTO);
			}
			//增加普通用户后,修改用户基本信息表businessPeopleType
			addUser.setBusinessPeopleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
			// Both existing branches reach this point with businessPeopleType forced to
			// PETITION_LETTER_AGENT, whatever it held before, and then save the row by its key.
			userBasicsMapper.updateByPrimaryKey(addUser);

			//更新userDetail
			UserUpdateReqDTO userUpdateReqDTO = new UserUpdateReqDTO();
			userUpdateReqDTO.setUserId(addUser.getId());
			// Sex must be present in the request. A null value throws here, and the transaction
			// then rolls back the basics update made just above.
			userUpdateReqDTO.setSex(ordinaryUserAddReqDTO.getSex().toString());
			userUpdateReqDTO.setWorkOrganization(ordinaryUserAddReqDTO.getWorkOrganization());
			// The detail is updated through UserDetailService by user id. No detail id is needed,
			// because addUser.getId() is known for an existing user.
			userDetailService.updateUserDetail(userUpdateReqDTO);
		} else {
			//用户不存在，需往用户基本信息表和角色关联表增加两条数据
			addUser = new UserBasics();
			//赋值实名认证标识
			addUser.setIsRealName(commonMethod.setIsRealNameValue(ordinaryUserAddReqDTO.getUserName(), ordinaryUserAddReqDTO.getIdCard()));
			addUser.setIsFacialVerify(false);
			//组装基本信息入参dto
			addUser.setPassword(PassWordUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
			setValueUserBasics(addUser, ordinaryUserAddReqDTO);
			addUser.setPersonType(PersonTypeEnum.COMMON.toString());
			//用来标识调解员，案件代理人，详情查看enum
			addUser.setBusinessPeopleType(BusinesPersonTypeEnum.PETITION_LETTER_AGENT.toString());
			//新增用户基本信息
			userBasicsMapper.insert(addUser);
			// The id is read back from addUser after the insert, so the insert must fill in the
			// generated key. Both the detail row and the role link below are tied to this id.
			Long userId = addUser.getId();
			//新增用户详情表
			UserDetail userDetail = new UserDetail();
			userDetail.setUserId(userId);
			userDetail.setSex(ordinaryUserAddReqDTO.getSex().toString());
			userDetail.setWorkOrganization(ordinaryUserAddReqDTO.getWorkOrganization());
			// The new detail row carries only the user id, sex and work organization. As on the
			// update path, a null sex throws before the insert.
			userDetailMapper.insert(userDetail);

			//插入用户角色级联表
			userRoleRelationService.insertCommonUserRoleRelation(addUser.getId(), RoleEnum.COMMON.toString());
		}
		// Both branches answer with a payload-free success. The result does not tell the caller
		// whether a user was created or updated.
		return DubboResultBuilder.success();
	}

	@Override
	@Transactional
	public DubboResult updateOrdinaryUser(OrdinaryUserUpdateReqDTO ordinaryUserUpdateReqDTO) {
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUser(OrdinaryUserSearchReqDTO req) {
		Long userId = req.getUserId();
		// The basics row comes from CommonMethod.updateUserCheckUserId. The detail lookup may come
		// back null, and the mapper below handles that case.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userId);
		OrdinaryUserInfoResDTO result = new OrdinaryUserInfoResDTO();
		setValueOrdinaryUserInfoResDTO(result, userBasics, userDetail);
		return DubboResultBuilder.success(result);
	}

	/**
	 * 1、从用户基本信息表(ODR_USER_BASICS)列出默认角色为普通用户的所有用户信息
	 * 2、（供法庭导出用）根据用户id以及roleType(法庭端传userrolse，调解中心端不传)
	 * 3、从评价表(ODR_USER_EVALUATE_GRADE)中分别查出每个用户的评分
	 */
    @Override
	public DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUser(OrdinaryUserListReqDTO req) {
		List<OrdinaryUserInfoResDTO> list = userBasicsMapper.listOrdinaryUserInfo(req);
		// The page slice and the total count both run against the same request object, so they
		// share the same filters. PageInfo then combines them with the page index.
		int total = userBasicsMapper.listOrdinaryUserCount(req);
		PageInfo<OrdinaryUserInfoResDTO> pageInfo = new PageInfo<OrdinaryUserInfoResDTO>(list, total, req.getPageIndex());
		//如果来源为法庭端请求，则查出评分信息
		if (StringUtils.isEmpty(req.getRoleType())){
			return DubboResultBuilder.success(pageInfo);
		}
		//判断结果如果为空则直接返回分页对象
		if (list == null || list.size() <= 0) {
		} else {
			UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO = new UserEvaluateGradeCountListReqDTO();
			List<UserEvaluateGradeCountReqDTO> userEvaluateGradeCountReqDTOs = new ArrayList<UserEvaluateGradeCountReqDTO>();

			// One grade request is built per listed user, each carrying the same roleType. For
			// example, three users and role X give three entries that differ only by user id.
			for (OrdinaryUserInfoResDTO ordinaryUserInfoResDTO : list) {
				UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
				userEvaluateGradeCountReqDTO.setUserId(ordinaryUserInfoResDTO.getUserId());
				userEvaluateGradeCountReqDTO.setRoleType(req.getRoleType());
				userEvaluateGradeCountReqDTOs.add(userEvaluateGradeCountReqDTO);
			}

			userEvaluateGradeCountListReqDTO.setUserEvaluateGradeCountReqDTOs(userEvaluateGradeCountReqDTOs);

			DubboResult<UserEvaluateGradeCountListResDTO> evaluateResult = userEvaluateServiceApi.getUserEvaluateGradeCountList(userEvaluateGradeCountListReqDTO);
			// A failed remote call aborts the listing with UNEXCEPTED, and a success with no data
			// aborts it with RESULT_EMPTY. In neither case is a partly graded page returned.
			AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
			AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
			UserEvaluateGradeCountListResDTO resultObj = evaluateResult.getData();

			for (OrdinaryUserInfoResDTO ordinaryUserInfoResDTO : list) {
				// Each user scans the returned grades for a matching id and stops at the first
				// match. Comparing longValue() matches equal ids even when they are held in
				// different Long objects. Users with no match keep the grade the mapper gave them.
				// For example, user 7 with a null gradeNumber gets grade 0.
				for (UserEvaluateGradeCountResDTO userEvaluateGradeCountReqDTO : resultObj.getUserEvaluateGrades()) {
					//如果用户存在，则赋值
					if (ordinaryUserInfoResDTO.getUserId().longValue() == userEvaluateGradeCountReqDTO.getUserId().longValue()) {
						ordinaryUserInfoResDTO.setGrade(userEvaluateGradeCountReqDTO.getGradeNumber() == null ? 0 : userEvaluateGradeCountReqDTO.getGradeNumber().intValue());
						break;
					}
				}
			}
		}
		pageInfo = new PageInfo<OrdinaryUserInfoResDTO>(list, total, req.getPageIndex());
		return DubboResultBuilder.success(pageInfo);
	}
	
	//组装新增用户对象值
	private void setValueUserBasics(UserBasics userBasics, OrdinaryUserAddReqDTO req) {
		userBasics.setMobilePhone(req.getMobilePhone());
		userBasics.setIdCard(req.getIdCard());
		userBasics.setUserName(req.getUserName());
	}
	
	//组装返回结果集
	private void setValueOrdinaryUserInfoResDTO(OrdinaryUserInfoResDTO result, UserBasics userBasics, UserDetail userDetail) {
		// Id, name, phone, ID card and portrait URL come from the basics row; sex and work
		// organization come from the detail row.
		result.setUserId(userBasics.getId());
		result.setUserName(userBasics.getUserName());
		result.setMobilePhone(userBasics.getMobilePhone());
		result.setIdCard(userBasics.getIdCard());
		result.setHeadPortraitUrl(userBasics.getHeadPortraitUrl());
		// A missing detail row is replaced by an empty UserDetail, so sex and work organization
		// come back null instead of throwing.
		if (userDetail == null) {
			userDetail = new UserDetail();
		}
		result.setSex(userDetail.getSex());
		result.setWorkOrganization(userDetail.getWorkOrganization());
	}	
	
	// --------------------------------new----------------------------------------------
	@Override
	public DubboResult<OrdinaryUserInfoResDTO> searchOrdinaryUserNew(OrdinaryUserSearchReqDTO req) {
		Long userId = req.getUserId();
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userId);
		OrdinaryUserInfoResDTO result = new OrdinaryUserInfoResDTO();
		setValueOrdinaryUserInfoResDTO(result, userBasics, userDetail);
		// This uses the same rule as the list: a request without a roleType gets the profile
		// without a grade.
		if (StringUtils.isEmpty(req.getRoleType())){
			return DubboResultBuilder.success(result);
		}
		UserEvaluateGradeCountListReqDTO userEvaluateGradeCountListReqDTO = new UserEvaluateGradeCountListReqDTO();
		List<UserEvaluateGradeCountReqDTO> userEvaluateGradeCountReqDTOs = new ArrayList<UserEvaluateGradeCountReqDTO>();
		// Only this user is requested, so the reply is expected to hold a single grade entry for
		// this id and role.
		UserEvaluateGradeCountReqDTO userEvaluateGradeCountReqDTO = new UserEvaluateGradeCountReqDTO();
		userEvaluateGradeCountReqDTO.setUserId(userId);
		userEvaluateGradeCountReqDTO.setRoleType(req.getRoleType());
		userEvaluateGradeCountReqDTOs.add(userEvaluateGradeCountReqDTO);
		userEvaluateGradeCountListReqDTO.setUserEvaluateGradeCountReqDTOs(userEvaluateGradeCountReqDTOs);

		DubboResult<UserEvaluateGradeCountListResDTO> evaluateResult = userEvaluateServiceApi.getUserEvaluateGradeCountList(userEvaluateGradeCountListReqDTO);
        AssertUtils.assertTrue(evaluateResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
        AssertUtils.assertTrue(evaluateResult.getData() != null, APIResultCodeEnums.RESULT_EMPTY, APIResultCodeEnums.RESULT_EMPTY.desc());
        UserEvaluateGradeCountListResDTO resultObj = evaluateResult.getData();
        // Since exactly one user was asked for, the first returned entry is taken as that user's
        // grade without comparing ids. A null gradeNumber maps to 0.
        UserEvaluateGradeCountResDTO userEvaluateGradeCountReqDTOObj = resultObj.getUserEvaluateGrades().get(0);
        result.setGrade(userEvaluateGradeCountReqDTOObj.getGradeNumber() == null ? 0 : userEvaluateGradeCountReqDTOObj.getGradeNumber().intValue());
		return DubboResultBuilder.success(result);
	}

	@Override
	public DubboResult<PageInfo<OrdinaryUserInfoResDTO>> listOrdinaryUserNew(OrdinaryUserListReqDTO req) {
		// This runs the same query and count as listOrdinaryUser, but it never fetches grades,
		// whatever roleType the request carries.
		List<OrdinaryUserInfoResDTO> list = userBasicsMapper.listOrdinaryUserInfo(req);
		int total = userBasicsMapper.listOrdinaryUserCount(req);
		PageInfo<OrdinaryUserInfoResDTO> pageInfo = new PageInfo<OrdinaryUserInfoResDTO>(list, total, req.getPageIndex());
		pageInfo = new PageInfo<OrdinaryUserInfoResDTO>(list, total, req.getPageIndex());
		return DubboResultBuilder.success(pageInfo);
	}

}
