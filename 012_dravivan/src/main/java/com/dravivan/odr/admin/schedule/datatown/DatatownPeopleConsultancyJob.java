/*
 * Scheduled job that stores its job parameter in AppNameContextHolder and triggers the daily
 * consultancy statistics task through ThirdConsultancyTaskApi. It then checks the result's success
 * flag via AssertUtils, with an internal-error code.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.datatown.api.task.ThirdConsultancyTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 每日统计人工咨询量
 */
@Component
public class DatatownPeopleConsultancyJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(DatatownPeopleConsultancyJob.class);

	@Resource
	private ThirdConsultancyTaskApi thirdConsultancyTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("thirdConsultancyTaskApi 人工咨询 Run....");

		// Done before the remote call, since the Feign interceptor in this document reads this
		// holder for the appName header.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		// Only isSuccess is read from the raw DubboResult, and a null result would fail on that
		// read.
		DubboResult dubboResult = thirdConsultancyTaskApi.everyDayTaskToConsultancyStatistics();
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "人工咨询数据调度出错！");

		log.info("thirdConsultancyTaskApi 人工咨询 end....");
	}

}
