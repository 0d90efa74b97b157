/*
 * Provides the staff ("backstage") user operations of the user service, returning each result
 * wrapped in a DubboResult. A staff user is stored as a UserBasics row, a UserDetail row, and
 * role, address and certificate relations that delegate services replace by user id. Create and
 * update check the login name or mobile phone through CommonMethod, write the basic row first,
 * then reuse its id for the detail and relation writes. When the application name contains a fixed
 * marker, per-user permission flags are kept as UserAuthRelation rows: saveUserPermission writes
 * them and getUserPermission reads them back as four 0/1 flags. It also covers listing and paging,
 * password reset, department lookup, court authorisation upserts and import error logging.
 */
package com.dravivan.odr.user.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.areas.api.dto.AreasInfoDTO;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.auth.dto.AuthAclInfoDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.RoleTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserAddressTypeEnum;
import com.dravivan.odr.user.api.common.utils.CommonPasswordValidateUtil;
import com.dravivan.odr.user.api.common.utils.PassWordUtil;
import com.dravivan.odr.user.api.dto.AddressInfoDTO;
import com.dravivan.odr.user.api.dto.CourtAuthDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserSimpleAddReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateIdCardReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserUpdateStatusReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SaveScavengerLoginUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserImportErrorLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.user.dao.mapper.AuthAclMapper;
import com.dravivan.odr.user.dao.mapper.CourtAuthMapper;
import com.dravivan.odr.user.dao.mapper.UserImportErrorLogMapper;
import com.dravivan.odr.user.dao.mapper.UserAuthRelationMapper;
import com.dravivan.odr.user.dao.mapper.UserBasicsMapper;
import com.dravivan.odr.user.dao.mapper.UserDetailMapper;
import com.dravivan.odr.user.domain.CourtAuth;
import com.dravivan.odr.user.domain.UserImportErrorLog;
import com.dravivan.odr.user.domain.UserAddressRelation;
import com.dravivan.odr.user.domain.UserAuthRelation;
import com.dravivan.odr.user.domain.UserBasics;
import com.dravivan.odr.user.domain.UserCertificates;
import com.dravivan.odr.user.domain.UserDetail;
import com.dravivan.odr.user.domain.UserRoleRelation;
import com.dravivan.odr.user.service.AreasService;
import com.dravivan.odr.user.service.UserAddressRelationService;
import com.dravivan.odr.user.service.UserCertificatesService;
import com.dravivan.odr.user.service.UserDetailService;
import com.dravivan.odr.user.service.UserRoleRelationService;
import com.dravivan.odr.user.service.common.CommonMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserRoleAddReqDTO;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.dto.requestdto.DepartReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.DepartmentsResponseDTO;
import com.dravivan.odr.user.dao.mapper.OrganizationMapper;
import com.dravivan.odr.user.domain.Organization;
import tk.mybatis.mapper.entity.Example;

/**
 * Spring bean exposing BackstageUserServiceApi; all persistence goes through the injected mappers
 * and delegate services, and it keeps no state of its own beyond them.
 */
@Service
public class BackstageUserServiceImpl implements BackstageUserServiceApi {

	/**
	 * Shared checks and lookups; updateUserCheckUserId supplies the loaded UserBasics that the
	 * update, status, reset and search methods modify or read.
	 */
	@Resource
	private CommonMethod commonMethod;

	@Resource
	private UserBasicsMapper userBasicsMapper;

	@Resource
	private UserRoleRelationService userRoleRelationService;

	@Resource
	private UserAddressRelationService userAddressRelationService;

	@Resource
	private UserCertificatesService userCertificatesService;

	@Resource
	private UserDetailMapper userDetailMapper;

	@Resource
	private UserDetailService userDetailService;

	@Resource
	private AreasService areasService;
	
	@Resource
	private AuthAclMapper authAclMapper;
	
	@Resource
	private UserAuthRelationMapper userAuthRelationMapper;
	

