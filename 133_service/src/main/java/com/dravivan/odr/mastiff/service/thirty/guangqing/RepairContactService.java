/*
 * Declares one operation that takes a party's contact repair request and answers with an
 * APIResult.
 */
package com.dravivan.odr.mastiff.service.thirty.guangqing;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.thirdparty.RepairContactRequestDTO;

public interface RepairContactService {
    APIResult repair(RepairContactRequestDTO requestDTO);
}
