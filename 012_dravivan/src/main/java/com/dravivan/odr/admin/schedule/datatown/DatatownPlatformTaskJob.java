/*
 * Scheduled job that stores its parameter as the application name in AppNameContextHolder and then
 * triggers PlatformTaskApi.platformBacth once, passing null and no date.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.PlatformTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 推送数据回平台的定时任务
 *
 */
@Component
public class DatatownPlatformTaskJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(DatatownPlatformTaskJob.class);
	@Resource
	private PlatformTaskApi platformTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {

		// The whole parameter becomes the application name. It is set before the call, because
		// platformBacth itself receives only null.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		log.info("DatatownPlatformTaskJob run platformBacth start 1....");

		this.platformTaskApi.platformBacth(null);
	}

}
