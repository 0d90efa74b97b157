/*
 * Declares a paged operation-log search that turns a LogSearchReqDTO into framework PageInfo of
 * LogSearchResDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;

public interface OperationLogService {

	PageInfo<LogSearchResDTO> searchLog(LogSearchReqDTO logSearchReqDTO);

}
