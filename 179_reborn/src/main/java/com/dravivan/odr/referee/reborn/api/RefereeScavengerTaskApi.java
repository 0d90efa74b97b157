package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 定时任务
 */
public interface RefereeScavengerTaskApi {
	/**
	 * 会议结束定时任务
	 */
	DubboResult<Boolean> scavengerUpdateMeetingEnd();

}
