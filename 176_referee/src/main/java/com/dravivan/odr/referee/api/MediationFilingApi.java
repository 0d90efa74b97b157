/*
 * Loads a case's filing details by law case id, with an ApplyTypeEnum from the arbitration module
 * passed alongside.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.enums.ApplyTypeEnum;
import com.dravivan.odr.referee.dto.MediationFilingCaseInfo;

public interface MediationFilingApi {

    /**
     * 获取案件详情
     * @param lawCaseId
     * @param applyType
     * @return
     */
    DubboResult<MediationFilingCaseInfo> getCaseInfo(Long lawCaseId,ApplyTypeEnum applyType);

}
