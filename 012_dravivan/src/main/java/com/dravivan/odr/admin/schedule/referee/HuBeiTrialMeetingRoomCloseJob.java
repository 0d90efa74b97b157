/*
 * Scheduled simple job that binds the job parameter as the app name and starts the court trial
 * room close task. Unlike the other referee jobs here, it never asserts on the result and only
 * logs the outcome.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.api.CourtTrialTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class HuBeiTrialMeetingRoomCloseJob implements SimpleJob{

	private static final Logger log = LoggerFactory.getLogger(HuBeiTrialMeetingRoomCloseJob.class);


	@Resource
	private CourtTrialTaskApi courtTrialTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String appName=shardingContext.getJobParameter();
		AppNameContextHolder.setAppName(appName);
		log.info("湖北微庭审闭庭任务开始执行.........appName:{}",appName);
		DubboResult<String> result= courtTrialTaskApi.startThreadCloseRoom(null,null);
		// On success the returned string is logged as the whole message. On failure only a fixed
		// line is logged, and the method returns normally either way.
		if(result.isSuccess()) {
			log.info(result.getData());
		}else {
			log.info("湖北微庭审自动关闭庭审执行失败.........");
		}
	}

}
