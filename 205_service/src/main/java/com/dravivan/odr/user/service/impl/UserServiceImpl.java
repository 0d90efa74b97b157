/*
 * Implements the user service behind the remote API. It covers registration and several login
 * paths: password, mobile only, WeChat open id, QR code and single sign-on channel. It also
 * handles profile, password, phone and email changes, real-name and video face checks,
 * service-person listings, internal-test marking, re-encryption support and user signatures. User
 * rows are read and written through the MyBatis mappers, detail, address and role rows go through
 * their own services, and CommonMethod supplies the shared lookups, real-name checks and the login
 * token that every login returns. Redis holds login-failure counters, account locks and the saved
 * internal-test id lists, and outside platforms are reached through one HTTP helper at the end.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.CTypeContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.common.enums.ChannelEnums;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserDubboErrorCode;
import com.dravivan.odr.user.api.common.enums.UserLoginNotPasswordEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.common.utils.PassWordUtil;
import com.dravivan.odr.user.api.dto.UserAddressInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserBasicReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgManagerRoleAndNameResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;
import com.dravivan.odr.user.common.utils.HttpClientUtils;
import com.dravivan.odr.user.common.utils.InternalTestUtil;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserCompanyInstitutionMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.Organization;
import com.dravivan.odr.user.domain.UserAddressRelation;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.mybatis.query.SelOrgSingleInfoParamEntity;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.UserAddressRelationService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.dao.mapper.UserExtInfoMapper;
import com.dravivan.odr.user.domain.UserExtInfo;
import com.dravivan.odr.user.domain.UserExtSingnatureInfo;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleRelationResDTO;
import java.util.Map;
import java.util.stream.Collectors;
import com.dravivan.odr.user.api.dto.requestdto.GetStaffPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.StaffUserRoleRelationResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreaReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreasResDTO;
import com.dravivan.odr.areas.api.dto.requestdto.AreaReqDTO;
import org.springframework.beans.BeanUtils;

/**
 * A Spring-managed singleton whose fields are only injected beans, configuration values and
 * constants, so per-user state such as failure counters, locks and flags lives in Redis or the
 * database, never on the instance.
 */
@Service
public class UserServiceImpl implements UserServiceApi {

	private static final Logger log = LoggerFactory.getLogger(UserServiceImpl.class);

	/**
	 * Shared helpers used throughout: phone-number checks, user lookup by mobile or login name,
	 * loading a user by id for updates, the real-name name/id-card check and building the login
	 * token.
	 */
	@Resource
	private CommonMethod commonMethod;
	
	@Resource
    private UserBasicsMapper userBasicsMapper;
	
	@Resource
    private OrganizationMapper organizationMapper;

	@Resource
    private UserDetailMapper userDetailMapper;

	@Resource
    private UserAddressRelationService userAddressRelationService;

	@Resource
    private UserDetailService userDetailService;

	@Resource
    private UserRoleRelationService userRoleRelationService;

	@Resource
	private AreasService areasService;
	
	/**
	 * Backs the login-failure counter and lock keys in userLogin and the saved comma-separated
	 * internal-test user and organization id strings.
	 */
	@Resource
	private RedisService redisService;

	/**
	 * Supplies the internal-test user ids compared against the current user when listing service
	 * persons.
	 */
	@Resource
	private InternalTestUtil internalTestUtil;

	@Resource
	private UserCompanyInstitutionMapper userCompanyInstitutionMapper;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;

	/**
	 * Used only by the passwordless channel login, for common users identified by mobile phone.
	 */
	@Resource
	private DigitalGuangDongApiImpl digitalGuangDongApi;

	/** 单点登录平台（票据校验） */
	@Value("${cas.url:}")
	private String casUrl;

	/** 视频实名认证平台（活体检测与人脸比对） */
	@Value("${face.url:}")
	private String faceUrl;

	/** usergateway 的 ErrorCode：人脸核身动作错误、实名认证结果不是本人 */
	private static final int FACE_FAILED_OPERATION = 135004;
	private static final int FACE_AUTHENTICATION_FAILED = 135005;
	
    /**
     * Registers a self-signed-up common user and logs them in at once. The format check runs
     * before the duplicate-phone check, so a bad password is reported even for a taken number.
     */
    @Override
	@Transactional
	public DubboResult<LoginInfoResDTO> insertCommonUser(CommonUserRegisterReqDTO commonUserRegisterReqDTO) {

    	// 校验密码格式
    	CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER, commonUserRegisterReqDTO.getPassword(), "注册密码格式错误");
    	
		// 校验手机号码是否存在
		commonMethod.checkMobilePhone(commonUserRegisterReqDTO.getMobilePhone(), PersonTypeEnum.COMMON);