	/**
	 * Transactional, so the basic row, detail row, relations and permission rows commit together
	 * and roll back together when an exception leaves the method.
	 */
	@Override
	@Transactional
	public DubboResult<Long> insertBackstageUser(BackstageUserAddReqDTO backstageuserAddReqDTO) {

		// Rejects the request only when both login name and mobile phone are blank; one of them is
		// enough.
		AssertUtils.assertFalse(StringUtils.isBlank(backstageuserAddReqDTO.getLoginName())
				&& StringUtils.isBlank(backstageuserAddReqDTO.getMobilePhone()), DubboResultCodeEnums.PARAM_ERROR,
				"账户名和手机号码必须要有一个");

		UserBasics addUser = new UserBasics();

		// Each identifier is checked against the STAFF person type only when present, so a request
		// with just a phone skips the login-name check.
		if (StringUtils.isNotBlank(backstageuserAddReqDTO.getLoginName())) {
			commonMethod.checkLoginName(backstageuserAddReqDTO.getLoginName(), PersonTypeEnum.STAFF);
		}
		if (StringUtils.isNotBlank(backstageuserAddReqDTO.getMobilePhone())) {
			commonMethod.checkMobilePhone(backstageuserAddReqDTO.getMobilePhone(), PersonTypeEnum.STAFF);
		}
		// The real-name flag is derived by CommonMethod from the supplied name and id card rather
		// than taken from the request.
		addUser.setIsRealName(commonMethod.setIsRealNameValue( backstageuserAddReqDTO.getUserName(), backstageuserAddReqDTO.getIdCard()));
		addUser.setIsFacialVerify(false);
		addUser.setHeadPortraitUrl(backstageuserAddReqDTO.getHeadPortraitUrl());
		// A default staff password is encoded first; the platform-code branch below may replace
		// it.
		addUser.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
		// The platform code is null-checked before contains, so a missing code keeps the default
		// password.
		if(backstageuserAddReqDTO.getPlatformCode() !=null && backstageuserAddReqDTO.getPlatformCode().contains("sczc")){
			addUser.setPassword(CommonPasswordValidateUtil.encodePassWord("Aa88888888="));
		}
		// Copies phone, login name, id card, user name and portrait from the request onto the new
		// row.
		this.setValueUserBasics(addUser, backstageuserAddReqDTO);

		// The role list must be non-empty; this runs before the insert, so a failed check writes
		// nothing.
		AssertUtils.assertFalse(backstageuserAddReqDTO.getUserRoleRelation().isEmpty(), DubboResultCodeEnums.PARAM_ERROR,
				"用户必须有权限");
		addUser.setIdCard(backstageuserAddReqDTO.getIdCard());
		addUser.setPersonType(PersonTypeEnum.STAFF.toString());
		addUser.setRemark("1");
		addUser.setPoliceStationUserId(backstageuserAddReqDTO.getPoliceStationUserId());
		// The id read on the next line depends on this insert writing the generated key back into
		// addUser.
		userBasicsMapper.insert(addUser);

		Long userId = addUser.getId();
		UserDetail userDetail = new UserDetail();
		// The new id is written into the request because setValueUserDetail and saveUserPermission
		// both take the user id from the request, so this must happen before them.
		backstageuserAddReqDTO.setUserId(userId);
		setValueUserDetail(userDetail, backstageuserAddReqDTO);
		userDetailMapper.insert(userDetail);

		// Role, address and certificate relations are each replaced through their services using
		// the new id.
		userRoleRelationService.updateUserRoleRelationByUserId(userId, backstageuserAddReqDTO.getUserRoleRelation());
		userAddressRelationService.updateUserAddressRelationDetailList(userId, backstageuserAddReqDTO.getUserAddress());
		userCertificatesService.updateUserCertificates(userId, backstageuserAddReqDTO.getUserCertificates());
		String appName = AppNameContextHolder.getAppName();
		// Permission rows are written only when the current application name contains this marker;
		// other applications get no UserAuthRelation rows here.
		if(appName.contains("weitingshen")) {	
			saveUserPermission(backstageuserAddReqDTO);
		}
		return DubboResultBuilder.success(userId);
	}

	/**
	 * Transactional like insert; the user id comes from the request and must refer to an existing
	 * user.
	 */
	@Override
	@Transactional
	public DubboResult updateBackstageUser(BackstageUserAddReqDTO backstageuserAddReqDTO) {

		Long userId = backstageuserAddReqDTO.getUserId();
		// Loads the existing row; the same object is modified below and written back with
		// updateByPrimaryKey.
		UserBasics userBasicsId = commonMethod.updateUserCheckUserId(userId);
		String loginName = backstageuserAddReqDTO.getLoginName();
		String mobilePhone = backstageuserAddReqDTO.getMobilePhone();

		AssertUtils.assertFalse(StringUtils.isBlank(loginName) && StringUtils.isBlank(mobilePhone),
				DubboResultCodeEnums.PARAM_ERROR, "账户名和手机号码必须要有一个");

		// The phone and login checks receive the loaded row so CommonMethod can compare the new
		// values against this user's current ones.
		if (StringUtils.isNotBlank(mobilePhone))
			commonMethod.updateUserCheckMobilePhone(userBasicsId, mobilePhone);

		if (StringUtils.isNotBlank(loginName))
			commonMethod.updateUserCheckLoginName(userBasicsId, loginName);
		// As in insert, the role list must not be empty, and this is checked before any write.
		AssertUtils.assertFalse(backstageuserAddReqDTO.getUserRoleRelation().isEmpty(),
				DubboResultCodeEnums.PARAM_ERROR, "用户必须有权限");

		userBasicsId.setIsRealName(commonMethod.setIsRealNameValue( backstageuserAddReqDTO.getUserName(), backstageuserAddReqDTO.getIdCard()));
		// The stored id card is captured before setValueUserBasics overwrites it with the request
		// value, so it can be restored below.
		String idCard = userBasicsId.getIdCard();
		setValueUserBasics(userBasicsId, backstageuserAddReqDTO);
		
		// For applications whose name contains this marker, a false result from the role check
		// keeps the previously stored id card (if it was not blank) and marks the user as
		// real-name verified, overriding the request.
		if (AppNameContextHolder.getAppName().contains("sczc")) {
		    Boolean checkRole = commonMethod.updateUserCheckRole(userBasicsId, backstageuserAddReqDTO.getUserRoleRelation());
			if(!checkRole && StringUtils.isNotBlank(idCard)) {
			    userBasicsId.setIdCard(idCard);
			    userBasicsId.setIsRealName(true);
			}
		}
	
		// updateByPrimaryKey writes every column of the row, so fields that setValueUserBasics
		// sets from the request are stored as given, including nulls.
		this.userBasicsMapper.updateByPrimaryKey(userBasicsId);

		UserUpdateReqDTO userUpdateReqDTO = new UserUpdateReqDTO();
		// Detail changes go through UserDetailService using an update DTO built from the same
		// request, not a direct mapper update.
		setValueUserDetail(userUpdateReqDTO, backstageuserAddReqDTO);
		this.userDetailService.updateUserDetail(userUpdateReqDTO);

		this.userRoleRelationService.updateUserRoleRelationByUserId(userId,
				backstageuserAddReqDTO.getUserRoleRelation());
		this.userAddressRelationService.updateUserAddressRelationDetailList(userId,
				backstageuserAddReqDTO.getUserAddress());
		this.userCertificatesService.updateUserCertificates(userId, backstageuserAddReqDTO.getUserCertificates());
		
		String appName = AppNameContextHolder.getAppName();
		// Same application-name gate as insert; saveUserPermission replaces the user's permission
		// rows.
		if(appName.contains("weitingshen")) {	
			saveUserPermission(backstageuserAddReqDTO);
		}
		return DubboResultBuilder.success();
	}

