/*
 * Declares two calls over a start and end date given as strings; operationalData returns nothing,
 * while getData wraps its response DTO in DubboResult.
 */
package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.dto.response.ConsultOperationalDataListResDTO;

public interface ConsultancyOperationalApi {
    void operationalData(String startDate,String endDate);
    DubboResult<ConsultOperationalDataListResDTO> getData(String startDate, String endDate);
}
