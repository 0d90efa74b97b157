package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseCauseMicroResDTO;

import java.util.ArrayList;

/**
 * Takes no parameters, and the result is typed as a concrete ArrayList rather than List.
 */
public interface CaseCauseApi {

    /**
     * 查询案件案由
     * @return 响应
     */
    DubboResult<ArrayList<CaseCauseMicroResDTO>> getCaseCauseList();
}
