/*
 * Second remote contract for user accounts, covering verification checks, batch registration,
 * phone-bound login, and financial-sector organizations and users. Most methods wrap results in
 * DubboResult, but getCaseUserByIdCard and the three obtain methods return plain values.
 * insertFinancialOrgUser and updateFinancialOrgUser declare ExecutionException and
 * InterruptedException, so every caller must catch or rethrow both.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;
import com.dravivan.odr.user.api.common.enums.UserLoginTypeEnum;
import com.dravivan.odr.user.api.dto.FinancialOrgAgentDTO;
import com.dravivan.odr.user.api.dto.requestdto.CaseUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserModifyReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BatchUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CaseUserRegisterResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CommonUserSearchResDTO;
import com.dravivan.odr.user.api.dto.responsedto.FinancialOrgAccountRetDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserBasicsResDTO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface UserServiceSecondApi {

	/**
	 * 判断用户账号是否实名
	 */
	DubboResult<Boolean> ifFacialVerify();

	/***
	 * 批量注册用户
	 */
	DubboResult<ArrayList<BatchUserRegisterResDTO>> batchUserRegister(Map<String, String> nameMap);

	/**获取用户esign账号 id
	 * 绑定个人账户时用
	 * */

	DubboResult<String> getESignAccountId(@Valid @NotNull Long userId);

	/**
	 * 根据身份证查询法院用户信息
	 */
	CommonUserSearchResDTO getCaseUserByIdCard(String pid);

	/**
	 * 根据用户Id获取其前缀
	 */
	DubboResult<String> getOrgPrefixByUserId(Long userId, String time);

	/**
	 * 手机号验证码放到验证那边获取，缓存中放入当前手机号登录前正确的角色信息
	 */
	DubboResult<LoginInfoResDTO> loginByBindPhoneNum(String num, UserLoginTypeEnum type, String platformType);

	/**
	 * 修改普通用户基本信息（机构管理员）
	 */
	DubboResult updateBasicCommonUserByManager(Long userId, CommonUserRegisterReqDTO reqDTO);

	/**
	 * 金融不良债权 - 注册机构信息
	 *
	 * @param registerDTO 机构信息
	 */
	DubboResult insertFinancialOrgUser(FinancialUserRegisterReqDTO registerDTO) throws ExecutionException, InterruptedException;

	/**
	 * 修改机构信息
	 *
	 * @param modifyReqDto 机构信息
	 */
	DubboResult updateFinancialOrgUser(FinancialUserModifyReqDTO modifyReqDto) throws ExecutionException, InterruptedException;

	/**
	 * Filters arrive as separate Strings and paging as primitive ints, while orgId and loginName
	 * are reference types that can be null.
	 */
	DubboResult<FinancialOrgAccountRetDTO> listParentFinancialOrg(String orgName, String orgCode, String orgType, int pageNum, int pageSize, String loginName, Long orgId);

	DubboResult<ArrayList<UserBasicsResDTO>> queryCommonUseListByIds(List<Long> userIds);

	/**
	 * Takes one parent organization ID, whereas obtainSubOrgIds takes a list of parents; both
	 * return bare ID lists.
	 */
	List<Long> obtainChildOrgIds(Long parentOrgId);

	List<Long> obtainSubOrgIds(List<Long> parentOrgIds);

	List<FinancialOrgAgentDTO> obtainFinancialUserAgents(Long orgId);

	DubboResult<CaseUserRegisterResDTO> sysCreateFinancialUser(CaseUserRegisterReqDTO caseUserRegisterReqDto, PersonTypeEnum personTypeEnum);
}
