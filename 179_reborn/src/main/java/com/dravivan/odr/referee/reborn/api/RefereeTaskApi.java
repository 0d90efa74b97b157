/*
 * Declares scheduled-task entry points, each returning DubboResult<Boolean>. All of them take no
 * arguments except timingPushCase.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 定时任务
 */
public interface RefereeTaskApi {
	/**
	 * 调解成功之后七天（星期）无异议自动确认
	 */
	DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

	/**
	 * 超时自动失败
	 */
	DubboResult<Boolean> overdueAutomaticFailure();

	/**
	 * Takes no arguments, like the other task calls, and returns a Boolean result.
	 */
	DubboResult<Boolean> updateMeetingEnd();

	/**调解成功发生的监控*/
	DubboResult<Boolean> caseMonitorMessage();

	/**监控队列*/
	DubboResult<Boolean> caseMonitorQueueList();

	/**
	 * 定时推送案件
	 * @param minuteGapStr
	 * @return
	 */
	DubboResult<Boolean> timingPushCase(String minuteGapStr);
}
