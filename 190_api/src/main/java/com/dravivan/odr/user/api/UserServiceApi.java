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
     * 用户新增
     *
     * @param reqDTO
     * @return
     */
    DubboResult<LoginInfoResDTO> insertCommonUser(@Valid CommonUserRegisterReqDTO reqDTO);

    /**
     * 用户登录
     *
     * @param loginName
     * @param loginPassword
     * @param code
     * @param loginTypeEnum
     * @param smsCodeId
     * @return
     */
	DubboResult<LoginInfoResDTO> userLogin(String loginName, String loginPassword, String code, UserLoginTypeEnum loginTypeEnum, String smsCodeId);

    /**
     * 用户编辑
     *
     * @param reqDTO
     * @return
     */
    DubboResult updateCommonUser(CommonUserUpdateReqDTO reqDTO);

    /**
     * 重置密码
     *
     * @param reqDTO
     * @return
     */
    DubboResult resetUserPassword(@Valid CommonUserResetPasswordReqDTO reqDTO);

    /**
     * 通过人脸实名认证
     *
     * @param userId
     * @return
     */
    DubboResult setFacialVerify(Long userId);

    /**
     * 修改用户注册手机号
     *
     * @param userId
     * @param mobilePhone 新手机号
     * @return
     */
    DubboResult updateMobilePhone(Long userId, String mobilePhone);

    /**
     * 设置用户电子邮件
     *
     * @param userId
     * @param email   电子邮件
     * @return
     */
    DubboResult updateEmail(Long userId, String email);

    /**
     * 用户设置实名认证
     *
     * @param userId
     * @param realNameAuthenticationReqDTO
     * @return
     */
    DubboResult setRealNameAuthentication(Long userId,
    		RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 普通用户查询
     *
     * @param reqDTO
     * @return
     */
    DubboResult<CommonUserSearchResDTO> searchCommonUser(CommonIdReqDTO reqDTO);

    /**
     * 调解员分页查询
     *
     * @param reqDTO
     * @return
     */
    DubboResult<PageInfo<ServicePersonListResDTO>> getServicePersonListPage(ServicePersonListReqDTO reqDTO);

    /**
     * 查看调解员详情
     *
     * @param userId
     * @return
     */
    DubboResult<ServicePersonListResDTO> getMediationDeatil(String userId);

    /**
     * 案件用户注册接口
     *
     * @param caseUserRegisterReqDTO
     * @return
     */
    DubboResult<CaseUserRegisterResDTO> caseUserregister(@Valid CaseUserRegisterReqDTO caseUserRegisterReqDTO);

    /**
     * 重置用户登录密码
     *
     * @param reqDTO
     * @return
     */
    DubboResult updatePassword(CommonUserUpdatePasswordReqDTO reqDTO);

    /**
     * 检测用户是否存在
     *
     * @param mobile
     * @param personType
     * @return
     */
    DubboResult<Boolean> checkUserByMobile(String mobile, PersonTypeEnum personType);

    /**
     * 查找用户信息
     *
     * @param mobile
     * @param personType
     * @return
     */
    DubboResult<LoginInfoResDTO> getUserByMobile(String mobile, PersonTypeEnum personType);

	/**
	 * 根据用户ID获取用户角色信息
	 * @param userId
	 * @return
	 */
	DubboResult<UserRoleInfoListResDTO> getRoleInfoByUserId(Long userId);

	/**
	 * 获取数据初始化调用用户id
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestUserId();

	
	/**
	 * 保存数据初始化调用用户id
	 * @return
	 */
	DubboResult saveInternalTestUserId(String userId);

	
	/**
	 * 获取数据初始化调用机构id
	 * 
	 * @return
	 */
	DubboResult<String> getInternalTestOrgId();

	
	/**
	 * 保存数据初始化调用机构id
	 * 
	 * @return
	 */
	DubboResult saveInternalTestOrgId(String orgId);

    /**
     * 检测用户是否实名认证
     * 
     * @param realNameAuthenticationReqDTO
     * @return
     */
	DubboResult<Boolean> checkRealNameAuthentication(
			RealNameAuthenticationReqDTO realNameAuthenticationReqDTO);

    /**
     * 根据区域获取调解员信息
     * 
     * @param reqDTO
     * @return
     */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListByAreaCode(@Valid SelMediatorSingleInfoReqDTO reqDTO);

	/**
	 * 通过身份证和手机号获取用户信息，分用户类型
	 *
	 * @param idCard
	 * @param mobile
	 * @param personType
	 * @return
	 */
	DubboResult<CommonUserSearchResDTO> searchUserByType(String idCard, String mobile, PersonTypeEnum personType);

    /**
     * 指定机构的调解员列表
     *
     * @param reqDTO
     * @return
     */
	DubboResult<ArrayList<MediatorSingleInfoResDTO>> selMediatorSingleInfoListWithOrgManage(@Valid SelMediatorSingleInfoReqDTO reqDTO);

    /**
     * 当事人进行人脸识别实名认证
     * @param faceRealNameAuthenticationReqDTO
     * @return
     */
    DubboResult faceRealNameAuthentication(FaceRealNameAuthenticationReqDTO faceRealNameAuthenticationReqDTO);
    
	/**
	 * 扫描二维码登录
	 * @param qrCodeLoginReqDTO
	 * @return
	 */
	DubboResult<LoginInfoResDTO> qrCodeLogin(UserQrCodeLoginReqDTO qrCodeLoginReqDTO);

	/**
	 * 创建短链接
	 * @param createReqDTO
	 * @return
	 */
	DubboResult<ShortUrlResDTO> createShortUrl(ShortUrlCreateReqDTO createReqDTO);

	/**
	 * 短链接重定向
	 * @param searchReqDTO
	 * @return
	 */
	DubboResult<ShortUrlResDTO> searchMainInfo(ShortUrlSearchReqDTO searchReqDTO);

	/**
	 * 根据id获取用户信息
	 * @param userId
	 * @return
	 */
	DubboResult<UserInfoDTO> selectById(Long userId);

	/**
	 * 获取特殊用户机构关联的机构列表
	 * @param reqDTO
	 * @return
	 */
	DubboResult<PageInfo<OrganizationResDTO>> relationOrg(SpecialUserOrgRlatListReqDTO reqDTO);

    /**
     * 弱密码检查
     * @param userId
     * @return
     */
    DubboResult<Integer> checkWeak(Long userId);

    /**
     * pageNum and pageSize are primitive ints, so every call must supply a page. orgName, orgId
     * and provinceId are reference types and can be passed as null. The result comes back as a
     * PageInfo inside a DubboResult.
     */
    DubboResult<PageInfo<PlatformContactInfoDTO>> listPlatformMediator(String orgName, Long orgId, Long provinceId, int pageNum, int pageSize);

    /**
     * Unlike listPlatformMediator, this takes no paging and returns a bare list with no
     * DubboResult around it, so there is no status for callers to check.
     */
    List<PlatformContactInfoDTO> listPlatformMediatorByIds(List<Long> ids);

    /**
     * 查询进入考核待办的数量
     * @param ids
     * @return
     */
    List<CaseCountDownMediatorResDTO> listCaseCountDownMediator(List<Long> ids);

	/**
	 * Returns nothing, so the caller gets no confirmation that a row was updated. The id is a
	 * boxed Long, and the signature allows null.
	 */
	void updateLastLoginTime(Long id);
}
