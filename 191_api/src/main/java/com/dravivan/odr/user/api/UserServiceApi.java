/*
 * Declares the main remote user operations: registration of common users and case parties, and
 * login by password, without a password, or by WeChat request. It also covers profile, password,
 * mobile and email updates, real-name and facial verification, user and service-person search,
 * mediator listings by area, and storage of internal test user and organization ids. Abstract
 * methods are the contract every implementation must supply; the many defaults throw
 * UnsupportedOperationException unless overridden. caseUserregister and userLogin are overloaded,
 * with default forms adding a PersonTypeEnum or a ChannelEnums argument. Most calls wrap their
 * payload in DubboResult, but a few return a bare List, Boolean or String.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.responsedto.JumpInternetDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginByWechatReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserLoginNotPasswordReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

import com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO;
import java.util.List;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.OpenApiReq;
import com.dravivan.odr.user.api.dto.responsedto.SZServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.SZSearchServicePersonResDTO;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.GetStaffPersonReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.StaffUserRoleRelationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleRelationResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreaReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserAreasResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.user.api.dto.requestdto.SpecialUserOrgRlatListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
@Valid
public interface UserServiceApi {

	/**
	 * 注册普通用户
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReq);

	/**
	 * 登录
	 */
	DubboResult<LoginInfoResDTO> userLogin(String loginName, String password,String anthorization,
			UserLoginTypeEnum tologin);
	
	/**
	 * 更新信息
	 */

	DubboResult updateCommonUser(CommonUserUpdateReqDTO commoReq);

	/**
	 * 重置用户password
	 */
	DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO commonUserResetPasswordReq);

	/**
	 * 实名认证
	 */
	DubboResult setFacialVerify(Long userId);
	
	/**
	 * 实名认证
	 */
	DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReq);

	/**
	 * 查找用户
	 */
	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReq);
	
	/**
	 * 案件搜索服务人员列表
	 */
	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO servicePersonListReq);
	
	
	/**
	 * 注册当事人
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO caseUserRegisterReq);
	
	/**
	 * C端修改密码
	 */
	DubboResult updatePassword(CommonUserUpdatePasswordReqDTO passwordReq);
	
	/**
	 * C端更新手机号码
	 */
	DubboResult updateMobilePhone(Long userId,String newMobilePhone);
	
	/**
	 * C端更新邮箱
	 */
	DubboResult updateEmail(Long userId,String newEmail);
	
	/** 根据手机号判断是否存在用户
	 */
	DubboResult<Boolean> checkUserByMobile(String mobile,PersonTypeEnum personType);
	
	/**根据userId调用服务获取用户角色信息
	 * @param userId
	 * @return
	 */
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);
	
	/**
	 * 获取我要咨询当事人id值
	 * @return
	 */
	DubboResult<String> getInternalTestUserId();
	
	/**
	 * This is the setter counterpart of getInternalTestUserId. The id travels as a String here,
	 * although user ids elsewhere in this interface are Long.
	 */
	DubboResult saveInternalTestUserId(String internalTestUserId);
	
	/**
	 * 获取我要咨询机构id值
	 * @return
	 */
	DubboResult<String> getInternalTestOrgId();
	
	/**
	 * This is the setter counterpart of getInternalTestOrgId, also passing the id as a String.
	 */
	DubboResult saveInternalTestOrgId(String orgId);
	
	/**
	 * 根据UserId或者手机号验证实名认证信息
	 * @return
	 */
	DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 根据地区编码 查询调解员列表
	 * @param selMediatorSingleInfoReq
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReq);

	/**
	 * 根据用户所属区域 获取机构管理调解员 列表
	 * @param selMediatorSingleInfoReq
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReq);

	/**
	 * 定时删除tokenkey
	 */
	DubboResult<ArrayList<Long>> deleteUserLoginToken();
	
	/**
	 * 查询 免登录密码
	 */
	DubboResult<LoginInfoResDTO> userLoginNotPassword(UserLoginNotPasswordReqDTO userLoginNotPasswordReq);
	
	/**
	 * 获取小程序相关信息
	 */
	DubboResult<LoginInfoResDTO> userLoginByWechat(UserLoginByWechatReqDTO userLoginByWechatReq);

	/**
	 * @param userIds ids
	 * @return java.util.List<com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO>
	 * @description 获取平台调解员用户 按照案件倒排
	 **/
	default List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> userIds) {
		// It returns a bare List rather than a DubboResult, so there is no result code for callers
		// to check. The default throws UnsupportedOperationException.
		throw new UnsupportedOperationException("listCaseCountDownMediator is not provided by this user service");
	}

	/**
	 * 根据用户id查询用户信息
	 *
	 * @param userId
	 * @return
	 */
	default DubboResult<UserInfoDTO> searchUserInfoByUserId(Long userId) {
		// It has the same Long parameter and UserInfoDTO payload as selectById; both are defaults
		// that throw unless an implementation overrides them.
		throw new UnsupportedOperationException("searchUserInfoByUserId is not provided by this user service");
	}

	/**
	 * 获取用户登录信息
	 *
	 * @param loginName
	 */
	default DubboResult<LoginInfoResDTO> getUserLoginInfo(String loginName) {
		// It takes only a login name. UserServiceSecondApi declares an abstract getUserLoginInfo
		// that also takes a UserLoginTypeEnum, so the two must not be confused.
		throw new UnsupportedOperationException("getUserLoginInfo is not provided by this user service");
	}

	/**
	 * It takes an OpenApiReq and returns a page of SZServicePersonListResDTO;
	 * getServicePersonDetail takes the same request type for a single record.
	 */
	default DubboResult<PageInfo<SZServicePersonListResDTO>> getServicePersonPageBySz(OpenApiReq openApiReq) {
		throw new UnsupportedOperationException("getServicePersonPageBySz is not provided by this user service");
	}

	default DubboResult<SZSearchServicePersonResDTO> getServicePersonDetail(OpenApiReq openApiReq) {
		throw new UnsupportedOperationException("getServicePersonDetail is not provided by this user service");
	}

	/**
	 * 根据用户id获取用户组织列表（身份为调解员或仲裁员）
	 *
	 * @param userId
	 * @return
	 */
	default DubboResult<UserRoleInfoListResDTO> getOrgByUserId(Long userId) {
		// It returns the same UserRoleInfoListResDTO type as the abstract getRoleInfoByUserId for
		// the same Long id.
		throw new UnsupportedOperationException("getOrgByUserId is not provided by this user service");
	}

	/**
	 * @description：查询平台调解员用户
	 * @param:
	 * @return:
	 */
	default DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String mediator, Long orgId, int pageNum, int pageSize) {
		// pageNum and pageSize are primitive ints, so callers cannot omit them with null. Their
		// valid range, and whether numbering starts at 0 or 1, is left to the implementation.
		throw new UnsupportedOperationException("listPlatformMediator is not provided by this user service");
	}

	/**
	 * @param userIds ids
	 * @return java.util.List<com.dravivan.odr.user.api.dto.PlatformContactInfoDTO>
	 * @description 批量获取平台调解员用户信息
	 **/
	default List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> userIds) {
		// It takes explicit user ids instead of the filter and paging of listPlatformMediator, and
		// returns a bare List.
		throw new UnsupportedOperationException("listPlatformMediatorByIds is not provided by this user service");
	}

	/**
	 * @description：通过userId查询用户信息
	 * @param:
	 * @return:
	 */
	default DubboResult<UserInfoDTO> selectById(Long userId) {
		throw new UnsupportedOperationException("selectById is not provided by this user service");
	}

	/**
	 * 查看用户详情
	 *
	 * @param userId
	 * @return
	 */
	default DubboResult<ServicePersonListResDTO> getMediationDeatil(String userId) {
		// It takes the user id as a String, unlike most lookups here, which take Long.
		throw new UnsupportedOperationException("getMediationDeatil is not provided by this user service");
	}

	/**
	 * It passes id, encUid and encRoleCode together with iv and mac in one call, all as Strings,
	 * so the compiler cannot catch arguments given in the wrong order.
	 */
	default DubboResult updEncryptForUrr(String id, String encUid, String encRoleCode, String iv, String mac) {
		throw new UnsupportedOperationException("updEncryptForUrr is not provided by this user service");
	}

	/**
	 * It follows the same pattern as updEncryptForUrr, with three encrypted user fields before iv
	 * and mac; all six parameters are Strings.
	 */
	default DubboResult updEncryptForUb(String id, String encUserName, String encIdCard, String encMobile, String iv, String mac) {
		throw new UnsupportedOperationException("updEncryptForUb is not provided by this user service");
	}

	/**
	 * It returns an ArrayList of StaffUserRoleRelationResDTO for the filter in
	 * GetStaffPersonReqDTO.
	 */
	default DubboResult<ArrayList<StaffUserRoleRelationResDTO>> selectUserByNameAndPhone(GetStaffPersonReqDTO getStaffPersonReqDTO) {
		throw new UnsupportedOperationException("selectUserByNameAndPhone is not provided by this user service");
	}

	/**
	 * It takes a UserAreaReqDTO and returns an ArrayList of UserAreasResDTO.
	 */
	default DubboResult<ArrayList<UserAreasResDTO>> searchAreasInfo(UserAreaReqDTO areaReqDTO) {
		throw new UnsupportedOperationException("searchAreasInfo is not provided by this user service");
	}

	/**
	 * It takes no filter or paging argument, so the whole result comes back in one ArrayList;
	 * getAllUserRoleForEncrypt has the same shape for role relations.
	 */
	default DubboResult<ArrayList<CommonUserSearchResDTO>> getAllUserForEncrypt() {
		throw new UnsupportedOperationException("getAllUserForEncrypt is not provided by this user service");
	}

	default DubboResult<ArrayList<UserRoleRelationResDTO>> getAllUserRoleForEncrypt() {
		throw new UnsupportedOperationException("getAllUserRoleForEncrypt is not provided by this user service");
	}

	/**
	 * It takes only a Long user id and returns a raw DubboResult with no payload type.
	 */
	default DubboResult setRegisterOrigin(Long userId) {
		throw new UnsupportedOperationException("setRegisterOrigin is not provided by this user service");
	}

	/**
	 * It takes only a mobile number. userLoginByMobileAndType adds a UserLoginTypeEnum.
	 * userLoginByMobileAndTypes adds a PersonTypeEnum while still naming that parameter loginType.
	 */
	default DubboResult<LoginInfoResDTO> userLoginTwo(String mobile) {
		throw new UnsupportedOperationException("userLoginTwo is not provided by this user service");
	}

	default DubboResult<LoginInfoResDTO> userLoginByMobileAndType(String mobile, UserLoginTypeEnum loginType) {
		throw new UnsupportedOperationException("userLoginByMobileAndType is not provided by this user service");
	}

	default DubboResult<LoginInfoResDTO> userLoginByMobileAndTypes(String mobile, PersonTypeEnum loginType) {
		throw new UnsupportedOperationException("userLoginByMobileAndTypes is not provided by this user service");
	}

	/**
	 * 通过Id上传用户签名
	 * @param userSignReqDTO
	 * @return
	 */
	default DubboResult uploadUserSign(UserSignReqDTO userSignReqDTO) {
		// uploadUserSign and updateUserSign take the same UserSignReqDTO, so the method called,
		// not the DTO, separates upload from update.
		throw new UnsupportedOperationException("uploadUserSign is not provided by this user service");
	}

	/**
	 * 根据用户ID查询用户签名
	 * @param userId
	 * @return
	 */
	default DubboResult querySignUrl(Long userId) {
		// It returns a raw DubboResult, so the type of the returned sign data is not fixed by this
		// signature.
		throw new UnsupportedOperationException("querySignUrl is not provided by this user service");
	}

	/**
	 * 根据用户id修改用户签名
	 *
	 * @param userSignReqDTO
	 * @return
	 */
	default DubboResult updateUserSign(UserSignReqDTO userSignReqDTO) {
		throw new UnsupportedOperationException("updateUserSign is not provided by this user service");
	}

	/**
	 * @param reqDTO
	 * @description: 当事人实名判断-获取照片请求(法人)
	 * @return:
	 */
	default DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO reqDTO) {
		// It takes a FaceRealNameAuthenticationReqDTO and returns a raw DubboResult.
		throw new UnsupportedOperationException("faceRealNameAuthentication is not provided by this user service");
	}

	/**
	 * 扫码登录
	 *
	 * @param reqDTO
	 * @return
	 */
	default DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO reqDTO) {
		// It returns a LoginInfoResDTO, the same type as the other login calls.
		throw new UnsupportedOperationException("qrCodeLogin is not provided by this user service");
	}

	/**
	 * 查询实时信息
	 *
	 * @param reqDTO
	 * @return
	 */
	default DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO reqDTO) {
		// It takes a ShortUrlSearchReqDTO and returns a ShortUrlResDTO.
		throw new UnsupportedOperationException("searchMainInfo is not provided by this user service");
	}

	/**
	 * @description: 维护调解员与机构关系
	 * @param addReqDTO
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	default DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO addReqDTO) {
		// It takes a SpecialUserOrgRlatListReqDTO but returns a PageInfo page of
		// OrganizationResDTO rather than a plain status.
		throw new UnsupportedOperationException("relationOrg is not provided by this user service");
	}

	/**
	 * 用户是否需要评估
	 *
	 */
	default DubboResult<Integer> checkWeak(Long userId) {
		// The answer is an Integer, not a Boolean, so callers compare codes rather than test true
		// or false.
		throw new UnsupportedOperationException("checkWeak is not provided by this user service");
	}

	/**
	 * It takes the user id as a String and returns a raw DubboResult.
	 */
	default DubboResult getIdcardById(String userId) {
		throw new UnsupportedOperationException("getIdcardById is not provided by this user service");
	}

	/**
	 * 根据手机号判断用户是否在注册
	 * @param mobilePhone 手机号
	 * @return DubboResult
	 */
	default DubboResult<Boolean> checkUserByMobilePhone(String mobilePhone) {
		// It takes only a mobile number, while the abstract checkUserByMobile also requires a
		// PersonTypeEnum.
		throw new UnsupportedOperationException("checkUserByMobilePhone is not provided by this user service");
	}

	/**
	 * personType is a plain String here rather than PersonTypeEnum, and the result is an Integer.
	 */
	default DubboResult<Integer> selectMobilePhoneAndPersonType(String mobilePhone, String personType) {
		throw new UnsupportedOperationException("selectMobilePhoneAndPersonType is not provided by this user service");
	}

	/**
	 * 查询用户登录账号
	 */
	default DubboResult<String> queryLoginAccountByUserId(String userId) {
		// It takes the user id as a String and returns the login account as a String.
		throw new UnsupportedOperationException("queryLoginAccountByUserId is not provided by this user service");
	}

	/**
	 * This overload adds a PersonTypeEnum. Calls with one argument bind to the abstract form, and
	 * only two-argument calls reach this default.
	 */
	default DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType) {
		throw new UnsupportedOperationException("caseUserregister is not provided by this user service");
	}


	/**
	 * 根据手机号查询对应的信息
	 * 
	 * @param mobilePhone
	 * @param personTypeEnum
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobilePhone, PersonTypeEnum personTypeEnum);

	/**
	 * 按用户id查询用户英文信息
	 */
	default List<UserInfoDTO> selectByIdsEn(List<Long> ids) {
		// It returns a bare List of UserInfoDTO with no DubboResult around it.
		throw new UnsupportedOperationException("selectByIdsEn is not provided by this user service");
	}

	/**
	 * It returns a Boolean object directly rather than inside a DubboResult.
	 */
	default Boolean isComplete(Long userId) {
		throw new UnsupportedOperationException("isComplete is not provided by this user service");
	}

	/**
	 * It takes the user id as a String and returns a bare String.
	 */
	default String checkUserPhone(String userId) {
		throw new UnsupportedOperationException("checkUserPhone is not provided by this user service");
	}

	default DubboResult<JumpInternetDTO> selectJumpInternet(Long userId) {
		throw new UnsupportedOperationException("selectJumpInternet is not provided by this user service");
	}

	/**
	 * It takes the login type first and the ticket second, the reverse of the usual type-last
	 * order in this interface.
	 */
	default DubboResult<LoginInfoResDTO> userCasLogin(UserLoginTypeEnum loginType, String ticket) {
		throw new UnsupportedOperationException("userCasLogin is not provided by this user service");
	}

	/**
	 * It takes a request id and a ticket, both Strings, and returns a CheckTicketResDTO.
	 */
	default DubboResult<com.dravivan.odr.user.api.dto.responsedto.CheckTicketResDTO> checkTicket(String requestId, String ticket) {
		throw new UnsupportedOperationException("checkTicket is not provided by this user service");
	}

	/**
	 * This overload adds a ChannelEnums argument. Four-argument calls still bind to the abstract
	 * userLogin, and only five-argument calls reach this default.
	 */
	default DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String sessionId, UserLoginTypeEnum userLoginTypeEnum,
			com.dravivan.odr.user.api.common.enums.ChannelEnums channelEnum) {
		throw new UnsupportedOperationException("userLogin by channel is not provided by this user service");
	}

	/**
	 * It takes the same ServicePersonListReqDTO as the abstract getServicePersonListPage and
	 * returns the same page type.
	 */
	default DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPageByOrgId(ServicePersonListReqDTO servicePersonListReqDTO) {
		throw new UnsupportedOperationException("getServicePersonListPageByOrgId is not provided by this user service");
	}
}
