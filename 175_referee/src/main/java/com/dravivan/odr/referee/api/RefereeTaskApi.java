/*
 * Batch job entry points: every method takes no arguments, so each job reads its own inputs, and
 * each reports a Boolean in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * @Description：程序跑批
 */
public interface RefereeTaskApi {

    DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    DubboResult<Boolean> overdueAutomaticFailure();

    DubboResult<Boolean> updateMeetingEnd();

    DubboResult<Boolean> caseMonitorMessage();

    DubboResult<Boolean> caseMonitorQueueList();

}
