/*
 * Forwards each case request for the logged-in user to the remote pull API and unwraps the answer.
 * Every method follows the same steps: it reads the current user id from the JWT context, calls
 * the matching remote method, asserts that the result succeeded, and returns the result's data
 * payload unchanged.
 */
package com.dravivan.odr.mastiff.service.thirty.yihuan.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.service.thirty.yihuan.YiHuanService;
import com.dravivan.odr.referee.api.yihuan.YiHuanPullApi;
import com.dravivan.odr.referee.dto.responsedto.yihuan.YiHuanCaseListInfoDataDto;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class YiHuanServiceImpl implements YiHuanService {

	/**
	 * Remote API injected by the container; all three methods depend on it.
	 */
	@Resource
	private YiHuanPullApi yiHuanPullApi;
	
	/**
	 * 检查用户是否存在，不存在注册,最终返回跳转地址
	 */
	@Override
	public String checkAndCaseRegister(CTypeEnums cType) {
		// The user id is read on every call, so each request acts for whoever the current JWT
		// context holds.
		DubboResult<String> dubboResult = yiHuanPullApi.checkAndCaseRegister(Long.valueOf(JWTContextUtil.getCurrentUserId()),cType);
		// A failed remote result goes to the assertion with the UNEXCEPTED code and the remote
		// message; the data is returned only after this check.
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
		return dubboResult.getData();
	}

	/**
	 * @Description: 查看案件列表
	 */
	@Override
	public PageInfo<YiHuanCaseListInfoDataDto> caseList(int page, int size, String status) {
		// Page, size and status are passed through unchanged, so any paging bounds are applied
		// remotely.
		DubboResult<PageInfo<YiHuanCaseListInfoDataDto>> dubboResult = yiHuanPullApi.caseList(Long.valueOf(JWTContextUtil.getCurrentUserId()),page,size,status);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
		return dubboResult.getData();
	}
	
	/**
	 * @Description: 查看案件详情
	 */
	@Override
	public String getCaseDetailPage(Long caseId, CTypeEnums cType) {
		// Unlike the other two calls, the case id comes first and the user id second in the remote
		// argument list.
		DubboResult<String> dubboResult = yiHuanPullApi.getCaseDetailPage(caseId,Long.valueOf(JWTContextUtil.getCurrentUserId()),cType);
		AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.UNEXCEPTED, dubboResult.getMessage());
		return dubboResult.getData();
	}
}
