package com.dravivan.storm.api;

import com.dravivan.framework.domain.DubboResult;

/**
 * 定时任务
 */
public interface StormTaskApi{

	/**
	 * 执行会议号定时任务
	 */
	public DubboResult<Boolean> meetingTask();

	/**
	 * 添加热门帖子
	 */
	public DubboResult addPostsHot();
}
