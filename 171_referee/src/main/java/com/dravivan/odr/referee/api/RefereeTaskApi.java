/*
 * Declares argument-free batch operations over cases: auto-confirmation, automatic failure,
 * meeting end, monitoring, mediator auto-assignment, evaluation sync, stage checks and overdue
 * handling. The first eight report a Boolean result; the last four return an untyped DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

public interface RefereeTaskApi {

    /**
     * 七天内无异议自动确认
     */
    DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    /**
     * 自动判定失败
     */
    DubboResult<Boolean> overdueAutomaticFailure();

    /**
     * 进入回访，超时页面结束调解
     */
    DubboResult<Boolean> updateMeetingEnd();

    DubboResult<Boolean> caseMonitorMessage();

    DubboResult<Boolean> caseMonitorQueueList();

    DubboResult<Boolean> caseAutoAssignMediator();

    DubboResult<Boolean> caseEvaluateSync();

    DubboResult<Boolean> caseEachStage();
    
    DubboResult overdueNotPayTerm();

    DubboResult overdueMediationEnd();

    DubboResult overdueEndService();

    DubboResult applyRetractIncreaseTime();
    
}