	/**
	 * Assembles the full user view from the basic row, the detail row, roles, working addresses
	 * and certificates.
	 */
	@Override
	public DubboResult<BackstageUserInfoResDTO> searchBackstageUser(BackstageUserSearchReqDTO req) {
		Long userId = req.getUserId();
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		UserDetail userDetail = userDetailService.searchUserDetailByUserId(userId);

		// The null second argument is passed through to the role lookup unchanged; each returned
		// role of area-manage type then gets its address hierarchy filled in.
		List<UserRoleInfoDTO> listRole = userRoleRelationService.getRoleInfoByUserId(userId, null);
		this.setAreaManageAddressInfo(listRole);
		List<UserAddressRelation> listAddress = userAddressRelationService.searchUserAddressRelationByUserId(userId,
				UserAddressTypeEnum.WORKING_ADDRESS);
		// Addresses and certificates are turned into fastjson JSONArrays by serialising the entity
		// lists and parsing them back, which is the form the response DTO holds.
		JSONArray userAddress = JSONArray.parseArray(JSONObject.toJSONString(listAddress));

		List<UserCertificates> listCert = userCertificatesService.searchUserCertificates(userId, null);
		JSONArray userCertificates = JSONArray.parseArray(JSONObject.toJSONString(listCert));

		BackstageUserInfoResDTO result = new BackstageUserInfoResDTO();
		setValueBackstageUserInfoResDTO(result, userBasics, userDetail, listRole, userAddress, userCertificates);
		String appName = AppNameContextHolder.getAppName();
		if(appName.contains("weitingshen")) {					
			// For the marked application the four permission flags are added; getUserPermission
			// may also insert default permission rows for this user.
			result = getUserPermission(result);
		}
		return DubboResultBuilder.success(result);
	}

	/**
	 * Changes a user's status; sending the status the user already has fails with PARAM_ERROR
	 * instead of writing.
	 */
	@Override
	public DubboResult updateBackstageUserStatus(BackstageUserUpdateStatusReqDTO req) {
		UserBasics userBasics = commonMethod.updateUserCheckUserId(req.getUserId());
		AssertUtils.assertFalse(userBasics.getStatus().equals(req.getStatus().getCode()),
				DubboResultCodeEnums.PARAM_ERROR, "用户状态无需变更");
		userBasics.setStatus(req.getStatus().getCode());
		userBasicsMapper.updateByPrimaryKey(userBasics);
		return DubboResultBuilder.success();
	}

	@Override
	public DubboResult deleteBackstageUser(Long userId) {
		// Removal is entirely the mapper's deleteByUserId; no relation services are called here.
		userBasicsMapper.deleteByUserId(userId);
		return DubboResultBuilder.success();
	}

	/**
	 * Pages staff users and attaches role names, organisation names and role details to each row.
	 */
	@Override
	public DubboResult<PageInfo<BackstageUserInfoResDTO>> listBackstageUser(BackstageUserListReqDTO req) {
		// A blank person type defaults to STAFF, and the same value filters both the page query
		// and the role query below.
		if(StringUtils.isBlank(req.getPersonType())) {
			req.setPersonType(PersonTypeEnum.STAFF.name());
		}
		List<BackstageUserInfoResDTO> list = userBasicsMapper.listBackstageUserInfo(req);
		List<Long> userIdList = new ArrayList<>();
		for (BackstageUserInfoResDTO backstageUserInfoResDTO : list) {
			userIdList.add(backstageUserInfoResDTO.getUserId());
		}
		List<BackstageUserInfoResDTO> listRole = null;
		String roleName = "";
		String orgName = "";
		Integer orgGradeLevel = null;
		// Roles for the whole page are fetched in one query, and only when the page has rows; with
		// no rows the loop below does not run.
		if(list!=null&&list.size()>0)
			listRole = userBasicsMapper.backstageUserRole(userIdList,req.getRoleType(),req.getPersonType());
		// Rows are matched by user id: a user with role rows "A" then "B" gets roleName "A,B",
		// orgName joined the same way, and orgGradeLevel taken from the last matching row.
		for (BackstageUserInfoResDTO info : list) {
			roleName = "";
			orgName = "";
			orgGradeLevel = null;
			for(BackstageUserInfoResDTO role : listRole) {
				if(info.getUserId().longValue() == role.getUserId().longValue()) {
					roleName = roleName   == ""? role.getRoleName() : roleName +","+role.getRoleName();
					orgName  = orgName    == ""? role.getOrgName()  : orgName +","+role.getOrgName();
					orgGradeLevel = role.getOrgGradeLevel();
				}
			}
			info.setRoleName(roleName);	
			info.setOrgName(orgName);
			info.setOrgGradeLevel(orgGradeLevel);
			// Each row also gets its full role list through a separate lookup per user, so a page
			// of n users makes n extra calls.
			List<UserRoleInfoDTO> userRole = userRoleRelationService.getRoleInfoByUserId(info.getUserId(), null );
			info.setUserRole(userRole);
		}
		// The total comes from a separate count query with the same request, so it counts all
		// matching users, not just this page.
		int total = userBasicsMapper.listBackstageUserCount(req);
		PageInfo<BackstageUserInfoResDTO> pageInfo = new PageInfo<>(list, total, req.getPageIndex().intValue());
		return DubboResultBuilder.success(pageInfo);
	}

