/*
 * Exposes one call that syncs a case's mediation success-or-failure status; caseId must not be
 * null, and the outcome comes back as a DubboResult.
 */
package com.dravivan.odr.referee.api.gongdao;

import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface GongdaoPushApi {

    /**
     * 同步调解成功或失败状态
     *
     * @param caseId   案件ID
     */
    DubboResult syncMediationSuccessOrFailStatus(@NotNull(message = "{referee.paramCaseIdNotBlank}") Long caseId);

}
