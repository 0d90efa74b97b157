package com.dravivan.odr.referee.api.contradictionmediation;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.contradictionmediation.ContradictionMediationReqDTO;

/**
* 矛盾调解API
*/
public interface ContradictionMediationApi {

    /**
     *
     * @description: 矛盾调解案件推送
     * @param: caseId 案件ID
     * @param: organizationId 调解组织ID
     * @param: uuid 唯一编号
     */
    DubboResult pushCaseData(Long caseId, Long organizationId, String uuid);

    /**
     * 矛盾调解案件更新
     */
    DubboResult updateLawCase(ContradictionMediationReqDTO reqDTO);

    /**
     * 推送测试
     * @param caseId 案件ID
     * @return 推送结果
     */
    DubboResult pushTest(Long caseId);

    /**
     * 推送案件数据到矛盾调解平台
     */
    DubboResult pushCaseData(Long caseId);
}
