/*
 * Serves external callers. It logs users in by a device id held in the user's remark column, finds
 * or registers staff users by mobile phone, reads emails and updates names. It also registers
 * users by phone together with a default role relation. Results are wrapped with
 * DubboResultBuilder, and invalid input is rejected through AssertUtils with PARAM_ERROR.
 * Registration inserts the user row first and then passes its generated id to
 * UserRoleRelationService for the role row.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.UserServiceThirdApi;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.ThirdJumpLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class UserServiceThirdApiImpl implements UserServiceThirdApi {
	
	private static final Logger log = LoggerFactory.getLogger(UserServiceThirdApiImpl.class);
    
	@Resource
	private CommonMethod commonMethod;
	
	@Resource
    UserBasicsMapper userBasicsMapper;
    
    @Resource
	private UserRoleRelationService userRoleRelationService;
    
    @Resource
	private UserDetailMapper userDetailMapper;

	@Resource
	private OrganizationMapper organizationMapper;
    
    /**
	 * 第三方跳转登录，按设备号查找用户并返回登录信息
   	 *
   	 * @param thirdJumpLoginReqDTO
     */
		public DubboResult<LoginInfoResDTO> thirdJumpLogin(ThirdJumpLoginReqDTO thirdJumpLoginReqDTO) {
			// Logs the whole request object, including its device id.
			log.info("thirdJumpLogin:{}",thirdJumpLoginReqDTO);
			// The device id is matched against the remark column; selectOne expects at most one
			// matching user.
			UserBasics record = new UserBasics();
			record.setRemark(thirdJumpLoginReqDTO.getDeviceId());
			UserBasics userBasics = this.userBasicsMapper.selectOne(record);
			if (userBasics != null) {
				log.info("userBasics has value:{}",userBasics != null);
				// The login token is built by CommonMethod from the found user.
				LoginInfoResDTO loginToken = commonMethod.getLoginToken(userBasics);
				log.info("loginToken has value:{}",loginToken != null);
				return DubboResultBuilder.success(loginToken);
			} else {
				// An unknown device returns an error result instead of throwing.
				return DubboResultBuilder.error("非法请求");
			}

		}

		/**
		 * Runs the lookup/registration without an id card and without edit mode. The success
		 * result can carry null when the helper skips registration.
		 */
		public DubboResult<UserInfoDTO> searchAndRegisterByMobileStaff(String mobilePhone, String userName) {
			UserInfoDTO userInfoDTO = searchAndRegisterAndUpdateNameByMobileStaff(mobilePhone, userName, null, false);

			return DubboResultBuilder.success(userInfoDTO);
		}
    
		/**
		 * Passes the mapper's value through, so a missing email gives success with a null body.
		 */
		public DubboResult<String> findEmailByUserId(Long userId) {
			String email = userDetailMapper.findEmailByUserId(userId);
			return DubboResultBuilder.success(email);
		}

		@Override
		public DubboResult<String> findEmailByUserIdAndMeetingId(Long userId, String meetingId) {
			String email = userDetailMapper.findEmailByUserIdAndMeetingId(userId, meetingId);
			return DubboResultBuilder.success(email);
		}

		/**
		 * 注册和更新用户名
		 *
		 * @param mobilePhone
		 * @param userName
		 * @param isEdit
		 * @return
		 */
		private UserInfoDTO searchAndRegisterAndUpdateNameByMobileStaff(String mobilePhone, String userName,
				String idCard, boolean isEdit) {
			// Only STAFF users with this phone are searched.
			UserBasics userBasics = commonMethod.searchUserByMobilePhone(mobilePhone, PersonTypeEnum.STAFF);

			if (userBasics != null) {
				// A disabled existing user is rejected rather than returned.
				AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");

				// For a user not verified by real name (null or false), the stored name is
				// overwritten with the supplied one, even if that is null.
				if (userBasics.getIsRealName() == null || userBasics.getIsRealName() == false) {// 没有实名的
					userBasics.setUserName(userName);
					this.userBasicsMapper.updateByPrimaryKey(userBasics);
				}

				// In edit mode a change of name or id card replaces both and clears the real-name
				// and facial-verification flags. After the overwrite above, an unverified user
				// triggers this only through the id card.
				if (isEdit) {
					if (!StringUtils.equals(userName, userBasics.getUserName())
							|| !StringUtils.equals(idCard, userBasics.getIdCard())) {
						userBasics.setUserName(userName);
						userBasics.setIdCard(idCard);
						userBasics.setIsRealName(false);
						userBasics.setIsFacialVerify(false);
						this.userBasicsMapper.updateByPrimaryKey(userBasics);
					}
				}
			} else {// 用户不存在，进行注册
				String appName = AppNameContextHolder.getAppName();

				// 未注册且姓名为空时直接返回null
				if ("weitingshen".contains(appName) && StringUtils.isBlank(userName)) {
					return null;
				}

				// A new staff user gets no password and both verification flags false. The insert
				// fills in the id, which the role insert below needs.
				userBasics = new UserBasics();
				userBasics.setMobilePhone(mobilePhone);
				userBasics.setUserName(userName);
				userBasics.setPassword(null);
				userBasics.setIsRealName(false);
				userBasics.setIsFacialVerify(false);
				userBasics.setPersonType(PersonTypeEnum.STAFF.toString());
				this.userBasicsMapper.insert(userBasics);
				this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
			}

			UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(), userBasics.getMobilePhone(),
					userBasics.getIdCard(), userBasics.getUserName(), userBasics.getHeadPortraitUrl(),
					userBasics.getIsRealName(), userBasics.getIsFacialVerify(), null, userBasics.getPersonType(), null,
					userBasics.getBusinessPeopleType(), userBasics.getPassword());

			userInfo.setLastLoginTime(userBasics.getLastLoginTime());
			return userInfo;
		}

		/**
		 * Updates the name through a custom mapper query and reports success without checking that
		 * a row was changed.
		 */
		public DubboResult updateUserName(Long userId, String userName) {
			this.userBasicsMapper.updateUserName(userId, userName);
			return DubboResultBuilder.success();
		}
    
	public DubboResult<ArrayList<String>> getOrgCodesByProCode(String provinceCode) {
		ArrayList<String> orgCodes = this.userBasicsMapper.getOrgCodesByProCode(provinceCode);
		return DubboResultBuilder.success(orgCodes);
	}

	public DubboResult<String> checkIsFirstLogin(String mobilePhone) {
		// An empty or null result is treated as an unknown user.
		String res = this.userBasicsMapper.getWorkFirst(mobilePhone);
		AssertUtils.assertTrue(StringUtils.isNotEmpty(res), DubboResultCodeEnums.PARAM_ERROR, "该用户不存在");
		return DubboResultBuilder.success(res);
	}

	/**
	 * Returns 1 when a STAFF user with this phone and status "0" exists, otherwise 0; both are
	 * success results.
	 */
	public DubboResult<Long> searchUserInfoByPhone(String mobilePhone) {
		UserBasics record = new UserBasics();
		record.setStatus("0");
		record.setMobilePhone(mobilePhone);
		record.setPersonType("STAFF");
		UserBasics userBasics = this.userBasicsMapper.selectOne(record);
		if(userBasics == null){
			return DubboResultBuilder.success(0L);
		}
		else return DubboResultBuilder.success(1L);
	}

	/**
	 * 第三方对接按手机号注册：roleName 为人员类型（STAFF 为法院工作人员，角色为办案法官；其余为普通用户），同类型手机号已注册时报错；
	 * 员工挂在编码为 upOrgCode 的机构（没有该机构时只记机构名 upOrgName）
	 */
	@Override
	public DubboResult thirdRegisterByMobile(String mobilePhone, String name, String identityNumber, String upOrgCode,
			String upOrgName, String roleName) {
		// Mobile phone is the only required argument.
		AssertUtils.assertTrue(StringUtils.isNotBlank(mobilePhone), DubboResultCodeEnums.PARAM_ERROR, "手机号不能为空");
		// Only the exact text "STAFF" selects staff; any other value, including null, registers a
		// common user.
		PersonTypeEnum personType = PersonTypeEnum.STAFF.name().equals(roleName) ? PersonTypeEnum.STAFF : PersonTypeEnum.COMMON;
		// Uniqueness is checked per person type, so one phone can be registered once as staff and
		// once as common.
		AssertUtils.assertTrue(commonMethod.searchUserByMobilePhone(mobilePhone, personType) == null, DubboResultCodeEnums.PARAM_ERROR, "该手机号已注册");
		UserBasics userBasics = new UserBasics();
		userBasics.setMobilePhone(mobilePhone);
		userBasics.setUserName(name);
		userBasics.setIdCard(identityNumber);
		userBasics.setIsRealName(false);
		userBasics.setIsFacialVerify(false);
		userBasics.setPersonType(personType.toString());
		this.userBasicsMapper.insert(userBasics);
		// Staff get the JUDGE role in the active organization with code upOrgCode. A blank code
		// skips the lookup, and a missing organization stores a null id with upOrgName.
		if (personType == PersonTypeEnum.STAFF) {
			Organization record = new Organization();
			record.setCode(upOrgCode);
			record.setStatus(StatusEnum.USED.getCode());
			Organization org = StringUtils.isBlank(upOrgCode) ? null : organizationMapper.selectOne(record);
			this.userRoleRelationService.insertCommonUserRoleRelationNew(userBasics.getId(), RoleTypeEnum.JUDGE.name(),
					org == null ? null : org.getId(), org == null ? upOrgName : org.getName());
		} else {
			this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
		}
		// Returns the generated id of the new user.
		return DubboResultBuilder.success(userBasics.getId());
	}
}
