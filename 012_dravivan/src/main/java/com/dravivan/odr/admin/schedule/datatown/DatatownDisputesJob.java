/*
 * Scheduled job that stores its parameter as the application name in AppNameContextHolder and then
 * passes yesterday's date to DisputesCommonTaskApi.total.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.DisputesCommonTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 概要统计信息的定时任务
 * 
 */
@Component
public class DatatownDisputesJob implements SimpleJob {
	private static final Logger log = LoggerFactory.getLogger(DatatownDisputesJob.class);
	@Resource
	private DisputesCommonTaskApi disputesCommonTaskApi;

	public void execute(ShardingContext shardingContext) {
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// 默认查询前一天的数据
		LocalDate yesterday = LocalDate.now().minusDays(1);
		// 保存统计信息
		log.info("DatatownJob run total start 1....");
		this.disputesCommonTaskApi.total(yesterday);
	}
}
