package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;

/**
 * isReport is passed alongside the request rather than inside UserReportReqDTO.
 */
public interface UserReportServiceApi {

	/**
	 * 获取相应用户下的 报案信息
	 */
	DubboResult<UserReportResDTO> getUserReport(UserReportReqDTO userReportReqDTO, boolean isReport);
}
