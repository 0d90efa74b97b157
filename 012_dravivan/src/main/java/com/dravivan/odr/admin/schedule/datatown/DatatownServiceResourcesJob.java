/*
 * Scheduled job that stores its job parameter in AppNameContextHolder and triggers the daily
 * service-resources statistics through ServiceResourcesTaskApi. It then checks the result's
 * success flag via AssertUtils, with an internal-error code.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.datatown.api.task.ServiceResourcesTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 每日服务资源定时器
 */
@Component
public class DatatownServiceResourcesJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(DatatownServiceResourcesJob.class);

	@Resource
	private ServiceResourcesTaskApi serviceResourcesTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("serviceResourcesTaskApi 服务资源定时任务 Run....");

		// Done before the remote call, since the Feign interceptor in this document reads this
		// holder for the appName header.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		// Only isSuccess is read from the raw DubboResult, and a null result would fail on that
		// read.
		DubboResult dubboResult = serviceResourcesTaskApi.everyDayServiceResourcesTaskStatistics();
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "服务资源定时任务调度出错！");

		log.info("serviceResourcesTaskApi 服务资源定时任务 end....");
	}

}
