/*
 * Scheduled job that sets the application name in AppNameContextHolder from the job parameter and
 * then asks ReportResourceTaskApi once to initialise tenant area data, with no date handling at
 * all.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.datatown.api.task.ReportResourceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
@SuppressWarnings("all")
public class AreaDataInitReportJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AreaDataInitReportJob.class);

	@Resource
	ReportResourceTaskApi taskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		String jobParameter = shardingContext.getJobParameter();
		log.info("AreaDataInitReportJob run  start 1.... {} ", jobParameter);
		// Unlike the date-driven report jobs, no splitting happens here: the whole parameter,
		// commas included, becomes the application name.
		String appName = jobParameter;
		AppNameContextHolder.setAppName(appName);

		// 初始化租户地区数据
		this.taskApi.initTenantAreasData();
		log.info("AreaDataInitReportJob run  end 1.... {} ");
	}

}
