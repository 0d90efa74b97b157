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
import com.dravivan.odr.user.api.dto.requestdto.UserSignReqDTO;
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

/**
 * 用户信息API
 * 
 */
@Valid
public interface UserServiceApi {

	/**
	 * <p>
	 * 注册普通用户
	 * </p>
	 * 
	 * @param commonUserRegisterReqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO commonUserRegisterReqDTO);

	/** 用户登陆
	 * @param code 短信验证名
	 * @param verifyCode 用户输入验证码
	 * @param loginAccount 登陆账号名称
	 * @param loginType 登陆类型
	 * @return
	 */
	DubboResult<LoginInfoResDTO> userLogin(String loginAccount,String verifyCode,String code, UserLoginTypeEnum loginType);


	/**
	 * 更新用户基本信息
	 * 
	 * @param commonUserUpdateReqDTO
	 * @return
	 */
	DubboResult updateCommonUser(CommonUserUpdateReqDTO commonUserUpdateReqDTO);

	/**
	 * 重置用户密码
	 * 
	 * @param commonUserResetPasswordReqDTO
	 * @return
	 */
	DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO commonUserResetPasswordReqDTO);

	/**
	 * 设置人脸核实
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult setFacialVerify(Long userId);

	/**
	 * 实名认证
	 * 
	 * @param userId
	 * @param realNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 根据用户ID搜索用户信息
	 * 
	 * @param commonIdReqDTO
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 服务人员列表
	 * 
	 * @param servicePersonListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(
			ServicePersonListReqDTO servicePersonListReqDTO);

	/**
	 * 服务人员详情
	 * 
	 * @param id
	 * @return
	 */
	DubboResult<ServicePersonListResDTO> getMediationDeatil(String id);

	/**
	 * 立案通注册
	 * @param caseUserRegisterReqDTO
	 * @return
	 */
	DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO caseUserRegisterReqDTO);

	/**
	 * 通过Id上传用户签名
	 * @param userSignReqDTO
	 * @return
	 */
	DubboResult uploadUserSign(UserSignReqDTO userSignReqDTO);

	/**
	 * 根据用户ID查询用户签名
	 * @param userId
	 * @return
	 */
	DubboResult querySignUrl(Long userId);

	/**
	 * 更新密码
	 * 
	 * @param commonUserUpdatePasswordReqDTO
	 * @return
	 */
	DubboResult updatePassword(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO);

	/**
	 * 更新手机号
	 * 
	 * @param userId
	 * @param mobilePhone
	 * @return
	 */
	DubboResult updateMobilePhone(Long userId, String mobilePhone);

	/**
	 * 更新邮箱
	 * 
	 * @param userId
	 * @param email
	 * @return
	 */
	DubboResult updateEmail(Long userId, String email);

	/**
	 * 根据用户id修改用户签名
	 * 
	 * @param userSignReqDTO
	 * @return
	 */
	DubboResult updateUserSign(UserSignReqDTO userSignReqDTO);

	/**
	 * 根据手机号查询是否存在角色的用户信息
	 * 
	 * @param mobilePhone
	 * @param roleTypeEnum
	 * @return
	 */
	DubboResult<Boolean> checkUserByMobile(String mobilePhone, PersonTypeEnum roleTypeEnum);

	/**
	 * 根据手机号以及用户角色查询用户信息
	 * 
	 * @param mobilePhone
	 * @param roleTypeEnum
	 * @return
	 */
	DubboResult<LoginInfoResDTO> getUserByMobile(String mobilePhone, PersonTypeEnum roleTypeEnum);

	/**
	 * 根据用户ID返回用户角色信息
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 获取内部测试userid
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestUserId();

	/**
	 * Saves the value that getInternalTestUserId reads. The id travels as a String here and in the
	 * getter, unlike the Long userId used by the other methods in this interface, so callers
	 * convert it themselves. The result is a raw DubboResult with no payload type, so callers can
	 * read only its status, not a stored value.
	 */
	DubboResult saveInternalTestUserId(String UserId);

	/**
	 * 获取内部测试orgid
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestOrgId();

	/**
	 * Saves the value that getInternalTestOrgId reads. As with the test user id, the org id is a
	 * String rather than a Long, and the raw DubboResult returns no payload, so callers check only
	 * its status.
	 */
	DubboResult saveInternalTestOrgId(String OrgId);

	/**
	 * 判断用户是否实名认证
	 * 
	 * @param realNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 根据获取的行政区划code获取调解员
	 * 
	 * @param selMediatorSingleInfoReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(
			@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * 根据手机号查询对应的信息
	 * 
	 * @param mobilePhone
	 * @param personTypeEnum
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobilePhone, PersonTypeEnum personTypeEnum);

	/**
	 * 根据行政区划返回单个调解员（依据某个机构管理下属）
	 * 
	 * @param selMediatorSingleInfoReqDTO
	 * @return
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(
			@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * 人脸核实
	 * 
	 * @param faceRealNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO);

	/**
	 * 二维码登录的接口
	 * 
	 * @param userQrCodeLoginReqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO userQrCodeLoginReqDTO);

	/**
	 * 新建短链
	 * 
	 * @param shortUrlCreateReqDTO
	 * @return
	 */
	DubboResult<ShortUrlResDTO> createShortUrl(ShortUrlCreateReqDTO shortUrlCreateReqDTO);

	/**
	 * 查询mainInfo
	 * 
	 * @param shortUrlSearchReqDTO
	 * @return
	 */
	DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO shortUrlSearchReqDTO);

	/**
	 * 根据Id查询用户信息
	 * 
	 * @param id
	 * @return
	 */
	DubboResult<UserInfoDTO> selectById(Long id);

	/**
	 * 特殊用户管理
	 * 
	 * 
	 * @param specialUserOrgRlatListReqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO specialUserOrgRlatListReqDTO);

	/**
	 * 判断登录用户是否为弱势群体
	 * 
	 * @param id
	 * @return
	 */
	DubboResult<Boolean> checkWeak(Long id);

	/**
	 * 获取平台联系人信息
	 * 
	 * @param mediatorName 平台联系人姓名
	 * @param orgId        平台联系人所属机构id
	 * @param page         页码
	 * @param pageSize     页面规模
	 * @return
	 */
	DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String mediatorName, Long orgId, int page,
			int pageSize);

	/**
	 * 通过userIds获取平台联系人信息
	 * 
	 * @param userIds
	 * @return
	 */
	List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> userIds);

	/**
	 * 根据调解员查询案件倒计时
	 * 
	 * @param mediatorIds
	 * @return
	 */
	List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> mediatorIds);

}
