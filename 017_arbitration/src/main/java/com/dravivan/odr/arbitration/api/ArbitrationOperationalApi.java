/*
 * Two remote calls over a date range given as strings: operationalData returns nothing, and
 * getData returns an ArbOperationalDataListResDTO inside a DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.responsedto.ArbOperationalDataListResDTO;

/**
 * 仲裁运维数据统计
 */
public interface ArbitrationOperationalApi {

    void operationalData(String startDate, String endDate);

    DubboResult<ArbOperationalDataListResDTO> getData(String startDate, String endDate);
}
