/*
 * Declares the two operations of the exchange with the contradiction mediation platform: sending a
 * case's data there by case ID, and updating the case from the result the platform sends back.
 */
package com.dravivan.odr.mastiff.service.thirty.contradictionmediation;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationBackResultReqDTO;

public interface ContradictionMediationService {


    /**
     * 推送案件数据到矛盾调解平台
     *
     * @param caseId
     * @return
     */
    public APIResult pushCaseData(Long caseId);

    /**
     * 根据矛盾调解中心处理结果修改案件数据后信息
     *
     * @param backResultReqDTO
     * @return
     */
    APIResult updateLawCase(ContradictionMediationBackResultReqDTO backResultReqDTO);

}
