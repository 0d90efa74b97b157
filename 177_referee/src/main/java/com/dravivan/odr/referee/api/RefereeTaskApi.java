/*
 * Declares scheduled-task entry points covering automatic confirmation, overdue failure, filing
 * after a failed judicial confirmation, meeting end, case monitoring, mediator assignment,
 * evidence download, evaluation sync and extension mail. Each takes no arguments and returns
 * DubboResult<Boolean>, so whatever a run works on must come from state outside the call.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 定时任务调度中心
 * @className RefereeTaskApi.java
 */
public interface RefereeTaskApi {

    /**
     * 七日无异议自动确认
     * @return
     */
    DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

    /**
     * 自动超期失败
     * @return
     */
    DubboResult<Boolean> overdueAutomaticFailure();

    /**
     * 调解司法确认失败后，自动填立案材料，然后向云法庭申请立案的定时任务
     * @return
     */
    DubboResult<Boolean> caseFailAutoFilingException();

    /**
     * 云法庭回传的序号推给广东
     * @return
     */
    DubboResult<Boolean> gdFilingSeqFeedback();

    /**
     * 会议到期自动结束
     * @return
     */
    DubboResult<Boolean> updateMeetingEnd();

    /**
     * 案件监控预警
     * @return
     */
    DubboResult<Boolean> caseMonitorMessage();

    /**
     * 案件监控队列
     * @return
     */
    DubboResult<Boolean> caseMonitorQueueList();

    /**
     * 案件自动分配调解员
     * @return
     */
    DubboResult<Boolean> caseAutoAssignMediator();

    DubboResult<Boolean> caseAutoDownLoadGDEvidence();

    DubboResult<Boolean> caseEvaluateSync();

	/**
	 * 延期邮件
     * @return
     */
	DubboResult<Boolean> caseExtendMail();
}
