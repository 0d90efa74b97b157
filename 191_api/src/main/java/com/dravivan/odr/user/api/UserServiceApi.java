package com.dravivan.odr.user.api;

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
	 * Write counterpart of getInternalTestUserId; it takes the id as a String, matching the
	 * getter's return type.
	 */
	DubboResult saveInternalTestUserId(String internalTestUserId);
	
	/**
	 * 获取我要咨询机构id值
	 * @return
	 */
	DubboResult<String> getInternalTestOrgId();
	
	/**
	 * Write counterpart of getInternalTestOrgId; the id is a String, as the getter returns.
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
}
