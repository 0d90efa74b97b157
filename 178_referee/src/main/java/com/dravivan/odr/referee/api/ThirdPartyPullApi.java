/*
 * Declares two operations, each marked @Transactional so that, behind a Spring transactional
 * proxy, each call runs in one transaction.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationWhTdhCaseReqDTO;
import com.dravivan.odr.referee.enums.CaseStatusEnum;

import java.util.List;

import javax.validation.Valid;

import org.springframework.transaction.annotation.Transactional;

@Valid
public interface ThirdPartyPullApi {
    /**
     * 修改案件的状态和进度
     */
    @Transactional
    DubboResult updateLawCaseStatuAndProgress(String lawIdForm, List<String> caseProgress,
                                              CaseStatusEnum caseStatusEnum);

    /**
     * Returns a Long inside DubboResult, unlike the raw result of the status update.
     */
    @Transactional
    DubboResult<Long> insertThirdPartyMediationCase(MediationWhTdhCaseReqDTO whCase);
}