	/**
	 * Overwrites the password with a fixed default encoded through PassWordUtil, a different
	 * encoder from the one used by the insert methods.
	 */
	@Override
	public DubboResult resetDefaultPassword(Long userId) {
		UserBasics user = commonMethod.updateUserCheckUserId(userId);
		user.setPassword(PassWordUtil.encodePassWord("88888888"));
		userBasicsMapper.updateByPrimaryKey(user);
		return DubboResultBuilder.success();
	}

	/**
	 * Copies the five editable basic fields; nulls in the request are copied as nulls.
	 */
	private void setValueUserBasics(UserBasics userBasics, BackstageUserAddReqDTO req) {
		userBasics.setMobilePhone(req.getMobilePhone());
		userBasics.setLoginName(req.getLoginName());
		userBasics.setIdCard(req.getIdCard());
		userBasics.setUserName(req.getUserName());
		userBasics.setHeadPortraitUrl(req.getHeadPortraitUrl());
	}

	/**
	 * Builds a UserDetail entity for insert; sex is stored as its toString value and left unset
	 * when absent.
	 */
	private void setValueUserDetail(UserDetail userDetail, BackstageUserAddReqDTO req) {
		userDetail.setUserId(req.getUserId());
		userDetail.setAbility(req.getAbility());
		userDetail.setBirthday(req.getBirthday());
		userDetail.setEducation(req.getEducation());
		userDetail.setExperience(req.getExperience());
		userDetail.setPoliticalOutlook(req.getPoliticalOutlook());
		userDetail.setOccupation(req.getOccupation());
		userDetail.setEmail(req.getEmail());
		userDetail.setJob(req.getJob());
		if (req.getSex() != null)
			userDetail.setSex(req.getSex().toString());
	}

	/**
	 * Same mapping as the entity overload, but targeting the update DTO passed to
	 * UserDetailService.
	 */
	private void setValueUserDetail(UserUpdateReqDTO userUpdateReqDTO, BackstageUserAddReqDTO req) {
		userUpdateReqDTO.setUserId(req.getUserId());
		userUpdateReqDTO.setAbility(req.getAbility());
		userUpdateReqDTO.setBirthday(req.getBirthday());
		userUpdateReqDTO.setEducation(req.getEducation());
		userUpdateReqDTO.setExperience(req.getExperience());
		userUpdateReqDTO.setPoliticalOutlook(req.getPoliticalOutlook());
		userUpdateReqDTO.setOccupation(req.getOccupation());
		userUpdateReqDTO.setEmail(req.getEmail());
		userUpdateReqDTO.setJob(req.getJob());
		if (req.getSex() != null)
			userUpdateReqDTO.setSex(req.getSex().toString());
	}

	/**
	 * A missing detail row is replaced by an empty UserDetail, so detail fields come back null
	 * rather than failing.
	 */
	private void setValueBackstageUserInfoResDTO(BackstageUserInfoResDTO result, UserBasics userBasics,
			UserDetail userDetail, List<UserRoleInfoDTO> listRole, JSONArray userAddress, JSONArray userCertificates) {
		result.setUserId(userBasics.getId());
		result.setUserName(userBasics.getUserName());
		result.setLoginName(userBasics.getLoginName());
		result.setMobilePhone(userBasics.getMobilePhone());
		result.setIdCard(userBasics.getIdCard());
		result.setCreateUser(userBasics.getCreateUser());
		result.setCreateTime(userBasics.getCreateTime());
		result.setUpdateUser(userBasics.getUpdateUser());
		result.setUpdateTime(userBasics.getUpdateTime());
		result.setUserRole(listRole);

		if (userDetail == null)
			userDetail = new UserDetail();

		result.setBirthday(userDetail.getBirthday());
		result.setEmail(userDetail.getEmail());
		result.setEducation(userDetail.getEducation());
		result.setPoliticalOutlook(userDetail.getPoliticalOutlook());
		result.setOccupation(userDetail.getOccupation());
		result.setUserAddress(userAddress);
		result.setAbility(userDetail.getAbility());
		result.setUserCertificates(userCertificates);
		result.setExperience(userDetail.getExperience());
		result.setSex(userDetail.getSex());
		result.setHeadPortraitUrl(userBasics.getHeadPortraitUrl());
		result.setStatus(userBasics.getStatus());
		result.setJob(userDetail.getJob());
		result.setWorkOrganization(userDetail.getWorkOrganization());
		// Organisation name and id are taken from the first role only; with no roles both stay
		// null.
		result.setOrgName(listRole.size()>0 ? listRole.get(0).getOrganizationName() : null );
		result.setOrgId(listRole.size()>0 ? listRole.get(0).getOrganizationId() : null);
	}

