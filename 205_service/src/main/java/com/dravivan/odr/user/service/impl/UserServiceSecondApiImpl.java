/*
 * Manages user accounts in the user-basics, role-relation, company-detail and user-detail tables,
 * and answers the second user service API. Most methods look a user up by mobile phone, id card,
 * id or login name, through CommonMethod or tk.mybatis Example queries. When no user is found,
 * they usually insert a UserBasics row and then a COMMON role relation keyed by the generated id.
 * Results are mapped to DTOs and wrapped by DubboResultBuilder, and input checks go through
 * AssertUtils with an error code and message. Login-style methods end by passing the chosen row to
 * commonMethod.getLoginToken, and two private helpers hold the shared find-or-register-by-mobile
 * and real-name update logic.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.CTypeContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.common.enums.CompanyUserTypeEnum;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RegisterOriginEnum;
import com.dravivan.odr.user.api.common.enums.RoleEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserDubboErrorCode;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.dto.QueryUserInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserModifyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginBySxMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorInfoDTO;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserCompanyDetailMapper;
import com.dravivan.odr.user.dao.mapper.UserRoleRelationMapper;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserCompanyDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import com.google.common.collect.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.entity.Example;
import com.dravivan.odr.user.api.dto.responsedto.UserBasicsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import java.util.Date;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;

@Service
public class UserServiceSecondApiImpl implements UserServiceSecondApi {

	private static final Logger log = LoggerFactory.getLogger(UserServiceSecondApiImpl.class);

	/**
	 * Shared helper for phone and user-id checks, lookups, the real-name check and login-token
	 * creation, used by most methods here.
	 */
	@Resource
	private CommonMethod commonMethod;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	/**
	 * Creates role relations for single new users; the batch register methods write through
	 * userRoleRelationMapper directly instead.
	 */
	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Resource
	private UserRoleRelationMapper userRoleRelationMapper;
	@Resource
	private UserCompanyDetailMapper userCompanyDetailMapper;

	/**
	 * The first user API, used to load a common user by id and to register case users.
	 */
	@Resource
	private UserServiceApi userServiceApi;



	/**
	 * Passes a null id card and isEdit false, so an existing user's id card and verification flags
	 * are left alone; data is null when the helper declines to create a user.
	 */
	@Override
	public DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(String mobilePhone, String userName) {
		UserInfoDTO userInfo = this.searchAndRegisterAndUpdateNameByMobile(mobilePhone, userName,null,false);
		return DubboResultBuilder.success(userInfo);
	}

	/**
	 * Same as the plain variant, but the meeting user type chooses the person type, and the role
	 * name and organization are used for the role of a new user.
	 */
	@Override
	public DubboResult<UserInfoDTO> searchAndRegisterByMobileCommonByTDHPushData(String mobilePhone, String userName,String roleName,String orgName,Long orgId,String meetingUserType) {
		UserInfoDTO userInfo = this.searchAndRegisterAndUpdateNameByMobileByTDHPushData(mobilePhone, userName,null,false,roleName,orgName,orgId,meetingUserType);
		return DubboResultBuilder.success(userInfo);
	}

	/**
	 * 根据手机号注册或查找用户
	 *
	 * @param mobilePhone
	 * @return
	 */
	private UserInfoDTO searchAndRegisterAndUpdateNameByMobile(String mobilePhone, String userName, String idCard, boolean isEdit) {

		// Only COMMON rows are searched, so a STAFF row with the same phone is not found here and
		// a separate COMMON row is created for that phone.
		UserBasics userBasics = this.commonMethod.searchUserByMobilePhone(mobilePhone, PersonTypeEnum.COMMON);
		if (userBasics != null) {
			// A disabled user is rejected before any field is changed.
			AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()),
					DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
			// A null flag counts as not real-named; the stored name is replaced by the userName
			// passed in, whatever its value.
			if (userBasics.getIsRealName() == null || !userBasics.getIsRealName()) {
				// 未实名时更新用户名
				userBasics.setUserName(userName);
				this.userBasicsMapper.updateByPrimaryKey(userBasics);

			}
			// After the step above, only a real-named user can still differ in name, so mostly the
			// id card decides. For example, a real-named user with id card A called with id card B
			// gets both values written and both verification flags cleared, so they must verify
			// again.
			if (isEdit && (!StringUtils.equals(userName, userBasics.getUserName()) || !StringUtils.equals(idCard, userBasics.getIdCard()))) {
				userBasics.setUserName(userName);
				userBasics.setIdCard(idCard);
				userBasics.setIsRealName(false);
				userBasics.setIsFacialVerify(false);
				this.userBasicsMapper.updateByPrimaryKey(userBasics);
			}


		}
		else {
			// The app name is read from the thread's context holder, not from the arguments.
			String appName = AppNameContextHolder.getAppName();
			// When the app name is contained in this literal and no name is given, no user is
			// created and null is returned, so callers receive null data.
			if ( "weitingshen".contains(appName) && StringUtils.isBlank(userName)) {
				return null;
			}
			// 创建用户，密码为空
			userBasics = new UserBasics();
			userBasics.setMobilePhone(mobilePhone);
			userBasics.setUserName(userName);
			userBasics.setPassword(null);
			userBasics.setIsRealName(false);
			userBasics.setIsFacialVerify(false);
			userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
			// The role relation below reads userBasics.getId(), so this insert must write the
			// generated key back into the object.
			this.userBasicsMapper.insert(userBasics);

			// 创建普通用户角色
			this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
		}

		// The two null arguments are left empty here, and the stored password value is carried
		// into the DTO.
		UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(),
				userBasics.getMobilePhone(), userBasics.getIdCard(), userBasics.getUserName(),
				userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(), userBasics.getIsFacialVerify(), null,
				userBasics.getPersonType(), null, userBasics.getBusinessPeopleType(), userBasics.getPassword());
		userInfo.setLastLoginTime(userBasics.getLastLoginTime());
		return userInfo;

	}


	/**
	 * 根据手机号注册或查找用户(TDH推送数据)
	 *
	 * @param mobilePhone
	 * @return
	 */
	private UserInfoDTO searchAndRegisterAndUpdateNameByMobileByTDHPushData(String mobilePhone, String userName, String idCard, boolean isEdit, String roleName, String orgName, Long orgId, String meetingUserType) {

		// MEDIATOR, ASSISTANT_JUDGE and CLERK are looked up as STAFF and every other meeting type
		// as COMMON; the same three values choose the person type of a new row below, so the two
		// lists must stay in step.
		UserBasics userBasics = null;
		if ("MEDIATOR".equals(meetingUserType) || "ASSISTANT_JUDGE".equals(meetingUserType) || "CLERK".equals(meetingUserType)) {
			// 调解员、助理法官、书记员按员工查找
			userBasics = this.commonMethod.searchUserByMobilePhone(mobilePhone, PersonTypeEnum.STAFF);
		}else {
			userBasics = this.commonMethod.searchUserByMobilePhone(mobilePhone, PersonTypeEnum.COMMON);
		}

		log.info(meetingUserType +"====" + mobilePhone +"------------------------==================" + userBasics);

		// Existing users get the same disabled check and name update as in the plain helper; no
		// role is added for them, even when a role name is given.
		if (userBasics != null) {
			AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()),
					DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");
			if (userBasics.getIsRealName() == null || !userBasics.getIsRealName()) {
				// 未实名时更新用户名
				userBasics.setUserName(userName);
				this.userBasicsMapper.updateByPrimaryKey(userBasics);

			}
			if (isEdit && (!StringUtils.equals(userName, userBasics.getUserName()) || !StringUtils.equals(idCard, userBasics.getIdCard()))) {
				userBasics.setUserName(userName);
				userBasics.setIdCard(idCard);
				userBasics.setIsRealName(false);
				userBasics.setIsFacialVerify(false);
				this.userBasicsMapper.updateByPrimaryKey(userBasics);
			}


		}
		else {
			String appName = AppNameContextHolder.getAppName();
			if ( "weitingshen".contains(appName) && StringUtils.isBlank(userName)) {
				return null;
			}
			// 创建用户（调解员、助理法官、书记员为员工），密码为空
			userBasics = new UserBasics();
			userBasics.setMobilePhone(mobilePhone);
			userBasics.setUserName(userName);
			userBasics.setPassword(null);
			userBasics.setIsRealName(false);
			userBasics.setIsFacialVerify(false);
			// For example, meeting type CLERK stores STAFF, while null or any unlisted value
			// stores COMMON.
			userBasics.setPersonType(("MEDIATOR".equals(meetingUserType) || "ASSISTANT_JUDGE".equals(meetingUserType) || "CLERK".equals(meetingUserType)
					? PersonTypeEnum.STAFF : PersonTypeEnum.COMMON).toString());

			this.userBasicsMapper.insert(userBasics);

			// 创建角色
			this.userRoleRelationService.insertCommonUserRoleRelationNew(userBasics.getId(), roleName, orgId, orgName);
		}
		log.info("============userId============" + userBasics.getId());
		UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(),
				userBasics.getMobilePhone(), userBasics.getIdCard(), userBasics.getUserName(),
				userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(), userBasics.getIsFacialVerify(), null,
				userBasics.getPersonType(), null, userBasics.getBusinessPeopleType(), userBasics.getPassword());
		userInfo.setLastLoginTime(userBasics.getLastLoginTime());
		return userInfo;

	}

	/**
	 * Returns one DTO per stored row, in database order; ids with no row are simply absent, and a
	 * repeated id yields a single entry.
	 */
	@Override
	public DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(List<Long> list) {
		// An empty or null id list is rejected before any query is built.
		AssertUtils.assertTrue(!CollectionUtils.isEmpty(list),
				DubboResultCodeEnums.PARAM_ERROR, "集合不能为空");

		Example example = new Example(UserBasics.class, false);
		Example.Criteria criteria = example.createCriteria();
		criteria.andIn("id",list);
		List<UserBasics> userList = this.userBasicsMapper.selectByExample(example);

		ArrayList<UserInfoDTO> returnList = new ArrayList<>();
		for (UserBasics userBasics : userList) {
			UserInfoDTO userInfo = new UserInfoDTO(userBasics.getId(), userBasics.getLoginName(),
					userBasics.getMobilePhone(), userBasics.getIdCard(), userBasics.getUserName(),
					userBasics.getHeadPortraitUrl(), userBasics.getIsRealName(), userBasics.getIsFacialVerify(), null,
					userBasics.getPersonType(), null, userBasics.getBusinessPeopleType(), userBasics.getPassword());
			userInfo.setLastLoginTime(userBasics.getLastLoginTime());
			returnList.add(userInfo);
		}

		return DubboResultBuilder.success(returnList);
	}



	/**
	 * Never returns null data: when the mapper finds nothing, an empty UserInfoDTO is returned.
	 */
	@Override
	public DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO param) {
		UserInfoDTO userInfoDTO = userBasicsMapper.searchRoleUserInfo(param);
		if(userInfoDTO ==null){
			userInfoDTO=new UserInfoDTO();
		}

		return DubboResultBuilder.success(userInfoDTO);
	}

	/**
	 * 实名认证
	 */
	@Override
	public DubboResult setRealNameAndFacialVerify(Long userId, RealNameAuthenticationReqDTO requestDTO) {
		// Loads the user through commonMethod.updateUserCheckUserId and then runs the shared
		// real-name check and update.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		realNameAndFacialVerify(userBasics, requestDTO);
		return DubboResultBuilder.success();
	}

	/**
	 * Transactional, so the user and role inserts are undone together when a runtime exception
	 * escapes. Result order is new phones first (registerFlag true) and then existing ones; for
	 * example, input [A, B, C] with only A stored gives [B, C, A].
	 */
	@Transactional
	@Override
	public DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(List<String> list) {
		AssertUtils.assertFalse(CollectionUtils.isEmpty(list), DubboResultCodeEnums.PARAM_ERROR, "参数不能为空");
		// 先查询
		Example example = new Example(UserBasics.class,false);
		// One IN query fetches all existing COMMON users for the batch; each input phone is then
		// matched against these rows in memory.
		example.createCriteria().andIn("mobilePhone",list).andEqualTo("personType", PersonTypeEnum.COMMON);
		List<UserBasics> exitsData = this.userBasicsMapper.selectByExample(example);
		ArrayList<BatchUserRegisterResDTO> addList = new ArrayList<>();
		ArrayList<BatchUserRegisterResDTO> existList = new ArrayList<>();
		for (String str : list) {
			UserBasics existObj = null;
			for (UserBasics userBasics : exitsData) {
				if (str.equals(userBasics.getMobilePhone())) {
					existObj = userBasics;
					break;
				}
			}
			BatchUserRegisterResDTO param = new BatchUserRegisterResDTO();
			if (existObj == null) {
				param.setMobilePhone(str);
				param.setRegisterFlag(true);
				addList.add(param);
			}else {
				param.setId(existObj.getId());
				param.setMobilePhone(str);
				param.setRegisterFlag(false);
				existList.add(param);
			}
		}
		// 如果addList不为空,则进行添加
		if (!CollectionUtils.isEmpty(addList)) {
			List<UserBasics> insertList = new ArrayList<>();
			List<UserRoleRelation> insertRoleList = new ArrayList<>();

			for (BatchUserRegisterResDTO temp : addList) {
				UserBasics insertObj = new UserBasics();
				insertObj.setMobilePhone(temp.getMobilePhone());
				insertObj.setPersonType(PersonTypeEnum.COMMON.toString());
				// New users get the default password from CommonPasswordValidateUtil and the
				// platform register origin.
				insertObj.setPassword(CommonPasswordValidateUtil.setDefaultPassword());
				insertObj.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
				insertList.add(insertObj);
			}
			// 插入数据到用户表
			this.userBasicsMapper.insertList(insertList);
			// Each inserted row is matched back to its result entry by phone, and it gets one
			// COMMON role relation.
			for (UserBasics userBasics : insertList) {
				for (BatchUserRegisterResDTO temp : addList) {
					if (temp.getMobilePhone().equals(userBasics.getMobilePhone())) {
						temp.setId(userBasics.getId());
						break;
					}
				}
				UserRoleRelation userRoleRelation = new UserRoleRelation();
				userRoleRelation.setUserId(userBasics.getId());
				userRoleRelation.setRoleCode(RoleEnum.COMMON.toString());
				insertRoleList.add(userRoleRelation);
			}
			// 插入数据到角色表
			this.userRoleRelationMapper.insertList(insertRoleList);

		}
		// Existing entries are appended after the new ones, so the returned list does not follow
		// input order.
		addList.addAll(existList);
		return DubboResultBuilder.success(addList);
	}

	/**
	 * 按证件号批量注册（键为证件号，值为证件类型）：已有的普通用户按证件号找出，其余注册为普通用户；registerFlag 为本次注册
	 */
	@Override
	public DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> idCardMap) {
		AssertUtils.assertFalse(CollectionUtils.isEmpty(idCardMap), DubboResultCodeEnums.PARAM_ERROR, "参数不能为空");
		Example example = new Example(UserBasics.class, false);
		// Only COMMON users whose id card is one of the map keys are fetched, in one query.
		example.createCriteria().andIn("idCard", idCardMap.keySet()).andEqualTo("personType", PersonTypeEnum.COMMON);
		Map<String, Long> exist = new HashMap<>();
		// putIfAbsent keeps the first row returned for an id card, so when several users share a
		// card, the first one in query order is reported.
		this.userBasicsMapper.selectByExample(example).forEach(user -> exist.putIfAbsent(user.getIdCard(), user.getId()));
		ArrayList<BatchUserRegisterResDTO> list = new ArrayList<>();
		for (Map.Entry<String, String> entry : idCardMap.entrySet()) {
			BatchUserRegisterResDTO res = new BatchUserRegisterResDTO();
			res.setIdCard(entry.getKey());
			res.setCardType(entry.getValue());
			res.setId(exist.get(entry.getKey()));
			// The flag is computed before the insert below fills the id; set afterwards, it would
			// read false for every entry.
			res.setRegisterFlag(res.getId() == null);
			// Each missing id card is inserted on its own with insertSelective, then given a
			// COMMON role using the id that the insert sets.
			if (res.getId() == null) {
				UserBasics insertObj = new UserBasics();
				insertObj.setIdCard(entry.getKey());
				insertObj.setPersonType(PersonTypeEnum.COMMON.toString());
				insertObj.setPassword(CommonPasswordValidateUtil.setDefaultPassword());
				insertObj.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
				this.userBasicsMapper.insertSelective(insertObj);
				UserRoleRelation userRoleRelation = new UserRoleRelation();
				userRoleRelation.setUserId(insertObj.getId());
				userRoleRelation.setRoleCode(RoleEnum.COMMON.toString());
				this.userRoleRelationMapper.insertSelective(userRoleRelation);
				res.setId(insertObj.getId());
			}
			list.add(res);
		}
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO commonIdReqDTO) {
		// Loads the user through updateUserCheckUserId, whose checks decide whether an unknown id
		// is accepted.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(commonIdReqDTO.getId());
		UserCompanyDetail record = new UserCompanyDetail();
		record.setUserId(userBasics.getId());
		List<UserCompanyDetail> userCompanyDetails = userCompanyDetailMapper.select(record);
		// With no company-detail row, an empty object is used, so every company field in the
		// result is null.
		UserCompanyDetail companyDetail = new UserCompanyDetail();
		if(!CollectionUtils.isEmpty(userCompanyDetails)){
			companyDetail= userCompanyDetails.get(0);
		}
		// The company name shown is the user's name, which insertCompanyUser sets to the company
		// name.
		CompanyUserInfoResDTO companyUserInfo = CompanyUserInfoResDTO.builder()
				.userId(userBasics.getId())
				.userName(userBasics.getUserName())
				.mobilePhone(userBasics.getMobilePhone())
				.idCard(userBasics.getIdCard())
				.isRealName(userBasics.getIsRealName())
				.companyName(userBasics.getUserName())
				.companyTypeCode(companyDetail.getCompanyType())
				.socialCreditCode(companyDetail.getSocialCreditCode())
				.legalRepresentative(companyDetail.getLegalRepresentative())
				.legalRepresentativeSex(companyDetail.getLegalRepresentativeSex())
				.socialCreditUrl(companyDetail.getSocialCreditUrl())
				.companyAddress(companyDetail.getCompanyAddress())
				.build();

		// Enum.valueOf needs a stored company type equal to a CompanyUserTypeEnum constant name; a
		// null or unknown code makes valueOf throw.
		String companyTypeName = CompanyUserTypeEnum.valueOf(companyUserInfo.getCompanyTypeCode()).getDesc();
		companyUserInfo.setCompanyTypeName(companyTypeName);
		return DubboResultBuilder.success(companyUserInfo);
	}

	/**
	 * 分页获取企业用户信息
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public DubboResult<PageInfo<CompanyUserInfoResDTO>> getCompanyUserInfoPage(CompanyUserInfoPageReqDTO companyUserInfoPageReqDTO) {
		// The count query runs first, and a zero count returns an empty page without running the
		// page query.
		int totalRecords = userCompanyDetailMapper.getCompanyInfoPageCount(companyUserInfoPageReqDTO);
		if (totalRecords == 0) {
			return DubboResultBuilder.success(
					new PageInfo(new ArrayList<CompanyUserInfoResDTO>(), 0, companyUserInfoPageReqDTO.getPageIndex(), companyUserInfoPageReqDTO.getPageSize()));
		}
		List<CompanyUserInfoResDTO> companyUserInfos = userCompanyDetailMapper.getCompanyInfoPage(companyUserInfoPageReqDTO);
		PageInfo<CompanyUserInfoResDTO> pageInfo = new PageInfo(companyUserInfos, totalRecords,
				companyUserInfoPageReqDTO.getPageIndex(), companyUserInfoPageReqDTO.getPageSize());
		return DubboResultBuilder.success(pageInfo);
	}

	@Override
	public DubboResult approveCompanyUser(Long userId, StatusEnum statusEnum) {
		// Any user id can be passed; the checks below accept only an existing COMPANY user.
		UserBasics userBacis = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertTrue(userBacis != null, DubboResultCodeEnums.INTERNAL_ERROR, "该用户不存在");
		AssertUtils.assertTrue(PersonTypeEnum.COMPANY.name().equals(userBacis.getPersonType()),
				DubboResultCodeEnums.INTERNAL_ERROR, "该用户非企业用户");
		// USED approves the company (isRealName true) and any other status rejects it (false);
		// getUserLoginInfo reads this flag at login.
		if (StatusEnum.USED.name().equals(statusEnum.name())) {
			userBacis.setIsRealName(true);
		}
		else {
			userBacis.setIsRealName(false);
		}
		// A full-row update, so every field of the loaded row is written back.
		userBasicsMapper.updateByPrimaryKey(userBacis);
		return DubboResultBuilder.success();
	}

	@Override
	@Transactional
	public DubboResult<LoginInfoResDTO> insertCompanyUser(CompanyUserRegisterReqDTO req) {
		CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER,
				req.getPassword(), "注册密码格式错误");
		UserBasics userBasics = this.commonMethod.checkMobilePhone(req.getMobilePhone(), PersonTypeEnum.COMPANY);
		// 用户存在，更新用户密码和实名状态
		if (userBasics != null && PersonTypeEnum.COMPANY.name().equals(userBasics.getPersonType())
				&& userBasics.getIsRealName() != null && !userBasics.getIsRealName()) {
			userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(req.getPassword()));
			userBasics.setUserName(req.getCompanyName());
			userBasics.setIdCard(req.getIdCard());
			// Null marks the account as awaiting review again; getUserLoginInfo reports that state
			// as under review.
			userBasics.setIsRealName(null);
			userBasicsMapper.updateByPrimaryKey(userBasics);

			UserCompanyDetail record = new UserCompanyDetail();
			record.setUserId(userBasics.getId());
			List<UserCompanyDetail> companyDetails = userCompanyDetailMapper.select(record);
			// When the user has no company-detail row, this branch does not create one.
			if (!CollectionUtils.isEmpty(companyDetails)) {
				UserCompanyDetail companyDetail = companyDetails.get(0);
				companyDetail.setUserId(userBasics.getId());
				companyDetail.setCompanyName(req.getCompanyName());
				companyDetail.setCompanyType(req.getCompanyType());
				companyDetail.setSocialCreditCode(req.getSocialCreditCode());
				companyDetail.setLegalRepresentative(req.getLegalRepresentative());
				companyDetail.setLegalRepresentativeSex(req.getLegalRepresentativeSex());
				companyDetail.setSocialCreditUrl(req.getSocialCreditUrl());
				companyDetail.setCompanyAddress(req.getCompanyAddress());

				userCompanyDetailMapper.updateByPrimaryKey(companyDetail);
			}



		}
		else {
			// A new company user is given no isRealName value here, and the password is stored in
			// encoded form.
			userBasics = new UserBasics();
			userBasics.setMobilePhone(req.getMobilePhone());
			userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(req.getPassword()));
			// 设置面部验证为false
			userBasics.setIsFacialVerify(false);
			userBasics.setPersonType(PersonTypeEnum.COMPANY.toString());
			// 用户名使用企业名称
			userBasics.setUserName(req.getCompanyName());
			userBasics.setIdCard(req.getIdCard());
			this.userBasicsMapper.insert(userBasics);

			UserCompanyDetail userCompanyDetail = UserCompanyDetail.builder()
					.userId(userBasics.getId())
					.companyName(req.getCompanyName())
					.companyType(req.getCompanyType())
					.socialCreditCode(req.getSocialCreditCode())
					.legalRepresentative(req.getLegalRepresentative())
					.legalRepresentativeSex(req.getLegalRepresentativeSex())
					.socialCreditUrl(req.getSocialCreditUrl())
					.companyAddress(req.getCompanyAddress())
					.build();
			this.userCompanyDetailMapper.insert(userCompanyDetail);


			// 创建普通用户角色
			this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
		}

		// Both branches return a login token for the written user.
		return DubboResultBuilder.success(this.commonMethod.getLoginToken(userBasics));
	}

	@Override
	public DubboResult validateRegisterCompanyUser(CommonUserRegisterReqDTO req) {
		CommonPasswordValidateUtil.checkPasswordFormat(PasswordFormatTypeEnum.USER_REGISTER,
				req.getPassword(), "注册密码格式错误");
		commonMethod.checkMobilePhone(req.getMobilePhone(), PersonTypeEnum.COMPANY);
		return DubboResultBuilder.success();
	}

	/**
	 * 判断是否是新用户
	 */
	@Override
	public DubboResult<Boolean> isNewUser(Long userId) {
		UserBasics user = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertTrue(user != null, DubboResultCodeEnums.INTERNAL_ERROR, "该用户不存在");
		if ("NEW_USER".equals(user.getRemark())) {
			return DubboResultBuilder.success(true);
		}
		return DubboResultBuilder.success(false);
	}

	/**
	 * 更新新用户状态
	 */
	@Override
	public DubboResult updateNewUser(Long userId) {
		// Clears the NEW_USER marker if it is present, so calling it again does nothing; the row
		// is written only when the marker was set.
		UserBasics user = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertTrue(user != null, DubboResultCodeEnums.INTERNAL_ERROR, "该用户不存在");
		if ("NEW_USER".equals(user.getRemark())) {
			user.setRemark(null);
			userBasicsMapper.updateByPrimaryKey(user);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * 微法院用户登陆或者注册
	 */
	@Override
	public DubboResult<LoginInfoResDTO> userLoginByMicroCourt(UserLoginByMicroCourtReqDTO req) {
		UserBasics userBasics = commonMethod.searchUserByMobilePhone(req.getMobilePhone(), PersonTypeEnum.COMMON);
		// 如果能查到数据，并且已经实人可以直接登录
		if (userBasics != null && Boolean.TRUE.equals(userBasics.getIsRealName())) {
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}
		// 如果openId已被其他用户绑定，返回报错
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("openId", req.getOpenId()).andEqualTo("personType",
				PersonTypeEnum.COMMON.toString());
		UserBasics userBasicsOpenId = userBasicsMapper.selectOneByExample(example);
		AssertUtils.assertTrue(userBasicsOpenId == null,
				UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE,
				UserDubboErrorCode.OPEN_ID_BINDING_OTHER_MOBILE_PHONE.desc());
		// 手机号码没有查询到,看是否在员工表内有手机号
		if (userBasics == null) {
			// STAFF rows are consulted only when no COMMON row has this phone.
			UserBasics userBasicsStaff = commonMethod.searchUserByMobilePhone(req.getMobilePhone(),
					PersonTypeEnum.STAFF);
			if (userBasicsStaff != null && Boolean.TRUE.equals(userBasicsStaff.getIsRealName())) {
				return DubboResultBuilder.success(commonMethod.getLoginToken(userBasicsStaff));
			}
			else if (userBasicsStaff != null && !Boolean.TRUE.equals(userBasicsStaff.getIsRealName())) {
				userBasicsStaff.setUserName(req.getUserName());
				userBasicsStaff.setIdCard(req.getIdCard());
				userBasicsStaff.setOpenId(req.getOpenId());
				userBasicsStaff.setIsRealName(true);
				userBasicsStaff.setIsFacialVerify(true);
				userBasicsMapper.updateByPrimaryKey(userBasicsStaff);
				return DubboResultBuilder.success(commonMethod.getLoginToken(userBasicsStaff));
			}
			else {
				// 不存在手机号和员工，创建普通用户, 同时给实名认证和面部认证赋值true
				userBasics = new UserBasics();
				userBasics.setMobilePhone(req.getMobilePhone());
				userBasics.setUserName(req.getUserName());
				userBasics.setIdCard(req.getIdCard());
				userBasics.setOpenId(req.getOpenId());
				userBasics.setIsRealName(true);
				userBasics.setIsFacialVerify(true);
				userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
				this.userBasicsMapper.insert(userBasics);
				this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
				return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
			}

		} // 用户存在但未实名，更改实名信息，并返回登录的token
		else {
			userBasics.setUserName(req.getUserName());
			userBasics.setIdCard(req.getIdCard());
			userBasics.setOpenId(req.getOpenId());
			userBasics.setIsRealName(true);
			userBasics.setIsFacialVerify(true);
			userBasicsMapper.updateByPrimaryKey(userBasics);
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}

	}

	@Override
	public DubboResult<LoginInfoResDTO> userLoginBySxMicroCourt(UserLoginBySxMicroCourtReqDTO req) {
		// 按提供的人员类型进行查询
		PersonTypeEnum personType = req.getPersonType();
		UserBasics userBasics = commonMethod.searchUserByMobilePhone(req.getMobilePhone(),personType);

		// 实名了，就返回登录的token
		if (userBasics != null && Boolean.TRUE.equals(userBasics.getIsRealName())) {
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}

		// 没有实名，并且身份证不为空，更新身份证
		if (userBasics != null) {
			// When the request has a blank id card, the unverified user's fields are left
			// unchanged, but a token is still returned.
			if (!Boolean.TRUE.equals(userBasics.getIsRealName()) && StringUtils.isNotBlank(req.getIdCard())) {

				userBasics.setIdCard(req.getIdCard());
				userBasics.setUserName(req.getUserName());
				userBasics.setIsFacialVerify(true);
				userBasics.setIsRealName(true);
				userBasicsMapper.updateByPrimaryKey(userBasics);
			}
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}
		else if (personType.equals(PersonTypeEnum.STAFF)){
			AssertUtils.assertFalse(true, UserDubboErrorCode.NO_FIND_STAFF,
					UserDubboErrorCode.NO_FIND_STAFF.desc());
		}

		// 没找到，新建普通用户
		userBasics = new UserBasics();
		userBasics.setUserName(req.getUserName());
		userBasics.setMobilePhone(req.getMobilePhone());
		userBasics.setIdCard(req.getIdCard());
		userBasics.setIsFacialVerify(true);
		userBasics.setIsRealName(true);
		userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
		this.userBasicsMapper.insert(userBasics);
		this.userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());

		return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
	}

	// 登陆或注册同一个方法(手机号不存在时使用默认密码注册)
	@Transactional
	@Override
	public DubboResult<LoginInfoResDTO> userLoginAndRegister(UserLoginAndRegisterReqDTO req) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(req.getMobilePhone()),
				DubboResultCodeEnums.PARAM_ERROR, "手机号码必填");
		// The lookup uses the mobilePhone column and the request's person type, which may be null.
		UserBasics userBasics = commonMethod.getUserByMobileOrLoginName(req.getMobilePhone(), "mobilePhone",req.getPersonType());
		if( userBasics == null ){
			userBasics = new UserBasics();
			userBasics.setMobilePhone(req.getMobilePhone());
			// New users get the staff default password from commonMethod, in encoded form.
			userBasics.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
			// 如果人员类型为空 默认普通用户
			if (Objects.nonNull(req.getPersonType())) {
				userBasics.setPersonType(req.getPersonType().name());
			}else {
				userBasics.setPersonType(PersonTypeEnum.COMMON.toString());
			}
			userBasics.setRegisterOrigin(RegisterOriginEnum.REGISTER_SELF.toString());
			userBasics.setIsFacialVerify(false);
			userBasics.setIsRealName(false);
			// The NEW_USER remark is what isNewUser reports, until updateNewUser clears it.
			userBasics.setRemark("NEW_USER");
			// The registration source comes from the thread's context holder.
			userBasics.setRegistrationSource(CTypeContextHolder.getCType());
			this.userBasicsMapper.insert(userBasics);
			// The role is always COMMON, even when the person type is STAFF or COMPANY.
			userRoleRelationService.insertCommonUserRoleRelation(userBasics.getId(), RoleEnum.COMMON.toString());
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}else{
			return DubboResultBuilder.success(commonMethod.getLoginToken(userBasics));
		}

	}

	/**
	 * 根据手机号查询用户
	 */
	@Override
	public DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(String mobilePhone) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(mobilePhone), DubboResultCodeEnums.PARAM_ERROR, "手机号码不能为空");
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("mobilePhone", mobilePhone);
		List<UserBasics> userBasics = userBasicsMapper.selectByExample(example);
		ArrayList<UserInfoDTO> returnList = Lists.newArrayList();;
		if(!CollectionUtils.isEmpty(userBasics)){
			for (UserBasics obj : userBasics) {
				returnList.add(new UserInfoDTO(obj.getId(),obj.getUserName(),obj.getMobilePhone(),obj.getPersonType(),obj.getStatus()));
			}
		}
		return DubboResultBuilder.success(returnList);
	}

	/*
	 * 根据用户编码查询用户信息
	 */
	@Override
	public DubboResult<UserInfoDTO> searchByUserCode(String userCode) {
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("loginName", userCode);
		List<UserBasics> userBasics = userBasicsMapper.selectByExample(example);
		ArrayList<UserInfoDTO> returnList = Lists.newArrayList();
		if(!CollectionUtils.isEmpty(userBasics)){
			for (UserBasics obj : userBasics) {
				returnList.add(new UserInfoDTO(obj.getId(),obj.getUserName(),obj.getMobilePhone(),obj.getPersonType(),obj.getStatus()));
			}
		}
		return returnList.size()>0?DubboResultBuilder.success(returnList.get(0)):DubboResultBuilder.error("未查询到用户");
	}

	@Override
	public DubboResult<ArrayList<QueryUserInfoDTO>> queryUserInfoByNameAndPersonType(QueryUserInfoReqDTO reqDTO) {
		ArrayList<QueryUserInfoDTO> userList = this.userBasicsMapper.queryUserInfoByNameAndPersonType(reqDTO);
		return DubboResultBuilder.success(userList);
	}

	@Override
	public DubboResult<UserInfoDTO> searchAndRegisterAndUpdateNameByMobileCommon(String mobilePhone, String userName,String idCard) {
		UserInfoDTO userInfo = this.searchAndRegisterAndUpdateNameByMobile(mobilePhone, userName,idCard,true);
		return DubboResultBuilder.success(userInfo);
	}

	@Override
	public DubboResult<LoginInfoResDTO> getUserLoginInfo(String mobile, UserLoginTypeEnum loginType) {
		UserBasics userBasics = null;
		// A null login type is replaced with the common-user type.
		loginType = loginType == null ?
				UserLoginTypeEnum.COMMON_USER_LOGIN_TYPE : loginType;
		PersonTypeEnum personTypeEnum = PersonTypeEnum.COMMON;
		// A blank phone skips the lookup, so the not-found check below rejects it.
		if (org.apache.commons.lang3.StringUtils.isNotBlank(mobile)) {
			// 通过电话获取用户信息
			userBasics = this.commonMethod.getUserByMobileOrLoginName(mobile, "mobilePhone", personTypeEnum);
		}

		// 用户存在，进行安全校验
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");

		// Company accounts must be approved: a null isRealName means still under review and false
		// means rejected, matching approveCompanyUser and insertCompanyUser.
		if (PersonTypeEnum.COMPANY.name().equals(userBasics.getPersonType())) {
			Boolean isRealName = userBasics.getIsRealName();
			AssertUtils.assertNotNull(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号正在审核中，请耐心等待");
			AssertUtils.assertTrue(isRealName, DubboResultCodeEnums.PARAM_ERROR, "您注册的账号未审核通过");
		}
		// The disabled-status check runs for every person type before a token is issued.
		AssertUtils.assertTrue(StatusEnum.USED.getCode().equals(userBasics.getStatus()),
				DubboResultCodeEnums.PARAM_ERROR, "该用户已被禁用");

		return DubboResultBuilder.success(this.commonMethod.getLoginToken(userBasics));
	}
	@Override
	public List<String> getCityCode(String code) {
		return userBasicsMapper.getCityCode(code);
	}

	@Override
	public DubboResult<UserInfoDTO> getStaffUserId(String mobilePhone) {
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("mobilePhone", mobilePhone).andEqualTo("personType","STAFF");
		UserBasics obj = userBasicsMapper.selectOneByExample(example);
		if(obj != null){
			return DubboResultBuilder.success(new UserInfoDTO(obj.getId(),obj.getUserName(),obj.getMobilePhone(),obj.getPersonType(),obj.getStatus()));
		}
		return DubboResultBuilder.success(null);
	}

	@Override
	public DubboResult<UserInfoDTO> getUserInfoByUserId(Long userId) {
		Example example = new Example(UserBasics.class, false);
		example.createCriteria().andEqualTo("id", userId);
		UserBasics obj = userBasicsMapper.selectOneByExample(example);
		if(obj != null){
			return DubboResultBuilder.success(new UserInfoDTO(obj.getId(),obj.getUserName(),obj.getMobilePhone(),obj.getPersonType(),obj.getStatus()));
		}
		return DubboResultBuilder.success(null);
	}

	@Override
	public DubboResult<ArrayList<BatchUserRegisterResDTO>> usersRegister(List<String> list) {
		List<UserBasics> insertList = new ArrayList<>();
		List<UserRoleRelation> insertRoleList = new ArrayList<>();
		ArrayList<BatchUserRegisterResDTO> batchUserRegisterResDTOS = new ArrayList<>();
		Map<String ,Object> names = new HashMap<>();
		for (String str : list) {
			BatchUserRegisterResDTO batchUserRegisterResDTO = new BatchUserRegisterResDTO();
			List<UserBasics> userBasics = this.userBasicsMapper.getUserByName(str);
			if (!userBasics.isEmpty()) {
				batchUserRegisterResDTO.setId(userBasics.get(0).getId());
				batchUserRegisterResDTO.setMobilePhone(str);
				batchUserRegisterResDTOS.add(batchUserRegisterResDTO);
				continue;
			}
			UserBasics insertObj = new UserBasics();
			insertObj.setUserName(str);
			insertObj.setPersonType(PersonTypeEnum.COMMON.toString());
			insertObj.setPassword(CommonPasswordValidateUtil.setDefaultPassword());
			insertObj.setRegisterOrigin(RegisterOriginEnum.REGISTER_PLATFORM.name());
			insertList.add(insertObj);
			names.put(str,null);
		}

		// The batch insert must fill generated ids, since the role rows and results below read
		// them.
		this.userBasicsMapper.insertList(insertList);
		for (UserBasics userBasics : insertList) {
			// Only rows whose name was recorded as newly registered get a role relation and a
			// result entry.
			if (!names.containsKey(userBasics.getUserName())) continue;
			UserRoleRelation userRoleRelation = new UserRoleRelation();
			userRoleRelation.setUserId(userBasics.getId());
			userRoleRelation.setRoleCode(RoleEnum.COMMON.toString());
			insertRoleList.add(userRoleRelation);
			BatchUserRegisterResDTO batchUserRegisterResDTO = new BatchUserRegisterResDTO();
			batchUserRegisterResDTO.setId(userBasics.getId());
			batchUserRegisterResDTO.setMobilePhone(userBasics.getUserName());
			batchUserRegisterResDTOS.add(batchUserRegisterResDTO);
		}
		// 插入数据到角色表
		this.userRoleRelationMapper.insertList(insertRoleList);

		return DubboResultBuilder.success(batchUserRegisterResDTOS);
	}

	@Override
	public DubboResult<ArrayList<String>> userIdCard(String idCard) {
		// Returns the phone of each user the mapper finds for this id card; a null mapper result
		// gives an empty list.
		List<UserBasics> userBasicsList = this.userBasicsMapper.userIdCard(idCard);
		ArrayList<String> listId = new ArrayList<>();
		if (userBasicsList != null){
			for (UserBasics userBasics : userBasicsList) {
				listId.add(userBasics.getMobilePhone());
			}
		}
		return DubboResultBuilder.success(listId);
	}

	@Override
	public DubboResult<ArrayList<UserBasicsResDTO>> queryCommonUseListByIds(List<Long> userIds) {
		// A null or empty id list returns an empty list without querying.
		ArrayList<UserBasicsResDTO> list = new ArrayList<>();
		if (userIds != null && !userIds.isEmpty()) {
			Example example = new Example(UserBasics.class);
			example.createCriteria().andIn("id", userIds);
			for (UserBasics userBasics : userBasicsMapper.selectByExample(example)) {
				UserBasicsResDTO res = new UserBasicsResDTO();
				res.setId(userBasics.getId());
				res.setUserName(userBasics.getUserName());
				res.setMobilePhone(userBasics.getMobilePhone());
				list.add(res);
			}
		}
		return DubboResultBuilder.success(list);
	}

	@Override
	public DubboResult<CommonUserSearchResDTO> searchUserByIdCard(String idCard, PersonTypeEnum roleType) {
		Example example = new Example(UserBasics.class);
		Example.Criteria criteria = example.createCriteria().andEqualTo("idCard", idCard).andEqualTo("status", StatusEnum.USED.getCode());
		if (roleType != null) {
			criteria.andEqualTo("personType", roleType.name());
		}
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		// No match gives success with no data.
		if (users.isEmpty()) {
			return DubboResultBuilder.success();
		}
		// The first matching row is taken in database order, since no ordering is set, and the
		// first user API loads its details.
		CommonIdReqDTO req = new CommonIdReqDTO();
		req.setId(users.get(0).getId());
		return userServiceApi.searchCommonUser(req);
	}

	/** 是否存在已通过面容核实的用户 */
	@Override
	public DubboResult<Boolean> ifFacialVerify() {
		// selectCount uses the record's non-null fields as equality filters, so this counts every
		// user with isFacialVerify true.
		UserBasics record = new UserBasics();
		record.setIsFacialVerify(true);
		return DubboResultBuilder.success(userBasicsMapper.selectCount(record) > 0);
	}

	/** 机构管理员修改普通用户的姓名、身份证号、手机号、头像 */
	@Override
	public DubboResult updateBasicCommonUserByManager(Long userId, CommonUserRegisterReqDTO reqDTO) {
		// The user must exist; the update then writes only the fields set on a fresh object.
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(userId);
		AssertUtils.assertNotNull(userBasics, DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
		UserBasics update = new UserBasics();
		update.setId(userId);
		update.setUserName(reqDTO.getName());
		update.setIdCard(reqDTO.getIdCard());
		update.setMobilePhone(reqDTO.getMobilePhone());
		update.setHeadPortraitUrl(reqDTO.getHeadPortraitUrl());
		update.setUpdateTime(new Date());
		// The selective update skips null fields, so any value missing from the request leaves the
		// stored value unchanged.
		userBasicsMapper.updateByPrimaryKeySelective(update);
		return DubboResultBuilder.success();
	}

	/** 系统为金融机构等创建用户：按指定人员类型注册案件用户 */
	@Override
	public DubboResult<CaseUserRegisterResDTO> sysCreateFinancialUser(CaseUserRegisterReqDTO caseUserRegisterReqDto, PersonTypeEnum personTypeEnum) {
		// Delegates entirely to the first user API's case-user registration with the given person
		// type.
		return userServiceApi.caseUserregister(caseUserRegisterReqDto, personTypeEnum);
	}

	/** 用户在该机构（为空时不限）的第一个角色，没有时 data 为空 */
	@Override
	public DubboResult<UserRoleInfoDTO> getRoleInfoByUserId(Long userId, Long requireRole) {
		// The service decides the order, and the first role is returned.
		List<UserRoleInfoDTO> roles = this.userRoleRelationService.getRoleInfoByUserId(userId, requireRole);
		return DubboResultBuilder.success(roles.isEmpty() ? null : roles.get(0));
	}

	/** 用户是否为该机构的机构管理员 */
	@Override
	public DubboResult<Boolean> checkOrgMangeByJWT(Long userId, Long orgId) {
		// Only an enabled ORG_MANAGE relation between this user and this organization counts.
		Example example = new Example(UserRoleRelation.class);
		example.createCriteria().andEqualTo("userId", userId).andEqualTo("organizationId", orgId)
				.andEqualTo("roleCode", RoleTypeEnum.ORG_MANAGE.name()).andEqualTo("status", StatusEnum.USED.getCode());
		// Because && short-circuits, the count query runs only when both ids are non-null;
		// otherwise the result is false.
		return DubboResultBuilder.success(userId != null && orgId != null && userRoleRelationMapper.selectCountByExample(example) > 0);
	}

	/** 启用/停用用户在这些机构中的角色 */
	@Override
	public DubboResult updateUserRoleStatus(List<Long> orgIds, Long userId, String status) {
		// A null user id or an empty organization list is rejected before any update.
		AssertUtils.assertTrue(userId != null && !CollectionUtils.isEmpty(orgIds), DubboResultCodeEnums.PARAM_ERROR, "用户id和机构id不能为空");
		UserRoleRelation record = new UserRoleRelation();
		record.setStatus(status);
		Example example = new Example(UserRoleRelation.class);
		example.createCriteria().andEqualTo("userId", userId).andIn("organizationId", orgIds);
		// updateByExampleSelective writes only the record's non-null fields, so only the status
		// changes, for every relation of the user in the listed organizations.
		userRoleRelationMapper.updateByExampleSelective(record, example);
		return DubboResultBuilder.success();
	}

	/** 访客预约系统：按手机号查找或注册用户，未实名时更新姓名，并补上身份证号 */
	@Override
	public DubboResult<UserInfoDTO> searchAndRegisterByMobileofVisitSystem(String mobile, String userName, String idCard) {
		// isEdit false means the helper never writes the id card, so it is added below only when
		// the user has none.
		UserInfoDTO userInfo = this.searchAndRegisterAndUpdateNameByMobile(mobile, userName, idCard, false);
		if (userInfo != null && StringUtils.isBlank(userInfo.getIdCard()) && StringUtils.isNotBlank(idCard)) {
			// The row is reloaded by id before the full-row update, and the returned DTO is
			// patched to match.
			UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(userInfo.getUserId());
			userBasics.setIdCard(idCard);
			userBasicsMapper.updateByPrimaryKey(userBasics);
			userInfo.setIdCard(idCard);
		}
		return DubboResultBuilder.success(userInfo);
	}

	/** The user takes the name and id card once the real-name check passes, and counts as facially verified. */
	private void realNameAndFacialVerify(UserBasics userBasics, RealNameAuthenticationReqDTO requestDTO) {
		// commonMethod.setIsRealNameValue decides whether the name and id card pass; a failed
		// check stops before anything is written.
		boolean isRealNameValue = commonMethod.setIsRealNameValue(requestDTO.getUserName(), requestDTO.getIdCard());
		AssertUtils.assertTrue(isRealNameValue, DubboResultCodeEnums.PARAM_ERROR, "用户实名认证失败");
		userBasics.setUserName(requestDTO.getUserName());
		userBasics.setIdCard(requestDTO.getIdCard());
		userBasics.setIsRealName(true);
		userBasics.setIsFacialVerify(true);
		// A full-row update, so every field of the passed row is stored, not only the four set
		// here.
		userBasicsMapper.updateByPrimaryKey(userBasics);
	}

	/** 访客预约系统的实名认证和人脸识别：用户按id，未给id时按身份证号查找 */
	@Override
	public DubboResult<UserInfoDTO> setVisitSystemRealNameAndFacialVerify(String userId, RealNameAuthenticationReqDTO requestDTO) {
		UserBasics userBasics;
		// A given id wins, and the id card is used only when the id is blank.
		if (StringUtils.isNotBlank(userId)) {
			userBasics = commonMethod.updateUserCheckUserId(Long.valueOf(userId));
		} else {
			AssertUtils.assertTrue(StringUtils.isNotBlank(requestDTO.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "身份证号不能为空");
			// Only enabled COMMON users with this card are considered, ordered by id, so the
			// oldest row is verified; for example, rows 7 and 12 sharing a card pick 7.
			Example example = new Example(UserBasics.class);
			example.createCriteria().andEqualTo("idCard", requestDTO.getIdCard()).andEqualTo("personType", PersonTypeEnum.COMMON.name())
					.andEqualTo("status", StatusEnum.USED.getCode());
			example.setOrderByClause("id");
			List<UserBasics> users = userBasicsMapper.selectByExample(example);
			AssertUtils.assertFalse(users.isEmpty(), DubboResultCodeEnums.PARAM_ERROR, "用户不存在");
			userBasics = users.get(0);
		}
		realNameAndFacialVerify(userBasics, requestDTO);
		// Returns the five-field DTO of the verified user, read again by id.
		return getUserInfoByUserId(userBasics.getId());
	}

	/**
	 * Reads the user-detail table, which holds the ability text for getMediatorDetailInfo.
	 */
	@Resource
	private UserDetailMapper userDetailMapper;

	/** 推荐调解员的详情：姓名、头像、擅长领域和角色名（有调解员角色时取之），用户不存在时 data 为空 */
	@Override
	public DubboResult<RecommendMediatorInfoDTO> getMediatorDetailInfo(String userUid) {
		// A blank or non-numeric id returns success with no data instead of failing on parse.
		if (StringUtils.isBlank(userUid) || !StringUtils.isNumeric(userUid)) {
			return DubboResultBuilder.success();
		}
		UserBasics userBasics = userBasicsMapper.selectByPrimaryKey(Long.valueOf(userUid));
		// Missing or disabled users also return success with no data.
		if (userBasics == null || !StatusEnum.USED.getCode().equals(userBasics.getStatus())) {
			return DubboResultBuilder.success();
		}
		RecommendMediatorInfoDTO info = new RecommendMediatorInfoDTO();
		info.setMediatorId(userUid);
		info.setMediatorName(userBasics.getUserName());
		info.setHeadPortraitUrl(userBasics.getHeadPortraitUrl());
		UserDetail detailRecord = new UserDetail();
		detailRecord.setUserId(userBasics.getId());
		// The ability is taken from the first detail row, if there is one.
		List<UserDetail> details = userDetailMapper.select(detailRecord);
		if (!details.isEmpty()) {
			info.setAbility(details.get(0).getAbility());
		}
		// A MEDIATOR role is preferred; otherwise the first role is used, and with no roles the
		// role name stays unset.
		List<UserRoleInfoDTO> roles = this.userRoleRelationService.getRoleInfoByUserId(userBasics.getId(), null);
		roles.stream().filter(role -> RoleTypeEnum.MEDIATOR.name().equals(role.getRoleCode())).findFirst()
				.or(() -> roles.stream().findFirst()).ifPresent(role -> info.setRoleName(role.getRoleName()));
		return DubboResultBuilder.success(info);
	}

	/**
	 * 按身份证号核对并更新用户信息：该类型下持有此身份证号（没有时持有此手机号）的用户，
	 * 更新姓名、身份证号和认证状态，手机号未被他人使用时改为此手机号
	 */
	@Override
	public DubboResult checkAndUpdateByIdcard(UserLoginAndRegisterReqDTO req) {
		AssertUtils.assertTrue(StringUtils.isNotBlank(req.getIdCard()), DubboResultCodeEnums.PARAM_ERROR, "身份证号不能为空");
		// A null person type defaults to COMMON.
		PersonTypeEnum personType = req.getPersonType() == null ? PersonTypeEnum.COMMON : req.getPersonType();
		Example example = new Example(UserBasics.class);
		// Enabled users of this type holding the id card are ordered by id, and the oldest is
		// preferred over the phone match.
		example.createCriteria().andEqualTo("idCard", req.getIdCard()).andEqualTo("personType", personType.name())
				.andEqualTo("status", StatusEnum.USED.getCode());
		example.setOrderByClause("id");
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		UserBasics byMobile = StringUtils.isBlank(req.getMobilePhone()) ? null
				: commonMethod.getUserByMobileOrLoginNameTWO(req.getMobilePhone(), personType);
		// For example, card held by user 5 and phone held by user 9 updates user 5 and leaves its
		// phone unchanged; with no card match, user 9 itself is updated.
		UserBasics userBasics = users.isEmpty() ? byMobile : users.get(0);
		// When neither the card nor the phone finds a user, nothing is written and success is
		// returned.
		if (userBasics == null) {
			return DubboResultBuilder.success();
		}
		UserBasics update = new UserBasics();
		update.setId(userBasics.getId());
		update.setUserName(req.getUserName());
		update.setIdCard(req.getIdCard());
		update.setIsRealName(req.getIsRealName());
		update.setIsFacialVerify(req.getIsFacialVerify());
		// The phone is written only when no user of this type already holds it.
		if (byMobile == null) {
			update.setMobilePhone(req.getMobilePhone());
		}
		update.setUpdateTime(new Date());
		// A selective update, so null request fields such as the verification flags keep their
		// stored values.
		userBasicsMapper.updateByPrimaryKeySelective(update);
		return DubboResultBuilder.success();
	}

	/** 修改金融机构用户：姓名、身份证号、手机号（不得与同类型他人重复）、头像、来源和密码（给出时） */
	@Override
	public DubboResult updateFinancialOrgUser(FinancialUserModifyReqDTO modifyReqDto) {
		// Loads the user through updateUserCheckUserId before any field is changed.
		UserBasics userBasics = commonMethod.updateUserCheckUserId(modifyReqDto.getUserId());
		// The uniqueness check runs only when a new, different phone is given, and only within the
		// user's stored person type.
		if (StringUtils.isNotBlank(modifyReqDto.getMobilePhone()) && !modifyReqDto.getMobilePhone().equals(userBasics.getMobilePhone())) {
			UserBasics holder = commonMethod.getUserByMobileOrLoginNameTWO(modifyReqDto.getMobilePhone(), PersonTypeEnum.valueOf(userBasics.getPersonType()));
			AssertUtils.assertTrue(holder == null, DubboResultCodeEnums.PARAM_ERROR, "手机号码已经存在");
		}
		UserBasics update = new UserBasics();
		update.setId(userBasics.getId());
		update.setUserName(modifyReqDto.getName());
		update.setIdCard(modifyReqDto.getIdCard());
		update.setMobilePhone(modifyReqDto.getMobilePhone());
		update.setHeadPortraitUrl(modifyReqDto.getHeadPortraitUrl());
		update.setRegisterOrigin(modifyReqDto.getRegisterOrigin());
		// A blank password keeps the stored one; a given password is stored in encoded form.
		if (StringUtils.isNotBlank(modifyReqDto.getPassword())) {
			update.setPassword(CommonPasswordValidateUtil.encodePassWord(modifyReqDto.getPassword()));
		}
		update.setUpdateTime(new Date());
		// The selective update leaves any field that is null in the request unchanged.
		userBasicsMapper.updateByPrimaryKeySelective(update);
		return DubboResultBuilder.success();
	}
}
