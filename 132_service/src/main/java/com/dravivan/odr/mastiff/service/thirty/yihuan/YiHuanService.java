/*
 * Declares three case operations for the caller: a registration check that returns a redirect
 * address, a paged case list filtered by status, and the address of one case's detail page. None
 * of them takes a user id as a parameter.
 */
package com.dravivan.odr.mastiff.service.thirty.yihuan;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.responsedto.yihuan.YiHuanCaseListInfoDataDto;
import com.dravivan.odr.user.api.common.enums.CTypeEnums;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

public interface YiHuanService {

	/**
	 * @Description: 检查用户是否存在，不存在注册,最终返回跳转地址
	 */
	String checkAndCaseRegister(CTypeEnums cType);
	
	/**
	 * @Description: 查看案件列表
	 */
	PageInfo<YiHuanCaseListInfoDataDto> caseList(@Valid @NotNull(message = "当前页不能为空") int page,
			@Valid @NotNull(message = "页面数量不能为空") int size, String status);
	
	/**
	 * @Description: 查看案件详情
	 */
	String getCaseDetailPage(@Valid @NotNull(message = "案件ID参数为空") Long caseId, CTypeEnums cType);

}