	/**
	 * Only roles whose type matches AREA_MANAGE, compared case-insensitively, receive an
	 * AddressInfoDTO; an empty or null list returns at once.
	 */
	private void setAreaManageAddressInfo(List<UserRoleInfoDTO> list) {
		if (CollectionUtils.isEmpty(list))
			return;
		for (UserRoleInfoDTO userRoleInfoDTO : list) {
			if (RoleTypeEnum.AREA_MANAGE.toString().equalsIgnoreCase(userRoleInfoDTO.getRoleType())) {
				AddressInfoDTO addressInfoDTO = new AddressInfoDTO();
				this.fillAddressInfo(userRoleInfoDTO.getAreaCode(), addressInfoDTO);
				userRoleInfoDTO.setAddressInfoDTO(addressInfoDTO);
			}
		}
	}

	/**
	 * 从addressCode对应的地区开始逐级向上，填充AddressInfoDTO的省、市、区、街道、社区信息
	 * 
	 * @param addressCode
	 * @param addressInfoDTO
	 */
	public void fillAddressInfo(String addressCode, AddressInfoDTO addressInfoDTO) {
		// A blank code or an unknown area leaves the DTO untouched.
		if (StringUtils.isBlank(addressCode))
			return;
		AreasInfoDTO areas = areasService.getAreasByCode(addressCode);
		if (areas == null)
			return;

		String parentCode = "";
		AreasInfoDTO newAreas = new AreasInfoDTO();
		// The loop runs at most as many times as the starting area's level and walks up one parent
		// per pass; the first pass uses the area already fetched.
		for (int i = areas.getLevel(); i > 0; i--) {
			if (parentCode == "")
				newAreas = areas;
			else
				newAreas = areasService.getAreasByCode(parentCode);
			// The slot filled is chosen by the fetched area's own level, not by the counter:
			// starting from a level-3 code, pass one fills the area fields, pass two the city from
			// its parent, pass three the province.
			switch (newAreas.getLevel()) {
			case 1:
				addressInfoDTO.setProvinceCode(newAreas.getCode());
				addressInfoDTO.setProvinceName(newAreas.getName());
				break;
			case 2:
				addressInfoDTO.setCityCode(newAreas.getCode());
				addressInfoDTO.setCityName(newAreas.getName());
				break;
			case 3:
				addressInfoDTO.setAreaCode(newAreas.getCode());
				addressInfoDTO.setAreaName(newAreas.getName());
				break;
			case 4:
				addressInfoDTO.setStreetCode(newAreas.getCode());
				addressInfoDTO.setStreetName(newAreas.getName());
				break;
			case 5:
				addressInfoDTO.setCommunityCode(newAreas.getCode());
				addressInfoDTO.setCommunityName(newAreas.getName());
				break;
			default:
				// Any level outside 1 to 5 sets the counter to zero, ending the walk after this
				// pass.
				i = 0;
				break;
			}
			parentCode = newAreas.getParentCode();
		}
	}

	/**
	 * Updates name and id card on the basic row, then updates or creates the detail row, then
	 * replaces the user's addresses.
	 */
	@Override
	public DubboResult updateScavengerLoginUserInfo(SaveScavengerLoginUserInfoReqDTO req) {
		Long userId = req.getUserId();
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		userBasics.setUserName(req.getUserName());
		userBasics.setIdCard(req.getIdCard());
		userBasicsMapper.updateByPrimaryKey(userBasics);

		
		UserDetail record = new UserDetail();
		record.setUserId(userId);
		// Detail rows are looked up by user id; only the first match is updated, and a new row is
		// inserted when none exists.
		List<UserDetail> userDetails = userDetailMapper.select(record);
		if (!CollectionUtils.isEmpty(userDetails)) {
			UserDetail userDetail = userDetails.get(0);
			userDetail.setEmail(req.getEmail());
			userDetail.setBirthday(req.getBirthday());
			// Sex is stored by enum name here and left unchanged when the request omits it.
			if (req.getSex() != null)
				userDetail.setSex(req.getSex().name());
			userDetail.setJob(req.getJob());
			userDetail.setExperience(req.getExperience());
			userDetail.setWorkOrganization(req.getWorkOrganization());
			userDetailMapper.updateByPrimaryKey(userDetail);
		} else {
			// 新增
			UserDetail  userDetail = new UserDetail();
			userDetail.setUserId(userId);
			userDetail.setEmail(req.getEmail());
			userDetail.setBirthday(req.getBirthday());
			if (req.getSex() != null)
				userDetail.setSex(req.getSex().name());
			userDetail.setJob(req.getJob());
			userDetail.setExperience(req.getExperience());
			userDetail.setWorkOrganization(req.getWorkOrganization());
			userDetailMapper.insert(userDetail);
		}
		userAddressRelationService.updateUserAddressRelationDetailList(userId, req.getUserAddress());
		return DubboResultBuilder.success();
	}

