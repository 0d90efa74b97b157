/*
 * Declares remote calls that send a case's result, files and meetings, an organization or a
 * mediator to Jswjf. Each answer is wrapped in a DubboResult, and some are typed with the returned
 * data.
 */
package com.dravivan.odr.referee.api.jiangsu;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.user.api.dto.requestdto.BackstageOrganizationUpdateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.BackstageUserInfoResDTO;

import java.util.ArrayList;

public interface PushJiangsuOdrApi {

    DubboResult syncCaseResultToJswjf(Long caseId);

    DubboResult<ArrayList<CaseMaterialResDTO>> syncCaseFileToJswjf(Long caseId);

    DubboResult<BackstageOrganizationUpdateReqDTO> syncOrganizationToJswjf(Long organizationId);

    DubboResult<BackstageUserInfoResDTO> syncMediatorToJswjf(Long mediatorId);

    DubboResult syncCaseMeeting(Long caseId);

    /**
     * Takes no argument, so callers cannot limit it to chosen cases.
     */
    DubboResult syncCaseMeetingHistory();

    DubboResult<ArrayList<Long>> findPushCaseToWjfCaseId();
}
