package com.dravivan.odr.user.api;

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

/**
 * Further user operations. Several methods whose names begin with "search" are named or documented
 * as registering too: searchAndRegisterByMobileCommon and its rename variant take a mobile and a
 * user name, and searchRoleUserInfo is documented as registration, so treat them as possibly
 * writing. batchUserRegister takes a list of mobiles and returns an ArrayList of
 * BatchUserRegisterResDTO. approveCompanyUser carries the approve-or-reject decision in a
 * StatusEnum.
 */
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
	 * Takes CommonUserRegisterReqDTO, not the CompanyUserRegisterReqDTO that insertCompanyUser
	 * takes, and returns an untyped DubboResult.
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
	 * 通过电话查找用户信息
	 */
	DubboResult<ArrayList<UserInfoDTO>> searchUserByMobile(String mobilePhone);


	/**
	 * 通过用户编码查找用户信息
	 */
	DubboResult<UserInfoDTO> searchByUserCode(String userCode);

	/**
	 * Takes a single account string plus a UserLoginTypeEnum and returns LoginInfoResDTO, the same
	 * type the login methods return.
	 */
	DubboResult<LoginInfoResDTO> getUserLoginInfo(String account,UserLoginTypeEnum loginType);

	/**
	 * Filters travel in QueryUserInfoReqDTO; the result is an unpaged ArrayList.
	 */
	DubboResult<ArrayList<QueryUserInfoDTO>> queryUserInfoByNameAndPersonType(QueryUserInfoReqDTO queryUserInfoReq);

}
