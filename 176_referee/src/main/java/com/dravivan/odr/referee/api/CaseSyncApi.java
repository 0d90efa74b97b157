/*
 * Declares a single service contract, syncToHngs, which takes a user id, case status, mediation
 * outcome and message and returns a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.enums.CaseStatusEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import javax.validation.Valid;

@Valid
public interface CaseSyncApi {

    DubboResult syncToHngs(Long userId,CaseStatusEnum caseStatusEnum, MediationSuccessEnum mediationSuccessEnum, String message);
}
