/*
 * Scheduled job that stores its job parameter in AppNameContextHolder and fetches user visit
 * statistics through VisitStatisticsTaskApi. It then checks the result's success flag via
 * AssertUtils, with an internal-error code.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.datatown.api.task.VisitStatisticsTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 获取用户访问统计数据
 */
@Component
public class DatatownVisitStatisticsJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(DatatownVisitStatisticsJob.class);

	@Resource
	private VisitStatisticsTaskApi visitStatisticsTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("visitStatisticsTaskApi 百度统计数据调度 Run....");

		// Done before the remote call, since the Feign interceptor in this document reads this
		// holder for the appName header.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		// Only isSuccess is read from the raw DubboResult, and a null result would fail on that
		// read.
		DubboResult dubboResult = visitStatisticsTaskApi.getUserVisitStatistics();
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "百度统计数据调度出错！");

		log.info("visitStatisticsTaskApi 百度统计数据调度 end....");
	}

}
