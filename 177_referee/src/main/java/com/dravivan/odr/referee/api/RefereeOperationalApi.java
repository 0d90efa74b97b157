/*
 * Two calls over a start and end time string: one returns nothing, the other returns operational
 * data in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.RefereeOperationalDataListResDTO;

public interface RefereeOperationalApi {

    void operationalData(String startTime,String endTime);

    DubboResult<RefereeOperationalDataListResDTO> getData(String startTime,String endTime);
}
