/*
 * Gateway service for financial-division users, forwarding list and update requests to the remote
 * user services and checking each reply. Listing forces the financial role onto the caller's
 * filter. The two update paths copy matching properties into the remote request type and, when the
 * field checked is not blank, replace the copied client-encrypted password with the one decrypted
 * using the supplied public key. Any unsuccessful remote result is raised through AssertUtils with
 * ILLEGAL_PARAMETER and the remote message.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.BackstageUserServiceApi;
import com.dravivan.odr.user.api.UserServiceSecondApi;
import com.dravivan.odr.user.api.dto.requestdto.BackstageUserListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.CommonUserRegisterReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.FinancialUserModifyReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.requestdto.FinancialUserRegisterRequestDTO;
import com.dravivan.odr.usergateway.service.FinancialUserService;
import com.dravivan.odr.usergateway.service.util.PasswordHandleUtil;

import java.util.Objects;
import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class FinancialUserServiceImpl implements FinancialUserService {

	@Resource
	private BackstageUserServiceApi backstageUserServiceApi;

	@Resource
	private UserServiceSecondApi userServiceSecondApi;

	@Resource
	private PasswordHandleUtil passwordHandleUtil;

	@Override
	public PageInfo<BackstageUserInfoResDTO> queryFinancialUserList(BackstageUserListReqDTO backstageUserListReqDTO) {
		// Overwrites any role the caller set, on the caller's own request object, so this method
		// only ever lists financial-division users.
		backstageUserListReqDTO.setRoleType(UserRoleEnum.COMMON_DIV_FINANCIAL.name());
		DubboResult<PageInfo<BackstageUserInfoResDTO>> pageInfoDubboResult = backstageUserServiceApi
				.listBackstageUser(backstageUserListReqDTO);
		AssertUtils.assertTrue(pageInfoDubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				pageInfoDubboResult.getMessage());
		// Only reached when the remote call succeeded, so the page returned is the remote data as
		// is.
		return pageInfoDubboResult.getData();
	}

	@Override
	public void updateBasicUserByManager(FinancialUserRegisterRequestDTO financialUserRegisterRequestDTO) {
		CommonUserRegisterReqDTO commonUserRegisterReqDTO = new CommonUserRegisterReqDTO();
		// Copies same-named properties, including the still-encrypted password, which the branch
		// below replaces with the decrypted value.
		BeanUtils.copyProperties(financialUserRegisterRequestDTO, commonUserRegisterReqDTO);
		// 密码为空时不修改密码
		if (!StringUtils.isBlank(financialUserRegisterRequestDTO.getPassword())) {
			// The key and ciphertext both come from the request; the message passed is the one
			// reported if decryption fails.
			String oldPassword = passwordHandleUtil.decryptPassword(financialUserRegisterRequestDTO.getPublicKey(),
					financialUserRegisterRequestDTO.getPassword(), "密码格式错误");
			commonUserRegisterReqDTO.setPassword(oldPassword);
		}
		DubboResult<?> updateBasicCommonUserByManagerResult = userServiceSecondApi
				.updateBasicCommonUserByManager(financialUserRegisterRequestDTO.getUserId(), commonUserRegisterReqDTO);
		AssertUtils.assertTrue(updateBasicCommonUserByManagerResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				updateBasicCommonUserByManagerResult.getMessage());
	}

	@Override
	public void modifyFinancialOrgUser(FinancialUserRegisterRequestDTO financialUserRegisterRequestDTO)
			throws ExecutionException, InterruptedException {
		Long userId = financialUserRegisterRequestDTO.getUserId();
		// Rejects a missing id and any id of zero or below, for example 0 or -5, before any
		// copying or remote call is made.
		if (Objects.isNull(userId) || userId <= 0){
			throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER);
		}
		FinancialUserModifyReqDTO financialUserModifyReqDTO = new FinancialUserModifyReqDTO();
		BeanUtils.copyProperties(financialUserRegisterRequestDTO, financialUserModifyReqDTO);
		// 公钥为空时不修改密码
		if (!StringUtils.isBlank(financialUserRegisterRequestDTO.getPublicKey())) {
			// Decrypts the request's password field with its public key, as in the manager update
			// above.
			String oldPassword = passwordHandleUtil.decryptPassword(financialUserRegisterRequestDTO.getPublicKey(),
					financialUserRegisterRequestDTO.getPassword(), "密码格式错误");
			financialUserModifyReqDTO.setPassword(oldPassword);
		}

		DubboResult<?> updateFinancialOrgUserResult = userServiceSecondApi
				.updateFinancialOrgUser(financialUserModifyReqDTO);
		AssertUtils.assertTrue(updateFinancialOrgUserResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				updateFinancialOrgUserResult.getMessage());
	}
}