	/**
	 * Creates a staff user from phone, name and an optional password, and gives it only the
	 * MEDIATOR role.
	 */
	@Override
	public DubboResult<Long> insertBackstageUserSimple(BackstageUserSimpleAddReqDTO backstageUserSimpleAddReqDTO) {
		UserBasics addUser = new UserBasics();

		// The phone is checked only when present; unlike insertBackstageUser, a user with neither
		// phone nor login name is not rejected here.
		if (StringUtils.isNotBlank(backstageUserSimpleAddReqDTO.getMobilePhone())) {
			commonMethod.checkMobilePhone(backstageUserSimpleAddReqDTO.getMobilePhone(), PersonTypeEnum.STAFF);
		}
		addUser.setMobilePhone(backstageUserSimpleAddReqDTO.getMobilePhone());
		addUser.setIsFacialVerify(false);
		// A supplied password is encoded and stored; null falls back to the default staff
		// password.
		if(Objects.nonNull(backstageUserSimpleAddReqDTO.getPassword())){
			addUser.setPassword(CommonPasswordValidateUtil.encodePassWord(backstageUserSimpleAddReqDTO.getPassword()));
		}else{
			addUser.setPassword(CommonPasswordValidateUtil.encodePassWord(commonMethod.getStaffDefalutPassword()));
		}
		addUser.setPersonType(PersonTypeEnum.STAFF.toString());
		addUser.setUserName(backstageUserSimpleAddReqDTO.getUserName());
		userBasicsMapper.insert(addUser);


		// The single MEDIATOR relation is wrapped in a JSONArray because the role service takes
		// the same array form that full inserts pass.
		JSONArray jsonArray = new JSONArray();
		UserRoleRelation userRoleRelation = new UserRoleRelation();
		userRoleRelation.setUserId(addUser.getId());
		userRoleRelation.setRoleCode(RoleTypeEnum.MEDIATOR.toString());
		jsonArray.add(userRoleRelation);


		userRoleRelationService.updateUserRoleRelationByUserId(addUser.getId(), jsonArray);
		return DubboResultBuilder.success(addUser.getId());
	}
	
	/**
	 * Replaces the user's PERMISSION rows: existing ones are deleted first, then one row per flag
	 * equal to 1, so a flag that is null or any other value removes that permission.
	 */
	@Override
	public void saveUserPermission(BackstageUserAddReqDTO backstageuserAddReqDTO) {
		userAuthRelationMapper.deleteByUserIdAndAlcType(backstageuserAddReqDTO.getUserId(),"PERMISSION");
		List<UserAuthRelation> addList = new ArrayList<UserAuthRelation>();
		// Each flag maps to one fixed menu id; create and update user are both set to the target
		// user's id.
		if(backstageuserAddReqDTO.getPeopleManagement() != null && backstageuserAddReqDTO.getPeopleManagement().intValue() ==1) {
			UserAuthRelation authRoleRelation = new UserAuthRelation();
			authRoleRelation.setMenuId(22290L);
			authRoleRelation.setUserId(backstageuserAddReqDTO.getUserId());
			authRoleRelation.setCreateUser(backstageuserAddReqDTO.getUserId().toString());
			authRoleRelation.setUpdateUser(backstageuserAddReqDTO.getUserId().toString());
			addList.add(authRoleRelation);
		}
		if(backstageuserAddReqDTO.getPersonalSchedules()!= null &&backstageuserAddReqDTO.getPersonalSchedules().intValue() ==1) {
			UserAuthRelation authRoleRelation = new UserAuthRelation();
			authRoleRelation.setMenuId(22287L);
			authRoleRelation.setUserId(backstageuserAddReqDTO.getUserId());
			authRoleRelation.setCreateUser(backstageuserAddReqDTO.getUserId().toString());
			authRoleRelation.setUpdateUser(backstageuserAddReqDTO.getUserId().toString());
			addList.add(authRoleRelation);
		}
		if(backstageuserAddReqDTO.getCourtSchedules()!= null &&backstageuserAddReqDTO.getCourtSchedules().intValue() ==1) {
			UserAuthRelation authRoleRelation = new UserAuthRelation();
			authRoleRelation.setMenuId(22288L);
			authRoleRelation.setUserId(backstageuserAddReqDTO.getUserId());
			authRoleRelation.setCreateUser(backstageuserAddReqDTO.getUserId().toString());
			authRoleRelation.setUpdateUser(backstageuserAddReqDTO.getUserId().toString());
			addList.add(authRoleRelation);
		}
		if(backstageuserAddReqDTO.getStatistics()!= null &&backstageuserAddReqDTO.getStatistics().intValue() ==1) {
			UserAuthRelation authRoleRelation = new UserAuthRelation();
			authRoleRelation.setMenuId(22289L);
			authRoleRelation.setUserId(backstageuserAddReqDTO.getUserId());
			authRoleRelation.setCreateUser(backstageuserAddReqDTO.getUserId().toString());
			authRoleRelation.setUpdateUser(backstageuserAddReqDTO.getUserId().toString());
			addList.add(authRoleRelation);
		}
		// insertList runs only when at least one flag was set, so all flags off leaves the user
		// with no permission rows.
		if(addList.size()>0) {
			userAuthRelationMapper.insertList(addList);
		}
	}

