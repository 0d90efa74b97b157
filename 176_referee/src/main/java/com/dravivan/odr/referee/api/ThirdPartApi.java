/*
 * Service contract whose single lookup takes a case id and returns its mediation details wrapped
 * in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.ThirdPartMediationInfoTO;

public interface ThirdPartApi {
    /**
     * 根据caseId 返回调解方,调解员,当事人的信息
     *
     * @param caseId
     * @return
     */
    DubboResult<ThirdPartMediationInfoTO> queryCaseInfo(Long caseId);
}
