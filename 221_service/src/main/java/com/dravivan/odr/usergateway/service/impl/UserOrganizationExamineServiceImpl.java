/*
 * Passes organization review requests to the remote UserOrganizationExamineServiceApi and turns
 * any unsuccessful result into an ILLEGAL_PARAMETER assertion failure carrying the remote message.
 * The two write methods return the result data's string form, and the two queries cast the data to
 * a PageHelper PageInfo.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.UserOrganizationExamineServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.UserOrganizationExamineService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @description: 机构审核历史
 **/
@Service
public class UserOrganizationExamineServiceImpl implements UserOrganizationExamineService {

	@Resource
	private UserOrganizationExamineServiceApi userOrganizationExamineServiceApi;

	/**
	 * Returns result.getData().toString(), so successful data must be non-null.
	 */
	@Override
	public String publishExamine(UserOrganizationExamine userOrganizationExamine) {
		DubboResult<?> result = userOrganizationExamineServiceApi.publishExamine(userOrganizationExamine);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData().toString();
	}

	@Override
	public String examine(UserOrganizationExamine userOrganizationExamine) {
		DubboResult<?> result = userOrganizationExamineServiceApi.examine(userOrganizationExamine);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		return result.getData().toString();
	}

	@Override
	public PageInfo<UserOrganizationExamine> getExamineData(String type, String name, Integer examineStatus,
			String startTime, String endTime, Integer pageSize, Integer pageNum) {
		// The caller's id, taken from the JWT context, goes to the remote query as its last
		// argument.
		String currentUserId = JWTContextUtil.getCurrentUserId();
		DubboResult<?> result = userOrganizationExamineServiceApi.getExamineData(type, name, examineStatus, startTime,
				endTime, pageSize, pageNum, currentUserId);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				result.getMessage());
		// The cast is unchecked: the element type of the page is assumed here, not verified.
		return (PageInfo<UserOrganizationExamine>) result.getData();
	}

	@Override
	public PageInfo<UserOrganizationExamineHistory> getExamineHistoryData(String type, Long relationId,
			Integer pageSize, Integer pageNum) {
		// The remote call takes pageNum before pageSize, the reverse of this method's parameter
		// order.
		DubboResult<?> result = userOrganizationExamineServiceApi.getExamineHistoryData(type, relationId, pageNum, pageSize);
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
				result.getMessage());
		return (PageInfo<UserOrganizationExamineHistory>) result.getData();
	}
}