	/**
	 * Turns the user's PERMISSION acl names into four 0/1 flags on the response and returns the
	 * same object.
	 */
	@Override
	public BackstageUserInfoResDTO getUserPermission(BackstageUserInfoResDTO backstageUserInfoRes) {
		Integer peopleManagement=0;
		Integer personalSchedules=0;
		Integer courtSchedules=0;
		Integer statistics=0;
		List<AuthAclInfoDTO> authAclInfos = new ArrayList<AuthAclInfoDTO>();
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("userId", backstageUserInfoRes.getUserId());
		params.put("aclType","PERMISSION");
		authAclInfos = authAclMapper.getUserAuthAclInfo(params);
		// Each acl name that matches one of the four names sets its flag to 1; other names are
		// ignored.
		if(authAclInfos !=null && authAclInfos.size()>0) {
			for(AuthAclInfoDTO authAclInfo:authAclInfos) {
				if("peopleManagement".equals(authAclInfo.getAclName())) {
					peopleManagement = 1;
				}
				if("personalSchedules".equals(authAclInfo.getAclName())) {
					personalSchedules = 1;
				}
				if("courtSchedules".equals(authAclInfo.getAclName())) {
					courtSchedules = 1;
				}
				if("statistics".equals(authAclInfo.getAclName())) {
					statistics = 1;
				}
			}
		}else {
			// With no permission rows at all, this read inserts two default rows, the same menu
			// ids saveUserPermission uses for personal schedules and statistics, and reports those
			// two flags as 1.
			List<UserAuthRelation> addList = new ArrayList<UserAuthRelation>();
			UserAuthRelation authRolePersonal = new UserAuthRelation();
			authRolePersonal.setMenuId(22287L);
			authRolePersonal.setUserId(backstageUserInfoRes.getUserId());
			authRolePersonal.setCreateUser(backstageUserInfoRes.getUserId().toString());
			authRolePersonal.setUpdateUser(backstageUserInfoRes.getUserId().toString());
			addList.add(authRolePersonal);
			UserAuthRelation authRoleSattistics = new UserAuthRelation();
			authRoleSattistics.setMenuId(22289L);
			authRoleSattistics.setUserId(backstageUserInfoRes.getUserId());
			authRoleSattistics.setCreateUser(backstageUserInfoRes.getUserId().toString());
			authRoleSattistics.setUpdateUser(backstageUserInfoRes.getUserId().toString());
			addList.add(authRoleSattistics);
			userAuthRelationMapper.insertList(addList);
			personalSchedules =1;
			statistics=1;
		}
		backstageUserInfoRes.setPeopleManagement(peopleManagement);
		backstageUserInfoRes.setPersonalSchedules(personalSchedules);
		backstageUserInfoRes.setCourtSchedules(courtSchedules);
		backstageUserInfoRes.setStatistics(statistics);
		return backstageUserInfoRes;
	}

	/**
	 * Writes mobile phone and id card through the mapper's id-card update; the old phone, when
	 * given, is stored as updateUser and checked first.
	 */
	@Override
	public DubboResult updateBackstageUserIdCard(BackstageUserUpdateIdCardReqDTO res) {
		UserBasics userBasics = new UserBasics();
		userBasics.setMobilePhone(res.getMobilePhone());
		userBasics.setIdCard(res.getIdCard());
		// The check is skipped only for an empty string or the literal text "null".
		if(!"".equals(res.getOldmobilePhone()) && !"null".equals(res.getOldmobilePhone())){
			userBasics.setUpdateUser(res.getOldmobilePhone());
		Integer mobilePhone=Integer.valueOf(userBasicsMapper.selectMobilePhone(res.getOldmobilePhone()));
		// A positive count from selectMobilePhone returns error code 1003 without writing.
		if(mobilePhone >0){
			return DubboResultBuilder.error(1003, "手机号已存在");
		}
		}
		userBasicsMapper.updateByPrimaryKeyIdCard(userBasics);
		return DubboResultBuilder.success();
	}

	/** 按手机号查询后台用户，不存在时 data 为空 */
	@Override
	public DubboResult<BackstageUserInfoResDTO> searchBackstageUserByMobile(String mobile) {
		// Resolves the user through CommonMethod by mobile phone, then reuses searchBackstageUser
		// so both lookups return the same view.
		UserBasics userBasics = commonMethod.getUserByMobilePhoneOrLoginName(mobile, "mobilePhone");
		if (userBasics == null) {
			return DubboResultBuilder.success();
		}
		BackstageUserSearchReqDTO req = new BackstageUserSearchReqDTO();
		req.setUserId(userBasics.getId());
		return searchBackstageUser(req);
	}

	/** 为用户增加其在机构中的角色 */
	@Override
	public DubboResult addBackstageUserRole(BackstageUserRoleAddReqDTO user) {
		// Delegates to the role service's organisation-scoped update with the user id and the
		// relation list.
		userRoleRelationService.updateUserRoleRelationByOrgId(user.getUserId(), user.getUserRoleRelation());
		return DubboResultBuilder.success();
	}

	@Resource
	private OrganizationMapper organizationMapper;

