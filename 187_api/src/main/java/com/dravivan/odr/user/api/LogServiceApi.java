/*
 * Declares two log operations: adding an entry, which returns an untyped DubboResult, and a paged
 * search returning LogSearchResDTO rows.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.LogSearchReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LogSearchResDTO;

public interface LogServiceApi {

    DubboResult addLog(AddLogReqDTO reqDTO);
    
    DubboResult<PageInfo<LogSearchResDTO>> searchLog(LogSearchReqDTO reqDTO);
}
