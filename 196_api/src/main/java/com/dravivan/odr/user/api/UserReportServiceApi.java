package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;

/**
 * <p>
 * 用户调解量表
 * </p>
 * 
 */

public interface UserReportServiceApi {


	/**
	 * @param reqDTO
	 * @param byWeekly 是否获取周报告
	 * @return
	 */
	DubboResult<UserReportResDTO> getUserReport(UserReportReqDTO reqDTO, boolean byWeekly);


	/**
	 * @param reqDTO
	 * @return
	 */
	DubboResult getUserAccess(UserReportReqDTO reqDTO, boolean byWeekly);
}
