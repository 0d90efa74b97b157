/*
 * Keeps one UserDetail profile row per user, found by userId. Both update methods read that row
 * first, insert a new one when it is absent, and otherwise update it. The common update writes
 * only birthday and sex. The full update copies every field on insert, but on update it changes
 * only the fields that carry a non-blank value (or, for employment time, a non-null one). A
 * further lookup matches a meeting id against the remark column.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelOrgInfoSingleReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.service.UserDetailService;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.entity.Example;

@Service
public class UserDetailServiceImpl implements UserDetailService {
	
	private static final Logger log = LoggerFactory.getLogger(UserDetailServiceImpl.class);
	
	@Resource
	private UserDetailMapper userDetailMapper;

	@Override
	public UserDetail searchUserDetailByUserId(Long userId) {
		Example example = new Example(UserDetail.class,false);
		example.createCriteria().andEqualTo("userId",userId);
		// Expects at most one detail row for each userId.
		return userDetailMapper.selectOneByExample(example);
	}
	
	@Override
	public void updateCommonUserDetail(CommonUserUpdateReqDTO req) {
		
		UserDetail userDetail = searchUserDetailByUserId(req.getUserId());
		// A missing row is created with just the userId, birthday and sex.
		if (userDetail == null) {
			userDetail = new UserDetail();
			userDetail.setUserId(req.getUserId());
			userDetail.setBirthday(req.getBirthday());
			userDetail.setSex(req.getSex());
			
			userDetailMapper.insert(userDetail);
		}else {
			// Birthday and sex are overwritten even when the request leaves them null, unlike in
			// updateUserDetail.
			userDetail.setBirthday(req.getBirthday());
			userDetail.setSex(req.getSex());
			
			// updateByPrimaryKey writes every column, so the fields that were not set keep the
			// values that were read.
			userDetailMapper.updateByPrimaryKey(userDetail);
		}
		
	}
	
	@Override
	public void updateUserDetail(UserUpdateReqDTO req) {
		
		UserDetail userDetail = searchUserDetailByUserId(req.getUserId());
		// On insert every field is copied as given, including nulls and blanks.
		if (userDetail == null) {
			userDetail = new UserDetail();
			userDetail.setUserId(req.getUserId());
			userDetail.setSex(req.getSex());
			userDetail.setMechanismType(req.getMechanismType());
			userDetail.setAbility(req.getAbility());
			userDetail.setServiceAreaCode(req.getServiceAreaCode());
			userDetail.setServiceAreaName(req.getServiceAreaName());
			userDetail.setBirthday(req.getBirthday());
			userDetail.setDistrict(req.getDistrict());
			userDetail.setEducation(req.getEducation());
			userDetail.setExperience(req.getExperience());
			userDetail.setJob(req.getJob());
			userDetail.setEmploymentTime(req.getEmploymentTime());
			userDetail.setWorkOrganization(req.getWorkOrganization());
			userDetail.setPoliticalOutlook(req.getPoliticalOutlook());
			userDetail.setOccupation(req.getOccupation());
			userDetail.setGraduateSchool(req.getGraduateSchool());
			userDetail.setEmail(req.getEmail());
			
			userDetailMapper.insert(userDetail);
		}else {
			// On update a blank value means "keep the stored one": for example, sex "" with email
			// "a@b" leaves sex as it was and replaces the email.
			if (StringUtils.isNotBlank(req.getSex())) {
				userDetail.setSex(req.getSex());
			}if (StringUtils.isNotBlank(req.getMechanismType())) {
				userDetail.setMechanismType(req.getMechanismType());
			}if (StringUtils.isNotBlank(req.getAbility())) {
				userDetail.setAbility(req.getAbility());
			}if (StringUtils.isNotBlank(req.getServiceAreaCode())) {
				userDetail.setServiceAreaCode(req.getServiceAreaCode());
			}if (StringUtils.isNotBlank(req.getServiceAreaName())) {
				userDetail.setServiceAreaName(req.getServiceAreaName());
			}
			if (StringUtils.isNotBlank(req.getBirthday())) {
				userDetail.setBirthday(req.getBirthday());
			}if (StringUtils.isNotBlank(req.getDistrict())) {
				userDetail.setDistrict(req.getDistrict());
			}if (StringUtils.isNotBlank(req.getEducation())) {
				userDetail.setEducation(req.getEducation());
			}if (StringUtils.isNotBlank(req.getExperience())) {
				userDetail.setExperience(req.getExperience());
			}if (StringUtils.isNotBlank(req.getJob())) {
				userDetail.setJob(req.getJob());
			}if (req.getEmploymentTime() != null) {
				userDetail.setEmploymentTime(req.getEmploymentTime());
			}if (StringUtils.isNotBlank(req.getWorkOrganization())) {
				userDetail.setWorkOrganization(req.getWorkOrganization());
			}if (StringUtils.isNotBlank(req.getPoliticalOutlook())) {
				userDetail.setPoliticalOutlook(req.getPoliticalOutlook());
			}if (StringUtils.isNotBlank(req.getOccupation())) {
				userDetail.setOccupation(req.getOccupation());
			}if (StringUtils.isNotBlank(req.getGraduateSchool())) {
				userDetail.setGraduateSchool(req.getGraduateSchool());
			}if (StringUtils.isNotBlank(req.getEmail())) {
				userDetail.setEmail(req.getEmail());
			}
			// This single full-row write stores all the fields that were changed.
			userDetailMapper.updateByPrimaryKey(userDetail);
		}
		
	}

	@Override
	public void selUserInfoByAreaCode(SelOrgInfoSingleReqDTO req) {
		
		
		
	}

	
	@Override
	public UserDetail searchUserDetailByUserIdAndMeetingId(Long userId, Long meetingId) {
		Example example = new Example(UserDetail.class,false);
		// The meeting id is compared with the remark column, so a user can have a separate detail
		// row for each meeting.
		example.createCriteria().andEqualTo("userId",userId).andEqualTo("remark",meetingId);
		return userDetailMapper.selectOneByExample(example);
	}
	
	

}
