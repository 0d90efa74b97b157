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

/**
 * <p>
 * 用户操作接口
 * </p>
 * 
 */
@Valid
public interface UserServiceApi {

	/**
	 * 普通用户注册
	 *
	 * @param userInfo
	 *            用户信息
	 * @return LoginInfoResDTO 登录信息返回值对象
	 */
	DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO userInfo);

	/**
	 * 用户通过手机号密码登陆
	 *
	 * @param mobilePhone
	 *            手机号
	 * @param password
	 *            密码
	 * @param realName
	 *            真实姓名
	 * @param loginType
	 *            登录类型
	 * @return LoginInfoResDTO 登录信息返回值对象
	 */
	DubboResult<LoginInfoResDTO> userLogin(String mobilePhone, String password, String realName, UserLoginTypeEnum loginType);

	/**
	 * 修改用户信息
	 * 
	 * @param user
	 *            待修改用户信息
	 */
	DubboResult updateCommonUser(CommonUserUpdateReqDTO user);

	/**
	 * 忘记密码 修改用户登录密码
	 */
	DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO resetUser);

	/**
	 * 当事人面容核实
	 * 
	 * @return
	 */
	DubboResult setFacialVerify(Long userId);

	/**
	 * 实名认证
	 * 
	 * @param realNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult setRealNameAuthentication(Long userId, RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * 查询单一普通用户信息
	 * 
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO commonIdReqDTO);

	/**
	 * 人员切换查询用户列表
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO reqDTO);

	/**
	 * 查看用户详情
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<ServicePersonListResDTO> getMediationDeatil(String userId);

	/**
	 * 个案用户注册
	 **/
	DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO userInfo);

	/**
	 * 用户修改密码
	 **/
	DubboResult updatePassword(CommonUserUpdatePasswordReqDTO commonUserUpdatePasswordReqDTO);

	/**
	 * 用户验证码修改手机号
	 **/
	DubboResult updateMobilePhone(Long userId, String mobilePhone);

	/**
	 * 用户验证码修改邮箱
	 **/
	DubboResult updateEmail(Long userId, String email);

	/**
	 * 查询手机号是否存在于 commonUser 表中
	 * 
	 * @param mobile
	 * @return
	 */
	DubboResult<Boolean> checkUserByMobile(String mobile, PersonTypeEnum personTypes);

	/**
	 * 通过手机号查询用户信息 commonUser 表中
	 * 
	 * @param mobile
	 * @return
	 */
	DubboResult<LoginInfoResDTO> getUserByMobile(String mobile, PersonTypeEnum personTypes);

	/**
	 * 通过用户id,获取用户角色信息
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 获取内网测试账号
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestUserId();

	/**
	 * 设置内网测试账号
	 * 
	 * @return
	 */
	DubboResult saveInternalTestUserId(String token);

	/**
	 * 获获取内网测试机构id
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestOrgId();

	/**
	 * 设置内网测试机构id
	 * 
	 * @return
	 */
	DubboResult saveInternalTestOrgId(String token);

	/**
	 * 实名认证
	 *
	 * @param realNameAuthenticationReqDTO
	 * @return
	 */
	DubboResult<Boolean> checkRealNameAuthentication(RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

	/**
	 * @param selMediatorSingleInfoReqDTO
	 * @description :根据地区code列表查询调解员单一信息列表
	 * @return :
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * @param mobile
	 *            手机号
	 * @return
	 * @description ：通过手机号和用户类型查询用户信息
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByMobile(String mobile, PersonTypeEnum personType);

	/**
	 * @param selMediatorSingleInfoReqDTO
	 * @description :所有的调解员单一信息列表（带所属机构与管理权限）
	 */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(
			@Valid SelMediatorSingleInfoReqDTO selMediatorSingleInfoReqDTO);

	/**
	 * @param reqDTO
	 * @description: 当事人实名判断-获取照片请求(法人)
	 * @return:
	 */
	DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO reqDTO);

	/**
	 * 扫码登录
	 *
	 * @param reqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO reqDTO);


	/**
	 * 短链接创建
	 *
	 * @param reqDTO
	 */
	DubboResult<ShortUrlResDTO> createShortUrl(ShortUrlCreateReqDTO reqDTO);

	/**
	 * 查询实时信息
	 *
	 * @param reqDTO
	 * @return
	 */
	DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO reqDTO);

	/**
	 * @description：通过userId查询用户信息
	 * @param:
	 * @return:
	 */
	DubboResult<UserInfoDTO> selectById(Long userId);

	/**
	 * @description: 维护调解员与机构关系
	 * @param addReqDTO
	 * @return com.dravivan.framework.domain.DubboResult
	 */
	DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO addReqDTO);

	/**
	 * 用户是否需要评估
	 *
	 */
	DubboResult<Boolean> checkWeak(Long userId);

	/**
	 * @description：查询平台调解员用户
	 * @param:
	 * @return:
	 */
	DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String mediator, Long orgId, int pageNum, int pageSize);

	/**
	 * @param userIds ids
	 * @return java.util.List<com.dravivan.odr.user.api.dto.PlatformContactInfoDTO>
	 * @description 批量获取平台调解员用户信息
	 **/
	List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> userIds);

	/**
	 * @param userIds ids
	 * @return java.util.List<com.dravivan.odr.user.api.dto.responsedto.CaseCountDownMediatorResDTO>
	 * @description 获取平台调解员用户 按照案件倒排
	 **/
	List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> userIds);
}
