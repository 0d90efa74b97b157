/*
 * Every operation here takes no arguments and returns a Boolean inside DubboResult, so a trigger
 * can call any of them without input.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 定时任务
 */
public interface RefereeTaskApi {

	/**
	 * 七日内无异议自动确认
	 */
	DubboResult<Boolean> confirmBySevenDaysWithoutObjection();

	DubboResult<Boolean> overdueAutomaticFailure();

	DubboResult<Boolean> updateMeetingEnd();

	/**
	 * 未答复消息推送
	 */
	DubboResult<Boolean> caseMonitorMessage();

	/**
	 * 待处理接口数据看板
	 */
	DubboResult<Boolean> caseMonitorQueueList();
}
