/*
 * Scheduled job that parses appName[,start[,end]] from its parameter into a list of days, stores
 * the application name in AppNameContextHolder, and then calls areasCaseApplyDetailStatistics once
 * for each day in list order.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AreaCaseApplyDetailReportJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AreaCaseApplyDetailReportJob.class);

	@Resource
	ReportResourceTaskApi taskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String jobParameter = shardingContext.getJobParameter();
		log.info("run_start .... {} ", jobParameter);
		String appName = jobParameter;
		String date = null;
		String endDate = null;
		List<String> dateList = Lists.newArrayList();
		// Only exactly three parts set an end date. With two parts only the start day runs, and
		// without a comma the whole parameter is the application name.
		if (jobParameter.contains(",")) {
			String[] split = jobParameter.split(",");
			appName = split[0];
			date = split.length > 1 ? split[1] : null;
			endDate = split.length == 3 ? split[2] : null;
		}
		// There is no early return here: without a start date the list holds one null entry, so
		// the statistic is still called once, with null.
		dateList.add(date);
		if (endDate != null) {
			// 计算开始日期和结束日期之间的每天
			ReportJobUtil.getBizDateListByEndDate(date, endDate, dateList);
		}
		// Set after parsing and before the loop, so every call runs under the parsed application
		// name rather than the raw parameter.
		AppNameContextHolder.setAppName(appName);

		for (int i = 0; i < dateList.size(); i++) {
			String runDate = dateList.get(i);
			// 1.有纠纷案件的地区数量统计
			this.taskApi.areasCaseApplyDetailStatistics(runDate);
		}
		log.info("run_end .... {} ");
	}

}
