/*
 * Remote contract for end-user accounts: registration, login, profile and password changes,
 * real-name and facial verification, mediator lookups, short links and financial-user creation.
 * Every method wraps its result in DubboResult except listPlatformMediatorByIds and
 * listCaseCountDownMediator, which return bare lists. Lookups by phone number are scoped by a
 * PersonTypeEnum argument.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.PlatformContactInfoDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserResetPasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdatePasswordReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserUpdateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FaceRealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.RealNameAuthenticationReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SelMediatorSingleInfoReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlCreateReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ShortUrlSearchReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.SpecialUserOrgRlatListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserQrCodeLoginReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorSingleInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ShortUrlResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserRoleInfoListResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface UserServiceApi {

	/**
	 * Registration answers with the same LoginInfoResDTO payload that userLogin and qrCodeLogin
	 * return.
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO reqDTO);

	/**
	 * Credentials and client details arrive as separate arguments; loginTime is a String, not a
	 * date type, so its format rests on agreement between caller and implementation.
	 */
	DubboResult<LoginInfoResDTO> userLogin(String loginName, String password, String loginTime, UserLoginTypeEnum loginType, String clientType, String clientId);

	DubboResult updateCommonUser(CommonUserUpdateReqDTO reqDTO);

	/**
	 * Uses its own request type, distinct from the CommonUserUpdatePasswordReqDTO taken by
	 * updatePassword.
	 */
	DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO reqDTO);

	/**
	 * Takes only the user ID, with no verification data, unlike faceRealNameAuthentication which
	 * receives a request object.
	 */
	DubboResult setFacialVerify(Long userId);

	/**
	 * The user ID travels beside the request, while checkRealNameAuthentication takes the same
	 * RealNameAuthenticationReqDTO with no user ID.
	 */
	DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO reqDTO);

	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO reqDTO);

	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO reqDTO);

	/**
	 * Takes the mediator ID as a String, whereas the other user lookups here take Long IDs.
	 */
	DubboResult<ServicePersonListResDTO> getMediationDeatil(String mediatorId);

	DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO reqDTO, PersonTypeEnum personType);

	DubboResult updatePassword(CommonUserUpdatePasswordReqDTO reqDTO);

	/**
	 * 修改用户绑定手机号
	 */
	DubboResult updateMobilePhone(Long userId, String mobilePhone);

	/**
	 * change_email 更换邮箱
	 */
	DubboResult updateEmail(Long userId, String email);

	/**
	 * 根据手机号判断用户在该租户下是否存在
	 */
	DubboResult<Boolean> checkUserByMobile(String mobile, PersonTypeEnum personTypeEnum);

	/**
	 * 根据手机号判断用户在在其他租户下数据并返回
	 */
	DubboResult<LoginInfoResDTO> getUserByMobile(String mobile, PersonTypeEnum personTypeEnum);

	/**
	 * 获取用户信息
	 **/
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 调解模块 - 获取内测用户ID
	 */
	DubboResult<String> getInternalTestUserId();

	/**
	 * 调解模块 - 保存内测用户ID
	 */
	DubboResult saveInternalTestUserId(String userIds);

	/**
	 * 调解模块 - 获取内测机构ID
	 */
	DubboResult<String> getInternalTestOrgId();

	/**
	 * 调解模块 - 保存内测机构ID
	 */
	DubboResult saveInternalTestOrgId(String orgIds);

	/**
	 * 调解模块 - 检测用户是否实名注册相关性（不存在、不一致、是，返回true）
	 */
	DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO reqDTO);

	/**
	 * 平台智能推荐调解员-查询地区下所有调解员
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO orgReqDto);

	/**
	 * Returns the same CommonUserSearchResDTO as searchCommonUser, but finds the user by phone
	 * number within the given person type.
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobile, PersonTypeEnum personTypeEnum);

	/**
	 * 平台法院分案调解员-查询地区下所有调解员
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * 人脸识别实名认证
	 */
 	DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO reqDTO);

	/**
	 * 扫码登录
	 * @param reqDTO
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO reqDTO);

	/**
	 * 创建短链接
	 * @param dubboReq
	 */
	DubboResult<ShortUrlResDTO> createShortUrl(ShortUrlCreateReqDTO dubboReq);

	/**
	 * 获取短链接
	 * @param dubboReq
	 */
	DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO dubboReq);

	DubboResult<UserInfoDTO> selectById(Long userId);

	DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO reqDTO);

	DubboResult<Boolean> checkWeak(Long userId);

	/**
	 * Paging arrives as primitive ints, so both must always be supplied, while keyword and orgId
	 * are reference types a caller can pass as null.
	 */
	DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String keyword, Long orgId, int currentPage, int pageSize);

	List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> ids);

	List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> userIds);

	DubboResult insertFinancialUser(CommonUserRegisterReqDTO commonUserRegisterReqDTO);
}
