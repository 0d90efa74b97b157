/*
 * Declares nine parameterless task triggers, each returning a Boolean in DubboResult; none takes
 * input, so every implementation must find its own work.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeTaskApi {

    DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    DubboResult<Boolean> overdueAutomaticFailure();

    DubboResult<Boolean> updateMeetingEnd();

    DubboResult<Boolean> caseMonitorMessage();

    DubboResult<Boolean> caseMonitorQueueList();

    DubboResult<Boolean> caseAutoAssignMediator();

    DubboResult<Boolean> caseEvaluateSync();

    DubboResult<Boolean> caseExtendMail();
    
    DubboResult<Boolean> caseFailAutoFilingException();

}
