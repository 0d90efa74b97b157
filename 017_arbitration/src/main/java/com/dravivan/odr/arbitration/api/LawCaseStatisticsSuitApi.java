/*
 * Remote interface with one parameterless call that returns online litigation case counts wrapped
 * in a DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.responsedto.OnlineLitigationCountResDTO;

public interface LawCaseStatisticsSuitApi {

    /**
     * 获取在线诉讼案件统计
     */
    DubboResult<OnlineLitigationCountResDTO> getOnlineLitigationCount();
}
