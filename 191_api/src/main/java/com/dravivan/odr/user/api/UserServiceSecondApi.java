/*
 * Declares a second set of remote user operations. These cover find-or-register by mobile and
 * name, batch lookup and registration, and company user search, paging, approval and registration.
 * They also cover first-entry flags, logins through court and combined login-and-register
 * requests, and lookups by mobile, user code, ID card and name. Several names repeat
 * UserServiceApi methods with different signatures, among them searchUserByMobile,
 * getUserLoginInfo, getRoleInfoByUserId and searchUserInfoByUserId, so the interface matters as
 * much as the method. All defaults throw UnsupportedOperationException unless overridden.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorInfoDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.StatusEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.QueryUserInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserInfoPageReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CompanyUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.QueryUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SearchRoleUserInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginAndRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginBySxMicroCourtReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CompanyUserInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.responsedto.UserBasicsResDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.AppointUserAuthStatusDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeResDTO;
import com.dravivan.odr.user.api.dto.requestdto.AppointJudgeUserReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.AppointJudgeUserResDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserModifyReqDTO;
import java.util.concurrent.ExecutionException;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import java.util.Map;
@Valid
public interface UserServiceSecondApi {

	/**
	 * 条件查询个人信息
	 */
	DubboResult<UserInfoDTO> searchAndRegisterByMobileCommon(String mobile, String userName);
	
	/**
	 * 条件查询个人信息(修改用户姓名)
	 */
	DubboResult<UserInfoDTO> searchAndRegisterAndUpdateNameByMobileCommon(String mobile, String userName,
			String newUserName);
	/**
	 * 根据用户ID批量查询个人信息
	 */
	DubboResult<ArrayList<UserInfoDTO>> searchUserInfoByUserId(List<Long> userIds);

	/**
	 * 指定身份用户 注册
	 * 
	 * @param searchRoleUserInfo
	 * @return
	 */
	DubboResult<UserInfoDTO> searchRoleUserInfo(SearchRoleUserInfoReqDTO searchRoleUserInfo);

	/**
	 * 实名认证
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult setRealNameAndFacialVerify(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReq);

	/**
	 * 根据手机号批量注册
	 * 
	 * @param mobile
	 * @return
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(List<String> mobile);

	/**
	 * 查找公司用户
	 */
	DubboResult<CompanyUserInfoResDTO> searchCompanyUser(CommonIdReqDTO commonIdReq);
	
	/**
	 * 获取公司用户信息(分页)
	 */
	DubboResult<PageInfo<CompanyUserInfoResDTO>> getCompanyUserInfoPage(CompanyUserInfoPageReqDTO companyUserInfoPageReq);

	/**
	 * 审批公司用户（注册通过or驳回）
	 */
	DubboResult approveCompanyUser(Long userId, StatusEnum active);
	
	/**
	 * 注册公司用户
	 */
	DubboResult<LoginInfoResDTO> insertCompanyUser(@Valid CompanyUserRegisterReqDTO companyUserRegisterReq);

	/**
	 * It takes a CommonUserRegisterReqDTO, not the CompanyUserRegisterReqDTO that
	 * insertCompanyUser takes, and returns a raw DubboResult.
	 */
	DubboResult validateRegisterCompanyUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReq);
	
	/**
	 * 根据userId查询是否首次进入机载平台
	 */
	DubboResult<Boolean> isNewUser(Long userId);

	/**
	 * 根据userId置空用户是否首次进入机载平台
	 */
	DubboResult updateNewUser(Long userId);
	
	

	/**
	 * 微法院一站式注册登录
	 */
	DubboResult<LoginInfoResDTO> userLoginByMicroCourt(UserLoginByMicroCourtReqDTO userLoginByMicroCourtReq);
	/**
	 * 陕西高院微法院对接登录
	 */
	DubboResult<LoginInfoResDTO> userLoginBySxMicroCourt(UserLoginBySxMicroCourtReqDTO userLoginBySxMicroCourtReq);
	
	/**
	 * 饱和式注册登录(核心课题)
	 */
	DubboResult<LoginInfoResDTO> userLoginAndRegister(UserLoginAndRegisterReqDTO userLoginAndRegisterReq);

	/**
	 * 按身份证号核对并更新用户信息
	 */
	default DubboResult checkAndUpdateByIdcard(UserLoginAndRegisterReqDTO userLoginAndRegisterReqDTO) {
		// It reuses the UserLoginAndRegisterReqDTO of userLoginAndRegister as its input.
		throw new UnsupportedOperationException("checkAndUpdateByIdcard is not provided by this user service");
	}



	/**
	 * 通过电话查找用户信息
	 */
	DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(String mobilePhone);


	/**
	 * 通过用户编码查找用户信息
	 */
	DubboResult<UserInfoDTO> searchByUserCode(String userCode);

	/**
	 * It is abstract here, unlike UserServiceApi's default getUserLoginInfo, which takes only a
	 * login name.
	 */
	DubboResult<LoginInfoResDTO> getUserLoginInfo(String account,UserLoginTypeEnum loginType);

	DubboResult<ArrayList<QueryUserInfoDTO>> queryUserInfoByNameAndPersonType(QueryUserInfoReqDTO queryUserInfoReq);

	/**
	 * Five of the six parameters are Strings, so swapping two of them still compiles; only orgId
	 * is typed as Long.
	 */
	DubboResult<UserInfoDTO> searchAndRegisterByMobileCommonByTDHPushData(String mobilePhone, String userName,String roleName,String orgName,Long orgId,String meetingUserType);

	/**
	 * It returns a bare List of String with no DubboResult.
	 */
	List<String> getCityCode(String code);

	/**
	 * It is keyed by mobile number yet returns a single UserInfoDTO.
	 */
	DubboResult<UserInfoDTO> getStaffUserId(String mobilePhone);

	/**
	 * It takes a single Long id, while searchUserInfoByUserId takes a list and returns an
	 * ArrayList.
	 */
	DubboResult<UserInfoDTO> getUserInfoByUserId(Long userId);

	/**
	 * It has the same parameter and return types as the abstract batchUserRegister that takes a
	 * list of mobiles.
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> usersRegister(List<String> list);

	/**
	 * It takes one ID card and returns an ArrayList of String.
	 */
	DubboResult<ArrayList<String>> userIdCard(String idCard);

	default DubboResult<ArrayList<UserBasicsResDTO>> queryCommonUseListByIds(List<Long> userIds) {
		throw new UnsupportedOperationException("queryCommonUseListByIds is not provided by this user service");
	}

	/**
	 * 根据业务角色，判断当前登录人是否是当前组织的管理者
	 */
	default DubboResult<Boolean> checkOrgMangeByJWT(Long requiredRole, Long orgId) {
		// It takes the business role as a Long alongside the organization id.
		throw new UnsupportedOperationException("checkOrgMangeByJWT is not provided by this user service");
	}

	/**
	 * 根据业务角色，用户id 反查用户角色关联信息
	 */
	default DubboResult<UserRoleInfoDTO> getRoleInfoByUserId(Long userId, Long requireRole) {
		// It shares its name with UserServiceApi's abstract getRoleInfoByUserId but adds
		// requireRole and returns a single UserRoleInfoDTO.
		throw new UnsupportedOperationException("getRoleInfoByUserId is not provided by this user service");
	}

	/**
	 * 根据身份证号查询对应用户信息
	 * @param idCard
	 * @param roleType
	 * @return
	 */
	default DubboResult<CommonUserSearchResDTO> searchUserByIdCard(String idCard, PersonTypeEnum roleType) {
		// The PersonTypeEnum parameter is named roleType.
		throw new UnsupportedOperationException("searchUserByIdCard is not provided by this user service");
	}

	/**
	 * It takes the user id as a String and returns a UserInfoDTO, while setRealNameAndFacialVerify
	 * takes a Long and returns a raw DubboResult.
	 */
	default DubboResult<UserInfoDTO> setVisitSystemRealNameAndFacialVerify(String userId, RealNameAuthenticationReqDTO requestDTO) {
		throw new UnsupportedOperationException("setVisitSystemRealNameAndFacialVerify is not provided by this user service");
	}

	/**
	 * It adds an ID card to the mobile and user name of searchAndRegisterByMobileCommon.
	 */
	default DubboResult<UserInfoDTO> searchAndRegisterByMobileofVisitSystem(String mobile, String userName, String idCard) {
		throw new UnsupportedOperationException("searchAndRegisterByMobileofVisitSystem is not provided by this user service");
	}

	default DubboResult<Boolean> verifyExpiration(Long userId, RealNameAuthenticationReqDTO requestDTO) {
		throw new UnsupportedOperationException("verifyExpiration is not provided by this user service");
	}

	/**
	 * User ids here are Integer, not the Long used elsewhere in this interface.
	 */
	default DubboResult<ArrayList<AppointUserAuthStatusDTO>> setAuthStatus(List<Integer> userIds) {
		throw new UnsupportedOperationException("setAuthStatus is not provided by this user service");
	}

	default DubboResult<ArrayList<AppointJudgeResDTO>> departmentList() {
		throw new UnsupportedOperationException("departmentList is not provided by this user service");
	}

	default DubboResult<ArrayList<AppointJudgeUserResDTO>> judgeList(AppointJudgeUserReqDTO reqDTO) {
		throw new UnsupportedOperationException("judgeList is not provided by this user service");
	}

	/**
	 * 是否存在面容核实用户
	 *
	 * @return
	 */
	default DubboResult<Boolean> ifFacialVerify() {
		// It takes no argument and returns a Boolean.
		throw new UnsupportedOperationException("ifFacialVerify is not provided by this user service");
	}

	/**
	 * 修改普通用户基本信息（机构管理员）
	 */
	default DubboResult updateBasicCommonUserByManager(Long userId, CommonUserRegisterReqDTO reqDTO) {
		throw new UnsupportedOperationException("updateBasicCommonUserByManager is not provided by this user service");
	}

	/**
	 * 修改机构信息
	 *
	 * @param modifyReqDto 机构信息
	 */
	default DubboResult updateFinancialOrgUser(FinancialUserModifyReqDTO modifyReqDto) throws ExecutionException, InterruptedException {
		// It declares the checked ExecutionException and InterruptedException, so every caller
		// must catch or rethrow them even though the default body throws only an unchecked
		// exception.
		throw new UnsupportedOperationException("updateFinancialOrgUser is not provided by this user service");
	}

	/**
	 * It takes the same CaseUserRegisterReqDTO and PersonTypeEnum pair as UserServiceApi's
	 * two-argument caseUserregister and returns the same type.
	 */
	default DubboResult<CaseUserRegisterResDTO> sysCreateFinancialUser(CaseUserRegisterReqDTO caseUserRegisterReqDto, PersonTypeEnum personTypeEnum) {
		throw new UnsupportedOperationException("sysCreateFinancialUser is not provided by this user service");
	}

	/**
	 * 根据用户Id获取其前缀
	 */
	default DubboResult<String> getOrgPrefixByUserId(Long userId, String time) {
		// The time argument is a plain String, so its format is not checked here.
		throw new UnsupportedOperationException("getOrgPrefixByUserId is not provided by this user service");
	}

	/**
	 * It takes the user as a String uid, not a Long id.
	 */
	default DubboResult<RecommendMediatorInfoDTO> getMediatorDetailInfo(String userUid) {
		throw new UnsupportedOperationException("getMediatorDetailInfo is not provided by this user service");
	}


	/***
	 * 批量注册用户
	 */
	default DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> nameMap) {
		// This overload takes a Map in place of the list of mobiles that the abstract
		// batchUserRegister takes.
		throw new UnsupportedOperationException("batchUserRegister is not provided by this user service");
	}

	/**
	 * It applies one roleId and one String status to a list of user ids.
	 */
	default DubboResult updateUserRoleStatus(List<Long> userId, Long roleId, String status) {
		throw new UnsupportedOperationException("updateUserRoleStatus is not provided by this user service");
	}
}
