/*
 * Makes one HzSuitTaskApi.suitUpdateStatus call per trigger, after taking the app name from the
 * job parameter. Nothing is returned or checked, so success shows only as the end log line being
 * reached.
 */
package com.dravivan.odr.admin.schedule.scavenger;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.arbitration.api.HzSuitTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 诉讼单更新第三方状态定时任务
 * </p>
 */
@Component
public class HzSuitUpdateStatusJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(HzSuitUpdateStatusJob.class);

	@Resource
	private HzSuitTaskApi hzSuitTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		// Must come before the remote call so that the call runs under this app name.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		log.info("诉讼更新第三方状态 run start ....");
		hzSuitTaskApi.suitUpdateStatus();
		log.info("诉讼更新第三方状态 run end ....");

	}
}