		// New accounts start neither real-named nor face-verified; registration source comes from
		// the per-request client type held in CTypeContextHolder.
		UserBasics userBasics = new UserBasics();
		userBasics.setMobilePhone(commonUserRegisterReqDTO.getMobilePhone());
		userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonUserRegisterReqDTO.getPassword()));
		userBasics.setIsRealName(false);
		userBasics.setIsFacialVerify(false);
        userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
		userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_SELF.toString());
		userBasics.setRegistrationSource(CTypeContextHolder.getCType());
		// The role insert and the returned token both read userBasics.getId(), so the insert must
		// leave the generated id on the entity; under @Transactional a failing role insert also
		// undoes the user row.
		userBasicsMapper.insert(userBasics);
		userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * Password login for common, company, institution or staff accounts, with a Redis-based
	 * lockout keyed by mobile phone; returns the login token on success.
	 */
	public DubboResult<LoginInfoResDTO> userLogin(String mobile,String password,String loginName,UserLoginTypeEnum userLoginTypeEnum) {
		// 校验当前账户是否已经被锁定
		RedisTemplate redisTemplate = redisService.getRedisTemplate();
		// The lock key is written further down after repeated failures; while it exists the call
		// is rejected before the password is even looked at, since hasKey is true inside the if.
		Boolean hasKey = redisTemplate.hasKey(mobile + "_login_lock");
		if (hasKey) {
			AssertUtils.assertFalse(hasKey, DubboResultCodeEnums.PARAM_ERROR, "登录失败次数过多，账号锁定");
		}
		
		// 校验密码格式
		CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_LOGIN, password, "登录密码格式错误");
		
		UserBasics userBasics = null;
		
		// At least one of mobile and login name must be non-blank; when both are given the mobile
		// is used for lookup below.
		AssertUtils.assertFalse(StringUtils.isBlank(mobile) && StringUtils.isBlank(loginName), DubboResultCodeEnums.PARAM_ERROR, "用户名或手机号码必须有一个");
		
		// A null login type is treated as a common-user login, so the chain below maps it to
		// PersonTypeEnum.COMMON; any type not matched explicitly falls to STAFF.
		userLoginTypeEnum = userLoginTypeEnum == null ? UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE : userLoginTypeEnum;	
		// 1.普通用户登录
		PersonTypeEnum personTypeEnum = null;
		if(UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(userLoginTypeEnum)){
			personTypeEnum = PersonTypeEnum.COMMON;
		//企业用户登录
		}else if(UserLoginTypeEnum.COMPANY_USER_LOGIN_TYPE.equals(userLoginTypeEnum)){
			personTypeEnum = PersonTypeEnum.COMPANY;
			//机构用户登录
		}else if (UserLoginTypeEnum.INSTITUTION_USER_LOGIN_TYPE.equals(userLoginTypeEnum)) {
			//判断为机构
			personTypeEnum = PersonTypeEnum.INSTITUTION;
		}else {
			//机构员工登录
			personTypeEnum = PersonTypeEnum.STAFF;
		}
		// The same phone or login name may exist under several person types, so the lookup is
		// always scoped to the person type chosen above.
		if(StringUtils.isNotBlank(mobile)){
			userBasics = commonMethod.getUserByMobileOrLoginName(mobile, "mobilePhone", personTypeEnum);
		}else if(StringUtils.isNotBlank(loginName)){
			userBasics = commonMethod.getUserByMobileOrLoginName(loginName, "loginName", personTypeEnum);
		}

		log.info("userBasics: {}", userBasics);

		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		// 当前人员类型为公司时, 判断公司注册的账号是否已经审核通过
		if (PersonTypeEnum.COMPANY.name().equals(userBasics.getPersonType())) {
			Boolean isRealName = userBasics.getIsRealName();
			AssertUtils.assertNotNull(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号正在审核中，请耐心等待");
			AssertUtils.assertTrue(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号未审核通过");
		}
		// Only users whose status equals the USED code may log in; this check comes before the
		// password check, so a disabled user learns of it even with a wrong password.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR,
				"该用户已被禁用");
		
		// 校验密码是否正确
        Boolean bol = CommonPasswordValidateUtil.checkPasswordFlag(password, userBasics.getPassword());
		
		// Failures are counted only when logging in by mobile, since the counter and lock keys are
		// built from the mobile; login-name attempts are never counted or locked.
		if(!bol && StringUtils.isNotBlank(mobile)){
			String key = mobile + "_login_fail_count";
			// setIfAbsent gives the counter its 12-hour expiry only when the key is first created;
			// later increments keep that expiry, so the window runs from the first failure.
			redisTemplate.opsForValue().setIfAbsent(key, 0, 12,TimeUnit.HOURS);
	        redisTemplate.boundValueOps(key).increment(1);
	        Integer count = (Integer)redisTemplate.opsForValue().get(key);
		        //5次锁定一个小时
	         if (count > 5) {
	             // Worked example: failures one to five only raise the counter; the sixth gives
	             // count 6 > 5 and sets the lock for one hour, and each further failure while the
	             // counter lives sets it again, restarting that hour.
	             redisTemplate.opsForValue().set(mobile + "_login_lock", 1, 1,TimeUnit.HOURS);
	         } else if (count > 10) {
	        	 //10次锁定24小时
	             redisTemplate.opsForValue().set(mobile + "_login_lock", 1, 24,TimeUnit.HOURS);
	         }
		}
		// The rejection comes after the counting so a wrong password is recorded before the call
		// fails.
		AssertUtils.assertTrue(bol, DubboResultCodeEnums.PARAM_ERROR, "用户名或密码不正确");
		
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * Sets a new password for the user found by mobile and the person type given in the request,
	 * with no old-password check, so callers must verify the user beforehand.
	 */
	public DubboResult resetUserPassword(CommonUserResetPasswordReqDTO commonUserResetPasswordReqDTO) {
		
		// 校验密码格式
		CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER, commonUserResetPasswordReqDTO.getPassword(), "找回密码格式错误");

		// 获取用户信息
		UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(commonUserResetPasswordReqDTO.getMobilePhone(),
				"mobilePhone", commonUserResetPasswordReqDTO.getPersonTypeEnum());

		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

		// The new password is stored encoded, and updateByPrimaryKey writes back every column of
		// the loaded row.
		userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonUserResetPasswordReqDTO.getPassword()));
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	/**
	 * Marks the user as face-verified; the only check is that the id resolves to a user.
	 */
	public DubboResult setFacialVerify(Long userId) {
		
		// The returned user is used without a null check, so the helper must fail on an unknown id
		// rather than return null.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);

		userBasics.setIsFacialVerify(true);
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	/**
	 * Records the name and id card as the user's verified identity once the real-name check
	 * accepts them.
	 */
	public DubboResult setRealNameAuthentication(Long userId,
			RealNameAuthenticationReqDTO setRealNameAuthenticationReqDTO) {
		
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		
		// 进行实名认证
		AssertUtils.assertTrue(
				commonMethod.setIsRealNameValue(setRealNameAuthenticationReqDTO.getUserName(),
						setRealNameAuthenticationReqDTO.getIdCard()), 
				DubboResultCodeEnums.PARAM_ERROR, "用户实名认证失败");
		// A null isRealName counts as not yet real-named; a user already real-named cannot be
		// verified again, even with other details.
		Boolean bol = userBasics.getIsRealName();
		bol = bol == null ? false : bol;
		AssertUtils.assertFalse(bol, DubboResultCodeEnums.PARAM_ERROR, "用户已经实名过，不能再实名");
		userBasics.setUserName(setRealNameAuthenticationReqDTO.getUserName());
		userBasics.setIdCard(setRealNameAuthenticationReqDTO.getIdCard());
		userBasics.setIsRealName(true);
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	/**
	 * Updates profile fields across the user, detail and address tables in one transaction, so a
	 * failure in any of them rolls back all three.
	 */
	@Transactional
	public DubboResult updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO) {
		
		UserBasics userBasics = commonMethod.updateUserCheckUserId(commonUserUpdateReqDTO.getUserId());

		// Giving either a name or an id card triggers the real-name check of the pair, and both
		// values are then stored together with isRealName true; giving neither leaves identity
		// untouched.
		if (StringUtils.isNotBlank(commonUserUpdateReqDTO.getUserName())
				|| StringUtils.isNotBlank(commonUserUpdateReqDTO.getIdCard())) {
			AssertUtils.assertTrue(
					commonMethod.setIsRealNameValue(commonUserUpdateReqDTO.getUserName(),
							commonUserUpdateReqDTO.getIdCard()),
					DubboResultCodeEnums.PARAM_ERROR,"姓名和身份证不匹配");
			userBasics.setUserName(commonUserUpdateReqDTO.getUserName());
			userBasics.setIdCard(commonUserUpdateReqDTO.getIdCard());
			userBasics.setIsRealName(true);
		}
		// updateByPrimaryKey writes every column, so a null portrait URL in the request clears the
		// stored one.
		userBasics.setHeadPortraitUrl(commonUserUpdateReqDTO.getPortraitUrl());
		userBasicsMapper.updateByPrimaryKey(userBasics);
		userDetailService.updateCommonUserDetail(commonUserUpdateReqDTO);
		userAddressRelationService.updateCommonUserAddressRelation(userBasics.getId(), commonUserUpdateReqDTO);
		return DubboResultBuilder.success();
	}

	/**
	 * Builds the user's profile view from the user row, the optional detail row and the address
	 * rows.
	 */
	public DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO) {
		
		UserBasics userBasics = commonMethod.updateUserCheckUserId(commonIdReqDTO.getId());

        UserDetail userDetail = userDetailService.searchUserDetailByUserId(userBasics.getId());
        // A missing detail row becomes an empty UserDetail so its getters yield null fields
        // instead of failing.
        userDetail = (userDetail == null ? new UserDetail() : userDetail);

        // 获取用户地址
        List<UserAddressRelation> userAddressRelationList = userAddressRelationService.searchUserAddressRelationByUserId(userBasics.getId(), null);
        UserAddressInfoDTO currentAddress = new UserAddressInfoDTO();
        UserAddressInfoDTO permanentAddress = new UserAddressInfoDTO();
        // UserAddressTypeEnum.valueOf throws on an address type it does not know; if several rows
        // share a type, the last one in the list wins, and a type with no row stays an empty DTO.
        if (userAddressRelationList != null && userAddressRelationList.size() > 0) {
            for (UserAddressRelation userAddressRelation : userAddressRelationList) {
                if (UserAddressTypeEnum.CURRENT_ADDRESS.equals(UserAddressTypeEnum.valueOf(userAddressRelation.getAddressType()))) {
                    currentAddress = setValueUserAddressInfoDTO(userAddressRelation);
                } 
                if (UserAddressTypeEnum.PERMANENT_ADDRESS.equals(UserAddressTypeEnum.valueOf(userAddressRelation.getAddressType()))) {
                    permanentAddress = setValueUserAddressInfoDTO(userAddressRelation);
                }
            }
        }

        // 由结果进行返回
        CommonUserSearchResDTO searchCommonUserResDTO = new CommonUserSearchResDTO(userBasics.getId(), userBasics.getIdCard(), userBasics.getUserName(),
        		userDetail.getSex(), userDetail.getBirthday(), currentAddress, permanentAddress, userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(),
        		userBasics.getIsFacialVerify(), userBasics.getMobilePhone(), userDetail.getEmail(), userBasics.getBusinessPeopleType());
        searchCommonUserResDTO.setPersonType(userBasics.getPersonType());

		return DubboResultBuilder.success(searchCommonUserResDTO);
	}

    /**
     * Copies the address row field by field into the DTO shape used by the profile response.
     */
    private UserAddressInfoDTO setValueUserAddressInfoDTO(UserAddressRelation param) {
        return new UserAddressInfoDTO(param.getAddressType(),
                param.getProvinceCode(), param.getProvinceName(),
                param.getCityCode(), param.getCityName(),
                param.getAreaCode(), param.getAreaName(),
                param.getStreetCode(), param.getStreetName(),
                param.getCommunityCode(), param.getCommunityName(),
                param.getDetailedAddress());
    }

	/**
	 * 分页查询服务人员列表
	 */
	@Override
	public DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(
			ServicePersonListReqDTO servicePersonListReqDTO) {

		// The upper-cased app name is passed to the queries and later compared case-insensitively
		// with ZHENGZHOUODR.
		String appName = AppNameContextHolder.getAppName().toUpperCase();
		servicePersonListReqDTO.setAppName(appName);
		// When the caller is one of the internal test users, the request carries the
		// INTERNAL_TEST_REMARK remark into both the count and page queries.
		if (StringUtils.isNotEmpty(servicePersonListReqDTO.getCurrentUserId())) {
			List<String> testUserIds = internalTestUtil.getInternalTestUserId();
			if (testUserIds.contains(servicePersonListReqDTO.getCurrentUserId())) {
				servicePersonListReqDTO.setRemark("INTERNAL_TEST_REMARK");
			}
		}
		// 服务范围(根据所选区域的level进行赋值)
		String serviceAreaCode = servicePersonListReqDTO.getAreaCode();
		// The area level picks how many leading digits of the code become the service-area prefix:
		// for code 123456789012 at level 2 the prefix is 1234, at level 3 it is 123456, and at
		// level 5 the whole code is used.
		if (StringUtils.isNotBlank(serviceAreaCode)) {
			AreasInfoDTO areas = areasService.getAreasByCode(serviceAreaCode);
			if (areas != null && areas.getLevel() != null) {
				int level = areas.getLevel();
				switch (level) {
				case 1:
					// substring assumes the code is at least as long as its level needs; a code
					// shorter than the prefix throws StringIndexOutOfBoundsException.
					servicePersonListReqDTO.setServiceAreaCodeTwo(serviceAreaCode.substring(0, 2));
					break;
				case 2:
					servicePersonListReqDTO.setServiceAreaCodeFour(serviceAreaCode.substring(0, 4));
					break;
				case 3:
					servicePersonListReqDTO.setServiceAreaCodeSix(serviceAreaCode.substring(0, 6));
					break;
				case 4:
					servicePersonListReqDTO.setServiceAreaCodeNine(serviceAreaCode.substring(0, 9));
					break;
				case 5:
					servicePersonListReqDTO.setServiceAreaCodeTwelve(serviceAreaCode);
					break;
				default:
					break;
				}
			}
		}
		// 获取总数
		int totalRows = userBasicsMapper.getServicePersonListPageCount(servicePersonListReqDTO);

		// With no matching rows the page query is skipped and an empty page keeps the requested
		// index and size.
		if (totalRows == 0) {
			return DubboResultBuilder
					.success(new PageInfo<>(new ArrayList<>(), totalRows, servicePersonListReqDTO.getPageIndex(),
							servicePersonListReqDTO.getPageSize()));

		}
		// 获取人员列表
		List<ServicePersonListResDTO> servicePersonListResDTOs = userBasicsMapper
				.getServicePersonListPage(servicePersonListReqDTO);


		List<Long> orgIds = new ArrayList<>();
		// Organization manager details are added only for mediator lists in the ZHENGZHOUODR app;
		// elsewhere orgIds stays empty and the lookup below is skipped.
		if (AppNameEnums.ZHENGZHOUODR.name().equalsIgnoreCase(appName) && RoleTypeEnum.MEDIATOR.name()
				.equals(servicePersonListReqDTO.getRoleType())) {
			for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
				orgIds.add(servicePersonListResDTO.getOrgId());
			}
		}

		if (!CollectionUtils.isEmpty(orgIds)) {
			List<OrgManagerRoleAndNameResDTO> orgManagerRoleAndNameResDTOs = userBasicsMapper
					.getOrgManagerRoleAndName(orgIds);
			// Each manager row is matched to every listed person of the same organization, so
			// persons sharing an orgId all get the same manager role and name.
			for (OrgManagerRoleAndNameResDTO orgManagerRoleAndNameResDTO : orgManagerRoleAndNameResDTOs) {
				for (ServicePersonListResDTO servicePersonListResDTO : servicePersonListResDTOs) {
					if (servicePersonListResDTO.getOrgId().equals(orgManagerRoleAndNameResDTO.getOrgId())) {
						servicePersonListResDTO
								.setOrgManagerRoleName(orgManagerRoleAndNameResDTO.getOrgManagerRoleName());
						servicePersonListResDTO.setOrgManagerName(orgManagerRoleAndNameResDTO.getOrgManagerName());
					}
				}
			}
		}
		// The page reports the count query's total, not the size of the returned list.
		PageInfo<ServicePersonListResDTO> pageInfo = new PageInfo<ServicePersonListResDTO>(servicePersonListResDTOs,
				totalRows, servicePersonListReqDTO.getPageIndex(), servicePersonListReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * 根据机构id分页查询服务人员列表: the organization's persons, or those of the organizations
	 * queried (queryOrgId); allStatus lists disabled persons too.
	 */
	@Override
	public DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPageByOrgId(
			ServicePersonListReqDTO servicePersonListReqDTO) {
		// A non-empty queryOrgId list replaces orgIds; an empty or null one leaves the request's
		// own orgIds in place.
		if (!CollectionUtils.isEmpty(servicePersonListReqDTO.getQueryOrgId())) {
			servicePersonListReqDTO.setOrgIds(servicePersonListReqDTO.getQueryOrgId());
		}
		// Only an explicit TRUE switches the list type to ALL; null or false keeps the default
		// listing.
		if (Boolean.TRUE.equals(servicePersonListReqDTO.getAllStatus())) {
			servicePersonListReqDTO.setListType("ALL");
		}
		return getServicePersonListPage(servicePersonListReqDTO);
	}

	/** 用户信息是否完善: the user has a name, an id card and a mobile phone. */
	@Override
	public Boolean isComplete(Long userId) {
		// A null id answers false without touching the database.
		UserBasics userBasics = userId == null ? null : userBasicsMapper.selectByPrimaryKey(userId);
		return userBasics != null && StringUtils.isNoneBlank(userBasics.getUserName(), userBasics.getIdCard(),
				userBasics.getMobilePhone());
	}

	/**
	 * 二维码(小程序)登录: the login QR code carries the phone's user (isShowQrCode: only looked up,
	 * no user answers no data); the scan then signs in that common user, whose stored id card must be
	 * the one given; a phone not yet registered becomes a common user with the name and id card given.
	 */
	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO reqDTO) {
		// The lookup happens first because the show-QR-code step and the sign-in step both start
		// from the common user with this phone.
		UserBasics userBasics = commonMethod.searchUserByMobilePhone(reqDTO.getPhone(), PersonTypeEnum.COMMON);
		// In the show step nothing is created and no id card or status is checked; an unknown
		// phone yields success with no data.
		if (Boolean.TRUE.equals(reqDTO.getIsShowQrCode())) {
			return DubboResultBuilder.success(userBasics == null ? null : commonMethod.getLoginToken(userBasics));
		}
		// An unknown phone is registered on the spot with the given name and id card but
		// isRealName false, since no real-name check is made here.
		if (userBasics == null) {
			userBasics = new UserBasics();
			userBasics.setMobilePhone(reqDTO.getPhone());
			userBasics.setUserName(reqDTO.getName());
			userBasics.setIdCard(reqDTO.getIdCard());
			userBasics.setIsRealName(false);
			userBasics.setIsFacialVerify(false);
			userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
			userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_SELF.toString());
			userBasics.setRegistrationSource(CTypeContextHolder.getCType());
			userBasicsMapper.insert(userBasics);
			userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
		}
		// A user without a stored id card passes; otherwise the id cards must match ignoring case,
		// for example an id card ending in x matches one ending in X.
		AssertUtils.assertTrue(StringUtils.isBlank(userBasics.getIdCard()) || userBasics.getIdCard().equalsIgnoreCase(reqDTO.getIdCard()),
				DubboResultCodeEnums.PARAM_ERROR, "身份证号与该手机号用户不符");
		// A null status is allowed because a user just inserted above never had its status set on
		// this object.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()) || userBasics.getStatus() == null,
				DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * Finds the case party by mobile and person type or registers them, and returns the user id
	 * and whether an account was created.
	 */
	@Transactional
	public DubboResult<CaseUserRegisterResDTO> caseUserregister(
			CaseUserRegisterReqDTO caseUserregisterReqDTO) {
		CaseUserRegisterResDTO res = new CaseUserRegisterResDTO();
		// 人员类型
		PersonTypeEnum personType = null;
		// A missing person type defaults to COMMON for both the lookup and any new account.
		if(caseUserregisterReqDTO.getPersonType()!=null) {
			personType = caseUserregisterReqDTO.getPersonType();
		}else {
			personType = PersonTypeEnum.COMMON;
		}
		
		// 获取人员信息
		UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(caseUserregisterReqDTO.getMobilePhone(),
				"mobilePhone", personType);

		String userName = caseUserregisterReqDTO.getUserName();
		String idCard = caseUserregisterReqDTO.getIdCard();
		// The real-name check runs only when both name and id card are non-blank; the pair is only
		// checked here and never stored on the user.
		Boolean isCheckRealNameBol = StringUtils.isNotBlank(userName) && StringUtils.isNotBlank(idCard);

		Long userId = null;
		//人员存在(返回)
		if (userBasics != null) {
			userId = userBasics.getId();
			if (isCheckRealNameBol) {
				AssertUtils.assertTrue(commonMethod.setIsRealNameValue(userName, idCard),
						DubboResultCodeEnums.PARAM_ERROR, userName + "的姓名和身份证不匹配");
			}
			res.setUserId(userBasics.getId());
			res.setIsAutoRegist(false);
		//人员不存在(注册)
		} else {
			
			if (isCheckRealNameBol) {
				// 调取实名制接口进行实名制校验
				AssertUtils.assertTrue(commonMethod.setIsRealNameValue(userName, idCard),
						DubboResultCodeEnums.PARAM_ERROR, userName + "的姓名和身份证不匹配");
			}
			
			// A new party is stored with REGISTER_PLATFORM origin and not real-named; its password
			// is encoded through PassWordUtil, unlike self-registration, which uses
			// CommonPasswordValidateUtil.
			UserBasics add = new UserBasics(caseUserregisterReqDTO.getMobilePhone(), null, null, "",PassWordUtil.encodePassWord(caseUserregisterReqDTO.getPassword()));
			add.setIsRealName(false);
			add.setIsFacialVerify(false);
	        add.setPersonType(personType.toString());
			add.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.toString());
			userBasicsMapper.insert(add);
			userId = add.getId();
			res.setUserId(add.getId());
			res.setIsAutoRegist(true);

			// 创建用户的时候添加用户角色关系
			userRoleRelationService.insertCommonUserRoleRelation(userId, RoleEnum.COMMON.toString());
		}

		// The whole request is turned into JSON so the address service can read its address
		// fields, tagged as the current address; no province code means no address is saved.
		if (StringUtils.isNotBlank(caseUserregisterReqDTO.getProvinceCode())) {
			JSONObject addressJson = (JSONObject) JSONObject.toJSON(caseUserregisterReqDTO);
			addressJson.put("addressType", UserAddressTypeEnum.CURRENT_ADDRESS.toString());
			userAddressRelationService.insertUserAddressRelationDetailList(userId,addressJson);
		}

		return DubboResultBuilder.success(res);
	}

	/**
	 * Changes a password after checking the old one; the new password must differ from the stored
	 * one and pass the format rules before it is saved.
	 */
	public DubboResult updatePassword(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO) {
		
		// 校验密码是否符合格式
		CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER, commonUserUpdatePasswordReqDTO.getNewPassword(), "修改密码,新密码格式错误");

		
		// 获取用户信息
		UserBasics userBasics = commonMethod.updateUserCheckUserId(commonUserUpdatePasswordReqDTO.getUserId());
		// The old password is checked against the stored encoded value before any other rule on
		// the new one.
		AssertUtils.assertTrue(
				CommonPasswordValidateUtil.checkPasswordFlag(commonUserUpdatePasswordReqDTO.getOldPassword(), userBasics.getPassword()), 
				DubboResultCodeEnums.PARAM_ERROR, "用户旧密码错误");

        // Sameness is judged by comparing encoded forms, so it depends on encodePassWord giving
        // the same output for the same input.
        String newPassword = CommonPasswordValidateUtil.encodePassWord(commonUserUpdatePasswordReqDTO.getNewPassword());
        AssertUtils.assertFalse(userBasics.getPassword().equals(newPassword), DubboResultCodeEnums.PARAM_ERROR, "新密码不可与原密码相同");
        // The regex demands 8 to 20 characters drawn from letters, digits and non-space
        // characters, with at least one lowercase letter, one uppercase letter and one digit.
        CommonPasswordValidateUtil.checkRegexFormat(commonUserUpdatePasswordReqDTO.getNewPassword(), "请输入密码长度8~20位，包含英文大写、英文小写、符号、数字四类", "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,20}");
        AssertUtils.assertFalse(userBasics.getPassword().equals(newPassword), DubboResultCodeEnums.PARAM_ERROR, "新密码不可与原密码相同");
        CommonPasswordValidateUtil.checkRegexFormatNew(commonUserUpdatePasswordReqDTO.getNewPassword(), "请输入密码长度8~20位，包含英文大写、英文小写、符号、数字四类", "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,20}");
		// The last login time is also reset to now when the password changes.
		userBasics.setPassword(newPassword);

		// GZZC 应用修改密码后将备注置为 "0"
		userBasics.setLastLoginTime(new Date());
		// The app name is compared ignoring case, and the remark value is written only for the
		// GZZC app.
		if ("GZZC".equalsIgnoreCase(AppNameContextHolder.getAppName())) {
			userBasics.setRemark("0");
		}
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	/**
	 * Moves a user to a new mobile number after checking it against users of the same person type.
	 */
	public DubboResult updateMobilePhone(Long userId, String mobilePhone) {
		// 获取个人信息
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		
		// 校验手机号码
		commonMethod.checkMobilePhone(mobilePhone, PersonTypeEnum.valueOf(userBasics.getPersonType()));
		
		// 更新用户表
		userBasics.setMobilePhone(mobilePhone);
		// The user row is written before the institution contact; the two writes are not wrapped
		// in one transaction here.
		userBasicsMapper.updateByPrimaryKey(userBasics);

		// 机构用户的时候联系人的手机号码一同在此修改
		if (userBasics.getPersonType().equals(PersonTypeEnum.INSTITUTION.name())) {
			// Institution accounts also keep their contact phone in the company/institution table,
			// so both places change together.
			userCompanyInstitutionMapper.updateContactPhont(userId, mobilePhone);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * Upserts the email on the user's detail row: a user without one gets a new detail row holding
	 * only the user id and email.
	 */
	public DubboResult updateEmail(Long userId, String email) {
		
		commonMethod.updateUserCheckUserId(userId);

		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userId);
		if(userDetail == null){
			userDetail = new UserDetail();
			userDetail.setUserId(userId);
			userDetail.setEmail(email);
			userDetailMapper.insert(userDetail);
		}else{
			userDetail.setEmail(email);
			userDetailMapper.updateByPrimaryKey(userDetail);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * Like updateEmail, but the detail row is keyed by user and meeting, and a new row keeps the
	 * meeting id as text in its remark.
	 */
	public DubboResult updateMeetEmail(Long userId, String email, Long meetingId) {
		
		commonMethod.updateUserCheckUserId(userId);

		UserDetail userDetail = userDetailService.searchUserDetailByUserIdAndMeetingId(userId, meetingId);
		if(userDetail == null){
			userDetail = new UserDetail();
			userDetail.setUserId(userId);
			userDetail.setEmail(email);
			// meetingId is dereferenced here, so creating a row needs a non-null meeting id.
			userDetail.setRemark(meetingId.toString());
			userDetailMapper.insert(userDetail);
		}else{
			userDetail.setEmail(email);
			userDetailMapper.updateByPrimaryKey(userDetail);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * Answers whether a user exists for this mobile under the given person type.
	 */
	public DubboResult<Boolean> checkUserByMobile(String mobile,PersonTypeEnum personTypeEnum) {
		// 获取个人信息
        UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(mobile, "mobilePhone", personTypeEnum);
		if (userBasics != null) {
			return DubboResultBuilder.success(true);
		}
		return DubboResultBuilder.success(false);
	}

	/**
	 * Wraps every role relation of the user, across organizations, in a list response.
	 */
	public DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId) {
		
		List<UserRoleInfoDTO> userRoleInfos = userRoleRelationService.getRoleInfoByUserId(userId, null);
		UserRoleInfoListResDTO res = new UserRoleInfoListResDTO();
		res.setUserRoleInfos(userRoleInfos);
		return DubboResultBuilder.success(res);
	}

	/**
	 * Returns the comma-separated id string last saved by saveInternalTestUserId, or null if none
	 * was saved.
	 */
	public DubboResult<String> getInternalTestUserId() {
		String userId = (String) redisService.get(RedisKeyEnums.INTERNAL_TEST_USER_ID);
		return DubboResultBuilder.success(userId);
	}

	/**
	 * Makes the given comma-separated ids the complete set of internal test users: listed users
	 * are marked, every other marked user is cleared, and the raw string is saved to Redis.
	 */
	@Transactional
	public DubboResult saveInternalTestUserId(String userId) {
		// userId判空
		List<String> ids = new ArrayList<>();
		if (StringUtils.isNotEmpty(userId)) {
			// Ids must be plain digits separated by commas with no spaces; Long.valueOf throws on
			// anything else and the transaction rolls back. Unknown ids are skipped.
			ids = Arrays.asList(userId.split(","));
			// 处理新传入的userids
			for (String id : ids) {
				UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(id));
				if (userBasics != null) {
					if (!"INTERNAL_TEST_REMARK".equals(userBasics.getRemark())) {
						userBasics.setRemark("INTERNAL_TEST_REMARK");
						userBasicsMapper.updateByPrimaryKey(userBasics);
					}
				}
			}
		}
		// 清除不在本次列表中的用户的测试标记
		Example example = new Example(UserBasics.class, false);
		// An empty or null input leaves ids empty, so the clearing pass below removes the mark
		// from every user.
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("remark","INTERNAL_TEST_REMARK");
		example.and(criteria);
		List<UserBasics> existUsers = userBasicsMapper.selectByExample(example);

		if (!CollectionUtils.isEmpty(existUsers)) {
			for (UserBasics existUser : existUsers) {
				// Ids are compared as strings, so 1,2 keeps users 1 and 2 marked while a
				// previously marked user 3 is cleared.
				if (!ids.contains(existUser.getId().toString())) {
					existUser.setRemark(null);
					userBasicsMapper.updateByPrimaryKey(existUser);
				}
			}
		}
		// Redis is written after the database changes; an empty input is saved as is.
		redisService.set(RedisKeyEnums.INTERNAL_TEST_USER_ID, userId);
		return DubboResultBuilder.success();
	}

	/**
	 * Returns the comma-separated organization id string last saved by saveInternalTestOrgId.
	 */
	public DubboResult<String> getInternalTestOrgId() {
		String orgId = (String) redisService.get(RedisKeyEnums.INTERNAL_TEST_ORG_ID);
		return DubboResultBuilder.success(orgId);
	}
	/**
	 * Same replace-the-whole-set logic as saveInternalTestUserId, applied to organizations and
	 * their Redis key.
	 */
	@Transactional
	public DubboResult saveInternalTestOrgId(String orgId) {
		// orgid判空
		List<String> ids = new ArrayList<>();
		if (StringUtils.isNotEmpty(orgId)) {
			ids = Arrays.asList(orgId.split(","));
			// 处理新传入的orgids
			for (String id : ids) {
				Organization organization = organizationMapper.selectByPrimaryKey(Long.valueOf(id));
				if (organization != null) {
					if (!"INTERNAL_TEST_REMARK".equals(organization.getRemark())) {
						organization.setRemark("INTERNAL_TEST_REMARK");
						organizationMapper.updateByPrimaryKey(organization);
					}
				}
			}
		}
		// 清除不在本次列表中的机构的测试标记
		Example example = new Example(Organization.class, false);
		Example.Criteria criteria = example.createCriteria();
		criteria.andEqualTo("remark", "INTERNAL_TEST_REMARK");
		example.and(criteria);
		List<Organization> existOrganizations = organizationMapper.selectByExample(example);

		if (!CollectionUtils.isEmpty(existOrganizations)) {
			for (Organization existOrganization : existOrganizations) {
				if (!ids.contains(existOrganization.getId().toString())) {
					existOrganization.setRemark(null);
					organizationMapper.updateByPrimaryKey(existOrganization);
				}
			}
		}
		redisService.set(RedisKeyEnums.INTERNAL_TEST_ORG_ID, orgId);
		return DubboResultBuilder.success();
	}

	/**
	 * Runs only the name/id-card real-name check and returns its verdict, changing no user.
	 */
	public DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO req) {
		Boolean bol = commonMethod.setIsRealNameValue(req.getUserName(), req.getIdCard());
		return DubboResultBuilder.success(bol);
	}
	
	/**
	 * 	根据区域码获取调解员列表
	 */
	public DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(SelMediatorSingleInfoReqDTO req) {
		// The area code is required, and the failure message is the generic parameter-error text.
		AssertUtils.assertNotNull(req.getAreaCode(), DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
		
		// CommonMethod turns the area code into the query parameters for the mediator search.
		SelOrgSingleInfoParamEntity param = commonMethod.getQueryParamByAreaCode(req.getAreaCode());
		
		ArrayList<MediatorSingleInfoResDTO> list = userBasicsMapper.selMediatorSingleInfoListByAreaCode(param);
		
		return DubboResultBuilder.success(list);
	}
	
	/**
	 * Lists mediators of one organization together with its management; the organization id is
	 * required.
	 */
	public DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(SelMediatorSingleInfoReqDTO req) {
		AssertUtils.assertNotNull(req.getOrgId(), DubboResultCodeEnums.PARAM_ERROR, DubboResultCodeEnums.PARAM_ERROR.desc());
		
		ArrayList<MediatorSingleInfoResDTO> list = userBasicsMapper.selMediatorSingleInfoListWithOrgManage(req.getOrgId());
		
		return DubboResultBuilder.success(list);
	}

	/**
	 * Collects the ids of active users whose stored password equals one fixed encoded value; the
	 * result is only a list of ids and nothing is changed here.
	 */
	public DubboResult<ArrayList<Long>> deleteUserLoginToken() {
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("password", "3761c617389e2a58fbdca5b195a46ba5")
				.andEqualTo("status", StatusEnum.USED.getCode());
		List<UserBasics> list = userBasicsMapper.selectByExample(example);
		ArrayList<Long> listId = new ArrayList<>();
		if (list != null) {
			for (UserBasics userBasics : list) {
				listId.add(userBasics.getId());
			}
		}
		return DubboResultBuilder.success(listId);
	}

	/**
	 * Logs in without a password, either by a WeChat open id already bound to an account or by
	 * mobile phone and person type.
	 */
	public DubboResult<LoginInfoResDTO> userLoginNotPassword(UserLoginNotPasswordReqDTO req) {
		UserBasics userBasics = null;
		//非首次微信登录
		if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_NOT_FIRST.equals(req.getLoginType())) {
			String openId = req.getOpenId();
			if (StringUtils.isNotBlank(openId)) {
				Example example = new Example(UserBasics.class, false);
				// The open id column may hold several ids joined by commas, so LIKE narrows the
				// rows and the exact check below decides; wildcards in the id are escaped so they
				// match literally.
				example.createCriteria().andLike("openId", "%" + escapeLikeValue(openId) + "%");
				List<UserBasics> candidates = userBasicsMapper.selectByExample(example);
				if (candidates != null) {
					for (UserBasics candidate : candidates) {
						// Splitting stops partial matches: a stored abc,xyz matches LIKE for ab,
						// but only abc or xyz pass this check.
						if (candidate.getOpenId() != null
								&& Arrays.asList(candidate.getOpenId().split(",")).contains(openId)) {
							userBasics = candidate;
							break;
						}
					}
				}
			}
			// An open id bound to no account gets its own error code, separate from the generic
			// user-missing error.
			AssertUtils.assertNotNull(userBasics, UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID, UserDubboErrorCode.USER_NOT_BINDING_OPEN_ID.desc());
		} else {
			// Every other login type, including the first WeChat login, needs a mobile phone to
			// find the account.
			AssertUtils.assertTrue(StringUtils.isNotBlank(req.getMobilePhone()), DubboResultCodeEnums.PARAM_ERROR, "手机号码必填");
			// 获取用户信息
			userBasics = commonMethod.getUserByMobileOrLoginName(req.getMobilePhone(), "mobilePhone", req.getPersonType());
		}

		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

		// On the first WeChat login the open id is appended to any existing comma-separated list,
		// so one account can carry several ids, and the WeChat avatar replaces the stored
		// portrait.
		if (UserLoginNotPasswordEnum.LOGIN_BY_WECHAT_FIRST.equals(req.getLoginType())) {
			if (StringUtils.isNotBlank(userBasics.getOpenId())) {
				userBasics.setOpenId(userBasics.getOpenId() + "," + req.getOpenId());
			} else {
				userBasics.setOpenId(req.getOpenId());
			}
			userBasics.setHeadPortraitUrl(req.getHeadImgUrl());
			userBasicsMapper.updateByPrimaryKey(userBasics);
		}
		// The status check comes last and uses the same USED rule as password login.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * The backslash is escaped first so the escapes added for % and _ are not doubled; for example
	 * a_b% becomes a\_b\% for the LIKE pattern.
	 */
	private static String escapeLikeValue(String value) {
		return value.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_");
	}

	/**
	 * Logs in a common user by WeChat open id. It binds the open id to an existing common user
	 * with the same mobile, and otherwise creates a new common user.
	 */
	public DubboResult<LoginInfoResDTO> userLoginByWechat(UserLoginByWechatReqDTO req) {

		UserBasics userBasics = null;

		Example example = new Example(UserBasics.class, false);
		// This path matches the whole openId column exactly, unlike userLoginNotPassword, which
		// treats the column as a comma-separated list.
		example.createCriteria().andEqualTo("openId", req.getOpenId()).andEqualTo("personType", PersonTypeEnum.COMMON.name());
		userBasics = userBasicsMapper.selectOneByExample(example);

		if (userBasics != null) {
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}

		example = new Example(UserBasics.class, false);
		// When a common user with this mobile exists, their stored open id is replaced by the new
		// one rather than appended.
		example.createCriteria().andEqualTo("mobilePhone", req.getMobilePhone()).andEqualTo("personType", PersonTypeEnum.COMMON.name());
		userBasics = userBasicsMapper.selectOneByExample(example);

		if (userBasics != null) {
			userBasics.setOpenId(req.getOpenId());
			userBasicsMapper.updateByPrimaryKey(userBasics);
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}

		userBasics = new UserBasics();
		userBasics.setMobilePhone(req.getMobilePhone());
		// A new user gets the default staff password, encoded, and the NEW_USER remark.
		userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
		userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
		userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_SELF.toString());
		userBasics.setOpenId(req.getOpenId());
		userBasics.setRegistrationSource(CTypeContextHolder.getCType());
		userBasics.setRemark("NEW_USER");
		userBasicsMapper.insert(userBasics);
		userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());

		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * Delegates the origin update for this user to the mapper's own statement.
	 */
	public DubboResult setRegisterOrigin(Long userId) {
		userBasicsMapper.updateRegisterOriginByUserId(userId);
		return null;
	}

	/**
	 * Answers an error result when no user has the id; otherwise the DTO leaves two fields null
	 * and includes the stored encoded password.
	 */
	public DubboResult<UserInfoDTO> searchUserInfoByUserId(Long id) {
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(id);
		if(userBasics==null) {
			return DubboResultBuilder.error("无结果");
		}
		UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(), userBasics.getMobilePhone(), userBasics.getIdCard(),
				userBasics.getUserName(), userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(), userBasics.getIsFacialVerify(),
				null, userBasics.getPersonType(), null, userBasics.getBusinessPeopleType(), userBasics.getPassword());
		userInfo.setLastLoginTime(userBasics.getLastLoginTime());
		return DubboResultBuilder.success(userInfo);
	}

	/**
	 * Issues a login token for a common user from the mobile alone, with no password or status
	 * check, so callers must have verified the user already.
	 */
	public DubboResult<LoginInfoResDTO> userLoginTwo(String mobilePhone) {
		
		PersonTypeEnum personTypeEnum = PersonTypeEnum.COMMON;
		
        UserBasics userBasics = commonMethod.getUserByMobileOrLoginNameTWO(mobilePhone, personTypeEnum);
		
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	
	}

	/**
	 * Maps the login type to a person type the same way userLogin does, then issues a token from
	 * the mobile alone, with no password or status check.
	 */
	public DubboResult<LoginInfoResDTO> userLoginByMobileAndType(String mobilePhone, UserLoginTypeEnum loginType) {
		// 1.普通用户登录
        PersonTypeEnum personTypeEnum = null;
		if(UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(loginType)){
            personTypeEnum = PersonTypeEnum.COMMON;
		//企业用户登录
		}else if(UserLoginTypeEnum.COMPANY_USER_LOGIN_TYPE.equals(loginType)){
            personTypeEnum = PersonTypeEnum.COMPANY;
		  //机构用户登录
		}else if (UserLoginTypeEnum.INSTITUTION_USER_LOGIN_TYPE.equals(loginType)) {
			//判断为机构
            personTypeEnum = PersonTypeEnum.INSTITUTION;
		}else {
			//机构员工登录
            personTypeEnum = PersonTypeEnum.STAFF;
		}
		// A null login type falls to the else branch, STAFF, unlike userLogin, where null means a
		// common user.
		UserBasics userBasics = commonMethod.getUserByMobileOrLoginNameTWO(mobilePhone, personTypeEnum);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	
	}

	/**
	 * Same as userLoginByMobileAndType but takes the person type directly.
	 */
	public DubboResult<LoginInfoResDTO> userLoginByMobileAndTypes(String mobilePhone, PersonTypeEnum loginType) {
        UserBasics userBasics = commonMethod.getUserByMobileOrLoginNameTWO(mobilePhone, loginType);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	
	}

	/**
	 * Checks the mobile across all person types, through the lookup that takes no person type.
	 */
	public DubboResult<Boolean> checkUserByMobilePhone(String mobile) {
		UserBasics userBasics = commonMethod.getUserByMobilePhoneOrLoginName(mobile, "mobilePhone");
		return DubboResultBuilder.success(userBasics != null);
	}

	public DubboResult<ArrayList<HashMap<String,Long>>> getGridMemberByOrgId(Long orgId, Long userId, String roleCode) {
		ArrayList<HashMap<String, Long>> gridMember = userRoleRelationMapper.getGridMemberByOrgId(orgId, userId, roleCode);
		return DubboResultBuilder.success(gridMember);
	}

	/**
	 * Passes through the mapper's own count for this mobile.
	 */
	public DubboResult<Integer> selectMobilePhone(String mobilePhone) {
		return DubboResultBuilder.success(userBasicsMapper.selectMobilePhone(mobilePhone));
	}

	/**
	 * Builds a record with only the id card, mobile and updating user set; the mapper's custom
	 * statement decides which rows change.
	 */
	public void updateByPrimaryKeyIdCard(UserBasicReqDTO userBasicReqDTO) {
		log.info("修改用户身份证号手机号：idCard="+ userBasicReqDTO.getIdCard()+"-------MobilePhone="+ userBasicReqDTO.getMobilePhone()+"-----UpdateUser="+userBasicReqDTO.getUpdateUser(),"-----------进入userserviceimpl-updateByPrimaryKeyIdCard-------------");
		UserBasics userBasics = new UserBasics();
		userBasics.setIdCard(userBasicReqDTO.getIdCard());
		userBasics.setMobilePhone(userBasicReqDTO.getMobilePhone());
		userBasics.setUpdateUser(userBasicReqDTO.getUpdateUser());
		userBasicsMapper.updateByPrimaryKeyIdCard(userBasics);
	}

	@Resource
	private UserExtInfoMapper userExtInfoMapper;

	/** 用户签名保存在 user_ext_info，remark 为 USER_SIGN */
	private static final String USER_SIGN = "USER_SIGN";

	/**
	 * Finds the active user with this mobile, optionally of one person type, and returns the same
	 * profile as searchCommonUser.
	 */
	@Override
	public DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobilePhone, PersonTypeEnum personTypeEnum) {
		Example example = new Example(UserBasics.class);
		Example.Criteria criteria = example.createCriteria().andEqualTo("mobilePhone", mobilePhone).andEqualTo("status", StatusEnum.USED.getCode());
		if (personTypeEnum != null) {
			criteria.andEqualTo("personType", personTypeEnum.name());
		}
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		// No active match yields success with no data rather than an error.
		if (CollectionUtils.isEmpty(users)) {
			return DubboResultBuilder.success();
		}
		CommonIdReqDTO req = new CommonIdReqDTO();
		// With several matches only the first row returned is used, and the lookup goes back
		// through searchCommonUser.
		req.setId(users.get(0).getId());
		return searchCommonUser(req);
	}

	@Override
	public DubboResult<UserInfoDTO> selectById(Long userId) {
		return searchUserInfoByUserId(userId);
	}

	/** 用户登录信息（角色、机构），按用户id查：调用方（浏览日志切面、操作日志）传的是当前用户id */
	@Override
	public DubboResult<LoginInfoResDTO> getUserLoginInfo(String userId) {
		// Long.valueOf throws NumberFormatException on a non-numeric or null id before any query
		// runs.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userId));
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/** 用户作为调解员或仲裁员所在的机构 */
	@Override
	public DubboResult<UserRoleInfoListResDTO> getOrgByUserId(Long userId) {
		// Keeps only mediator and arbitrator roles from the user's role relations; each kept entry
		// carries its organization.
		UserRoleInfoListResDTO res = new UserRoleInfoListResDTO();
		res.setUserRoleInfos(userRoleRelationService.getRoleInfoByUserId(userId, null).stream()
				.filter(r -> RoleTypeEnum.MEDIATOR.name().equals(r.getRoleType()) || RoleTypeEnum.ARBITRATOR.name().equals(r.getRoleType()))
				.collect(Collectors.toList()));
		return DubboResultBuilder.success(res);
	}

	@Override
	public DubboResult getIdcardById(String userId) {
		// An unknown id gives success with null data rather than an error.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userId));
		return DubboResultBuilder.success(userBasics == null ? null : userBasics.getIdCard());
	}

	@Override
	public DubboResult<Integer> selectMobilePhoneAndPersonType(String mobilePhone, String personType) {
		// selectCount counts rows equal on every non-null field, so this counts active users with
		// both this mobile and this person type.
		UserBasics record = new UserBasics();
		record.setMobilePhone(mobilePhone);
		record.setPersonType(personType);
		record.setStatus(StatusEnum.USED.getCode());
		return DubboResultBuilder.success(userBasicsMapper.selectCount(record));
	}

	/** 登录账号：登录名，没有时为手机号 */
	@Override
	public DubboResult<String> queryLoginAccountByUserId(String userId) {
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userId));
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		return DubboResultBuilder.success(StringUtils.isNotBlank(userBasics.getLoginName()) ? userBasics.getLoginName() : userBasics.getMobilePhone());
	}

	@Override
	public DubboResult<ServicePersonListResDTO> getMediationDeatil(String userId) {
		// Assembles a service person's detail from the user row, the optional detail row and the
		// user's roles.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userId));
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		ServicePersonListResDTO res = new ServicePersonListResDTO();
		res.setUserId(userBasics.getId());
		res.setUserName(userBasics.getUserName());
		res.setMobilePhone(userBasics.getMobilePhone());
		res.setHeadPortraitUrl(userBasics.getHeadPortraitUrl());
		res.setStatus(userBasics.getStatus());
		res.setCreateTime(userBasics.getCreateTime());
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userBasics.getId());
		if (userDetail != null) {
			res.setSex(userDetail.getSex());
			res.setAbility(userDetail.getAbility());
			res.setEmploymentTime(userDetail.getEmploymentTime());
			res.setServiceAreaName(userDetail.getServiceAreaName());
		}
		// With several roles, only the first one supplies the role name and organization shown.
		List<UserRoleInfoDTO> roles = userRoleRelationService.getRoleInfoByUserId(userBasics.getId(), null);
		if (!CollectionUtils.isEmpty(roles)) {
			res.setRoleName(roles.get(0).getRoleName());
			res.setOrgId(roles.get(0).getOrganizationId());
			res.setOrgName(roles.get(0).getOrganizationName());
		}
		return DubboResultBuilder.success(res);
	}

	@Override
	public DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String mediator, Long orgId, int pageNum, int pageSize) {
		// Builds a plain mediator query with no app name, area prefixes or test remark, and calls
		// the mapper directly, so none of getServicePersonListPage's adjustments apply.
		ServicePersonListReqDTO req = new ServicePersonListReqDTO();
		req.setRoleType(RoleTypeEnum.MEDIATOR.name());
		req.setOrgId(orgId);
		req.setUserName(mediator);
		req.setPageIndex(pageNum);
		req.setPageSize(pageSize);
		// Each listed person is reduced to id and name; the count query runs separately for the
		// total.
		List<PlatformContactInfoDTO> list = userBasicsMapper.getServicePersonListPage(req).stream()
				.map(p -> toContact(p.getUserId(), p.getUserName())).collect(Collectors.toList());
		return DubboResultBuilder.success(new PageInfo<>(list, userBasicsMapper.getServicePersonListPageCount(req), pageNum, pageSize));
	}

	@Override
	public List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> userIds) {
		// Ids with no user row are dropped, and the order is whatever the database returns.
		return usersByIds(userIds).stream().map(u -> toContact(u.getId(), u.getUserName())).collect(Collectors.toList());
	}

	/** 按传入（已按案件数倒排）的顺序返回调解员 */
	@Override
	public List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> userIds) {
		// Primary keys are unique, so toMap cannot meet a duplicate key here.
		Map<Long, UserBasics> users = usersByIds(userIds).stream().collect(Collectors.toMap(UserBasics::getId, u -> u));
		// Walking userIds keeps the caller's order and skips ids with no user: for ids 7, 3, 9
		// where 9 has no row, the result is 7 then 3. A null list yields an empty one.
		return userIds == null ? new ArrayList<>() : userIds.stream().filter(users::containsKey)
				.map(id -> new CaseCountDownMediatorResDTO(id, users.get(id).getUserName(), users.get(id).getMobilePhone()))
				.collect(Collectors.toList());
	}

	@Override
	public DubboResult<ArrayList<CommonUserSearchResDTO>> getAllUserForEncrypt() {
		ArrayList<CommonUserSearchResDTO> list = new ArrayList<>();
		// Loads every user row in one query and copies the identity fields that take part in
		// encryption.
		userBasicsMapper.selectAll().forEach(u -> {
			CommonUserSearchResDTO res = new CommonUserSearchResDTO();
			res.setUserId(u.getId());
			res.setUserName(u.getUserName());
			res.setIdCard(u.getIdCard());
			res.setMobilePhone(u.getMobilePhone());
			res.setPersonType(u.getPersonType());
			list.add(res);
		});
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<ArrayList<UserRoleRelationResDTO>> getAllUserRoleForEncrypt() {
		ArrayList<UserRoleRelationResDTO> list = new ArrayList<>();
		// Loads every user-role relation in one query and copies each one into a builder-made DTO.
		userRoleRelationMapper.selectAll().forEach(r -> list.add(UserRoleRelationResDTO.builder().userRoleRelationId(r.getId())
				.userId(r.getUserId()).roleCode(r.getRoleCode()).organizationId(r.getOrganizationId())
				.organizationName(r.getOrganizationName()).areaCode(r.getAreaCode()).areaFullName(r.getAreaFullName()).build()));
		return DubboResultBuilder.success(list);
	}

	/** Keeps a user's SM4 ciphertexts of name, id card and mobile with their iv and MAC (peace's stored-data encryption). */
	@Override
	public DubboResult updEncryptForUb(String id, String encUserName, String encIdCard, String encMobile, String iv, String mac) {
		// StringUtils.isNumeric is false for null and empty strings, so both are refused as a
		// missing id.
		AssertUtils.assertTrue(StringUtils.isNumeric(id), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
		// Zero updated rows means no user has that id, reported as a missing user.
		AssertUtils.assertTrue(userBasicsMapper.updEncrypt(Long.valueOf(id), encUserName, encIdCard, encMobile, iv, mac) > 0,
				DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		return DubboResultBuilder.success();
	}

	/** Keeps a user-role relation's SM4 ciphertexts of user id and role code with their iv and MAC. */
	@Override
	public DubboResult updEncryptForUrr(String id, String encUid, String encRoleCode, String iv, String mac) {
		// Same checks as updEncryptForUb, applied to a user-role relation row.
		AssertUtils.assertTrue(StringUtils.isNumeric(id), DubboResultCodeEnums.PARAM_ERROR, "用户角色关系id不能为空");
		AssertUtils.assertTrue(userRoleRelationMapper.updEncrypt(Long.valueOf(id), encUid, encRoleCode, iv, mac) > 0,
				DubboResultCodeEnums.PARAM_ERROR, "用户角色关系不存在");
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult uploadUserSign(UserSignReqDTO userSignReqDTO) {
		// Every call inserts a new USER_SIGN row with USED status; it never replaces an earlier
		// signature.
		AssertUtils.assertNotNull(userSignReqDTO.getUserId(), DubboResultCodeEnums.PARAM_ERROR, "用户id不能为空");
		UserExtInfo sign = new UserExtInfo(userSignReqDTO.getUserId(), USER_SIGN);
		sign.setStatus(StatusEnum.USED.getCode());
		sign.setSignatureFileUrl(userSignReqDTO.getSignUrl());
		sign.setSignatureFileName(userSignReqDTO.getSignId());
		sign.setCreateTime(new Date());
		// insertSelective leaves null fields to the column defaults.
		userExtInfoMapper.insertSelective(sign);
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult querySignUrl(Long userId) {
		// With several signature rows only the first returned is used; none yields null data.
		List<UserExtSingnatureInfo> signs = userExtInfoMapper.getUserExtInfoByRemark(userId, USER_SIGN);
		return DubboResultBuilder.success(CollectionUtils.isEmpty(signs) ? null : signs.get(0).getSignatureFileUrl());
	}

	@Override
	public DubboResult updateUserSign(UserSignReqDTO userSignReqDTO) {
		// Falls back to an insert when the user has no signature row yet, so this call works as an
		// upsert.
		if (CollectionUtils.isEmpty(userExtInfoMapper.getUserExtInfoByRemark(userSignReqDTO.getUserId(), USER_SIGN))) {
			return uploadUserSign(userSignReqDTO);
		}
		// The last two arguments are passed as null to the mapper's update.
		userExtInfoMapper.updateUserExtInfo(userSignReqDTO.getUserId(), USER_SIGN, userSignReqDTO.getSignUrl(), userSignReqDTO.getSignId(), null, null);
		return DubboResultBuilder.success();
	}

	private List<UserBasics> usersByIds(List<Long> userIds) {
		// Returns an empty list for null or empty input instead of building an IN clause with no
		// values.
		if (CollectionUtils.isEmpty(userIds)) {
			return new ArrayList<>();
		}
		Example example = new Example(UserBasics.class);
		example.createCriteria().andIn("id", userIds);
		return userBasicsMapper.selectByExample(example);
	}

	private PlatformContactInfoDTO toContact(Long userId, String userName) {
		PlatformContactInfoDTO res = new PlatformContactInfoDTO();
		res.setUserId(userId);
		res.setUserName(userName);
		return res;
	}

	/** 按姓名、手机号（及人员类型）查询工作人员的角色关系 */
	@Override
	public DubboResult<ArrayList<StaffUserRoleRelationResDTO>> selectUserByNameAndPhone(GetStaffPersonReqDTO getStaffPersonReqDTO) {
		// The mapper's select matches on every non-null field, so a null name, phone or person
		// type simply drops that filter; status is always limited to USED.
		UserBasics record = new UserBasics();
		record.setUserName(getStaffPersonReqDTO.getUsername());
		record.setMobilePhone(getStaffPersonReqDTO.getMobilePhone());
		record.setPersonType(getStaffPersonReqDTO.getPersonType());
		record.setStatus(StatusEnum.USED.getCode());
		ArrayList<StaffUserRoleRelationResDTO> list = new ArrayList<>();
		// One result row is produced per role of each matching user; a user without roles produces
		// none.
		for (UserBasics userBasics : userBasicsMapper.select(record)) {
			for (UserRoleInfoDTO role : userRoleRelationService.getRoleInfoByUserId(userBasics.getId(), null)) {
				StaffUserRoleRelationResDTO res = new StaffUserRoleRelationResDTO();
				res.setUserId(userBasics.getId());
				res.setUserName(userBasics.getUserName());
				res.setMobilePhone(userBasics.getMobilePhone());
				res.setRoleCode(role.getRoleCode());
				res.setOrganizationId(role.getOrganizationId());
				res.setOrganizationName(role.getOrganizationName());
				list.add(res);
			}
		}
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<ArrayList<UserAreasResDTO>> searchAreasInfo(UserAreaReqDTO areaReqDTO) {
		// Translates the request into the area service's own request type.
		AreaReqDTO req = new AreaReqDTO();
		req.setCode(areaReqDTO.getCode());
		req.setLevel(areaReqDTO.getLevel());
		req.setParentCode(areaReqDTO.getParentCode());
		ArrayList<UserAreasResDTO> list = new ArrayList<>();
		List<AreasInfoDTO> areas = areasService.listAreas(req);
		if (areas != null) {
			areas.forEach(a -> {
				UserAreasResDTO res = new UserAreasResDTO();
				// copyProperties copies the fields whose names and types match between the two
				// DTOs.
				BeanUtils.copyProperties(a, res);
				list.add(res);
			});
		}
		return DubboResultBuilder.success(list);
	}

	/** 按指定人员类型注册（或取回）案件当事人 */
	@Override
	public DubboResult<CaseUserRegisterResDTO> caseUserregister(CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType) {
		// A null personType leaves whatever person type the request already carries, which
		// caseUserregister then defaults to COMMON.
		if (personType != null) {
			reqDTO.setPersonType(personType);
		}
		return caseUserregister(reqDTO);
	}

	/** 这些id的有效用户（按id排序） */
	@Override
	public List<UserInfoDTO> selectByIdsEn(List<Long> ids) {
		List<UserInfoDTO> users = new ArrayList<>();
		// Empty or null input returns an empty list without a query.
		if (CollectionUtils.isEmpty(ids)) {
			return users;
		}
		Example example = new Example(UserBasics.class, false);
		// Only active users are returned, sorted by id, and the password field of each DTO is left
		// null.
		example.createCriteria().andIn("id", ids).andEqualTo("status", StatusEnum.USED.getCode());
		example.setOrderByClause("id");
		for (UserBasics user : this.userBasicsMapper.selectByExample(example)) {
			users.add(new UserInfoDTO(user.getId(), user.getLoginName(), user.getMobilePhone(), user.getIdCard(), user.getUserName(),
					user.getHeadPortraitUrl(), user.getIsRealName(), user.getIsFacialVerify(), null, user.getPersonType(), null,
					user.getBusinessPeopleType(), null));
		}
		return users;
	}

	/**
	 * 单点登录校验票据：平台（cas.url 的 checkTicket）答出票据所属用户的手机号、登录名和登录类型
	 */
	@Override
	public DubboResult<CheckTicketResDTO> checkTicket(String ticket, String code) {
		// A blank ticket is refused before the platform is called; the code is sent as given, even
		// when null.
		AssertUtils.assertTrue(StringUtils.isNotBlank(ticket), DubboResultCodeEnums.PARAM_ERROR, "票据不能为空");
		JSONObject req = new JSONObject();
		req.put("ticket", ticket);
		req.put("code", code);
		// The platform's data object is mapped straight onto CheckTicketResDTO by field name.
		return DubboResultBuilder.success(platform(casUrl + "/checkTicket", req, "票据校验失败").toJavaObject(CheckTicketResDTO.class));
	}

	/**
	 * 对接渠道登录（票据校验之后）：不带密码时，渠道平台核验过的用户按手机号或登录名登录，普通用户首次按手机号注册；
	 * 带密码时同普通登录
	 */
	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String loginName, UserLoginTypeEnum loginType,
			ChannelEnums channel) {
		// Any non-null password, even an empty one, sends the call to the ordinary password login
		// with its lockout and checks.
		if (password != null) {
			return userLogin(mobilePhone, password, loginName, loginType);
		}
		log.info("渠道 {} 登录: mobilePhone={}, loginName={}", channel, mobilePhone, loginName);
		UserBasics userBasics;
		// A common-user login, or one with no type, that has a mobile goes through
		// digitalGuangDongApi; every other case is looked up locally below.
		if ((loginType == null || UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(loginType)) && StringUtils.isNotBlank(mobilePhone)) {
			userBasics = digitalGuangDongApi.signInCommonUser(mobilePhone, null, null, false);
		} else {
			// Unlike userLoginByMobileAndType, a null login type maps to COMMON here.
			PersonTypeEnum personType = loginType == null || UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE.equals(loginType) ? PersonTypeEnum.COMMON
					: UserLoginTypeEnum.COMPANY_USER_LOGIN_TYPE.equals(loginType) ? PersonTypeEnum.COMPANY
					: UserLoginTypeEnum.INSTITUTION_USER_LOGIN_TYPE.equals(loginType) ? PersonTypeEnum.INSTITUTION : PersonTypeEnum.STAFF;
			// Mobile is preferred over login name; with neither the user is null and the assertion
			// that follows rejects the call.
			userBasics = StringUtils.isNotBlank(mobilePhone) ? commonMethod.getUserByMobileOrLoginName(mobilePhone, "mobilePhone", personType)
					: StringUtils.isNotBlank(loginName) ? commonMethod.getUserByMobileOrLoginName(loginName, "loginName", personType) : null;
			AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
			AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()), DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
		}
		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	/**
	 * 视频实名认证：平台（face.url 的 verify）对视频做活体检测，并与姓名、身份证号的本人比对；通过后用户记为已人脸核身，
	 * 未实名的同时实名
	 */
	@Override
	public DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO reqDTO) {
		// Video face verification for an existing user; the name, id card and video are all
		// required.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(reqDTO.getUserId());
		AssertUtils.assertTrue(StringUtils.isNotBlank(reqDTO.getName()) && StringUtils.isNotBlank(reqDTO.getIdCard())
				&& StringUtils.isNotBlank(reqDTO.getVideoBase64()), DubboResultCodeEnums.PARAM_ERROR, "姓名、身份证号和视频不能为空");
		JSONObject req = new JSONObject();
		// A user already real-named is checked against their stored name and id card, and the name
		// and id card in the request are ignored.
		boolean realNamed = Boolean.TRUE.equals(userBasics.getIsRealName());
		req.put("name", realNamed ? userBasics.getUserName() : reqDTO.getName());
		req.put("idCard", realNamed ? userBasics.getIdCard() : reqDTO.getIdCard());
		req.put("videoBase64", reqDTO.getVideoBase64());
		req.put("livenessType", reqDTO.getLivenessType());
		req.put("validateData", reqDTO.getValidateData());
		JSONObject result = platform(faceUrl + "/verify", req, "视频实名认证失败");
		// getBooleanValue reads a missing flag as false, so an answer without liveness counts as a
		// failed liveness check.
		if (!result.getBooleanValue("liveness")) {
			return DubboResultBuilder.error(FACE_FAILED_OPERATION, "人脸核身动作错误");
		}
		// Liveness is judged first; only a live video reaches the same-person check.
		if (!result.getBooleanValue("samePerson")) {
			return DubboResultBuilder.error(FACE_AUTHENTICATION_FAILED, "实名认证结果不是本人");
		}
		// A fresh record holding only the id and the fields to change is written selectively, so
		// every other column stays untouched.
		UserBasics record = new UserBasics();
		record.setId(userBasics.getId());
		record.setIsFacialVerify(true);
		// A user already real-named keeps their stored identity; only the face flag changes for
		// them.
		if (!Boolean.TRUE.equals(userBasics.getIsRealName())) {
			record.setUserName(reqDTO.getName());
			record.setIdCard(reqDTO.getIdCard());
			record.setIsRealName(true);
		}
		userBasicsMapper.updateByPrimaryKeySelective(record);
		return DubboResultBuilder.success();
	}

	/** POSTs JSON to an outside platform and answers the data of its successful result ({code: 200, message, data}). */
	private JSONObject platform(String url, JSONObject req, String failed) {
		String result;
		// The request body is the JSON text; no extra headers are passed.
		try {
			result = HttpClientUtils.sendHttpPost(url, req.toJSONString(), null);
		} catch (IOException e) {
			// An IO failure is logged and treated like an empty answer, so it ends in the failure
			// message below.
			log.error("{} 调用失败: {}", url, e.getMessage());
			result = null;
		}
		// A non-JSON response body makes parseObject throw instead of reaching the check below.
		JSONObject res = result == null ? null : JSONObject.parseObject(result);
		// Success needs a code equal to the SUCCESS value and a data object. The error text is the
		// platform's own message when present, otherwise the caller's failed text: code 500 with
		// message busy fails with busy, and code 500 with no message fails with the caller's text.
		AssertUtils.assertTrue(res != null && DubboResultCodeEnums.SUCCESS.value() == res.getIntValue("code") && res.getJSONObject("data") != null,
				DubboResultCodeEnums.PARAM_ERROR, res == null || res.getString("message") == null ? failed : res.getString("message"));
		// Only the data object is returned, so callers never see the code or message.
		return res.getJSONObject("data");
	}
}