	/** 机构的部门：以该机构为上级的有效机构 */
	@Override
	public DubboResult<ArrayList<DepartmentsResponseDTO>> listDepartment(DepartReqDTO reqDTO) {
		AssertUtils.assertTrue(reqDTO.getOrgId() != null, DubboResultCodeEnums.PARAM_ERROR, "机构id不能为空");
		Example example = new Example(Organization.class);
		example.createCriteria().andEqualTo("parentId", reqDTO.getOrgId()).andEqualTo("status", StatusEnum.USED.getCode());
		example.setOrderByClause("id");
		ArrayList<DepartmentsResponseDTO> list = new ArrayList<>();
		for (Organization org : organizationMapper.selectByExample(example)) {
			list.add(new DepartmentsResponseDTO(org.getId(), org.getName()));
		}
		return DubboResultBuilder.success(list);
	}

	/** 按公安用户ID查询后台用户，不存在时 data 为空 */
	@Override
	public DubboResult<BackstageUserInfoResDTO> searchBackstageUserByPolice(String policeId) {
		// A blank police id returns success with no data instead of querying.
		if (StringUtils.isBlank(policeId)) {
			return DubboResultBuilder.success();
		}
		Example example = new Example(UserBasics.class);
		example.createCriteria().andEqualTo("policeStationUserId", policeId).andEqualTo("personType", PersonTypeEnum.STAFF.toString())
				.andEqualTo("status", StatusEnum.USED.getCode());
		example.setOrderByClause("id");
		// Only USED staff rows with this police id match; when several match, the lowest id is
		// used.
		List<UserBasics> users = userBasicsMapper.selectByExample(example);
		if (users.isEmpty()) {
			return DubboResultBuilder.success();
		}
		BackstageUserSearchReqDTO req = new BackstageUserSearchReqDTO();
		req.setUserId(users.get(0).getId());
		return searchBackstageUser(req);
	}

	/** 为用户补上公安用户ID（第一个参数为用户id） */
	@Override
	public DubboResult updatePoliceStationUserId(Long userId, String policeStationUserId) {
		UserBasics userBasics = commonMethod.updateUserCheckUserId(userId);
		userBasics.setPoliceStationUserId(policeStationUserId);
		// The selective update writes only non-null fields of the loaded row.
		userBasicsMapper.updateByPrimaryKeySelective(userBasics);
		return DubboResultBuilder.success();
	}

	@Resource
	private CourtAuthMapper courtAuthMapper;

	/** 记录调解员或机构在法院的授权状态：同一法院、类型和id只保留一条，答复写入的条数 */
	@Override
	public DubboResult<Integer> insertOrUpdateCourtAuth(CourtAuthDTO courtAuthDto) {
		// Both authId and authType are required; the court code is not checked and is matched as
		// given.
		AssertUtils.assertTrue(courtAuthDto.getAuthId() != null && StringUtils.isNotBlank(courtAuthDto.getAuthType()),
				DubboResultCodeEnums.PARAM_ERROR, "授权对象不能为空");
		Example example = new Example(CourtAuth.class);
		example.createCriteria().andEqualTo("authId", courtAuthDto.getAuthId()).andEqualTo("authType", courtAuthDto.getAuthType())
				.andEqualTo("courtCode", courtAuthDto.getCourtCode()).andEqualTo("status", StatusEnum.USED.getCode());
		CourtAuth courtAuth = new CourtAuth();
		courtAuth.setAuthId(courtAuthDto.getAuthId());
		courtAuth.setAuthType(courtAuthDto.getAuthType());
		courtAuth.setCourtId(courtAuthDto.getCourtId());
		courtAuth.setName(courtAuthDto.getName());
		courtAuth.setCourtCode(courtAuthDto.getCourtCode());
		courtAuth.setAuthStatus(courtAuthDto.getAuthStatus());
		// Updates the matching USED row first; when no row was updated a new one is inserted, so
		// the reply is the number of rows updated, or the insert's count.
		int count = courtAuthMapper.updateByExampleSelective(courtAuth, example);
		if (count == 0) {
			count = courtAuthMapper.insertSelective(courtAuth);
		}
		return DubboResultBuilder.success(count);
	}

	@Resource
	private UserImportErrorLogMapper userImportErrorLogMapper;

	/** 记录导入失败的人员或机构行，答复写入的条数 */
	@Override
	public DubboResult<Integer> insertErrorLog(List<UserImportErrorLogReqDTO> userImportErrorLogReqDTOList) {
		// An empty or null list writes nothing and replies 0.
		int count = 0;
		if (CollectionUtils.isEmpty(userImportErrorLogReqDTOList)) {
			return DubboResultBuilder.success(count);
		}
		for (UserImportErrorLogReqDTO reqDTO : userImportErrorLogReqDTOList) {
			UserImportErrorLog errorLog = new UserImportErrorLog();
			// All properties except errorList are copied by name; errorList is stored separately
			// as a JSON string, or null when absent.
			org.springframework.beans.BeanUtils.copyProperties(reqDTO, errorLog, "errorList");
			errorLog.setErrorList(reqDTO.getErrorList() == null ? null : JSONArray.toJSONString(reqDTO.getErrorList()));
			// The reply sums insertSelective's counts, so a list of three rows normally yields 3.
			count += userImportErrorLogMapper.insertSelective(errorLog);
		}
		return DubboResultBuilder.success(count);
	}
}
