/*
 * Scheduled job that stores its job parameter in AppNameContextHolder. It then asks
 * ReportAppealDataTaskApi to count the previous day's reported appeal data.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.ReportAppealDataTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 统计前一日上报诉求数据的定时器
 */
@Component
public class AppealReportJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AppealReportJob.class);

	@Resource
	ReportAppealDataTaskApi reportAppealDataTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("AppealReportJob run start....");

		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		// The call's result is not checked, so the end line is logged whenever the call returns
		// without throwing.
		reportAppealDataTaskApi.countLastDayOfReportAppealData();

		log.info("AppealReportJob run end....");
	}
}
