/*
 * Scheduled job that parses appName[,start[,end]] from its parameter, collects the days to run,
 * sets the application name in AppNameContextHolder, and calls orgOnlineStatisticsRun once per
 * collected day.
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
public class AreaOrgOnlineReportJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AreaOrgOnlineReportJob.class);

	@Resource
	ReportResourceTaskApi taskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String jobParameter = shardingContext.getJobParameter();
		log.info("005 run  start 1.... {} ", jobParameter);
		String appName = jobParameter;
		String date = null;
		String endDate = null;
		List<String> dateList = Lists.newArrayList();
		// A parameter with no comma is taken whole as the application name and gives no dates.
		// Only a three-part parameter supplies an end date.
		if (jobParameter.contains(",")) {
			String[] split = jobParameter.split(",");
			appName = split[0];
			date = split.length > 1 ? split[1] : null;
			endDate = split.length == 3 ? split[2] : null;
		}
		// Not guarded: if no start date was parsed, the list holds a single null and the statistic
		// runs once with null.
		dateList.add(date);
		if (endDate != null) {
			// 计算开始日期和结束日期之间的每天
			ReportJobUtil.getBizDateListByEndDate(date, endDate, dateList);
		}
		// Must come after parsing so the context gets the first part alone, not the full
		// comma-separated parameter.
		AppNameContextHolder.setAppName(appName);

		for (int i = 0; i < dateList.size(); i++) {
			String runDate = dateList.get(i);
			// 机构在线认证统计
			this.taskApi.orgOnlineStatisticsRun(runDate);
		}
		log.info("005 run  start 1.... {} ", jobParameter);
	}

}
