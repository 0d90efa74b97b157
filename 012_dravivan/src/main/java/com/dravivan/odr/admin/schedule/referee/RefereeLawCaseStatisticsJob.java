/*
 * Scheduled simple job that binds the job parameter as the app name and asks the statement
 * statistics service for daily task statistics over a window of recent days. It ends with an
 * internal error if the call fails.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.StatementStatisticsApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeLawCaseStatisticsJob implements SimpleJob{
	
	private static final Logger log = LoggerFactory.getLogger(RefereeLawCaseStatisticsJob.class);
	
	@Resource
	private StatementStatisticsApi statementStatisticsApi;
	

	@Override
	public void execute(ShardingContext shardingContext) {
		
		log.info("RefereeLawCaseStatisticsJob run....");
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// The window ends yesterday and starts eight days back. If today is day D, start is D
		// minus 8 and end is D minus 1, both sent as ISO yyyy-MM-dd strings, so today is never
		// part of it.
		String startDate = LocalDate.now().minusDays(8).toString();
		String endDate = LocalDate.now().minusDays(1).toString();
		DubboResult dubboResult = statementStatisticsApi.everyDayTaskStatisticsList(startDate,endDate);
		AssertUtils.assertTrue(dubboResult.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, String.format("执行调解案件数量统计失败, 当前日期是: %s", LocalDate.now().toString()));
		log.info("RefereeLawCaseStatisticsJob end....");
	}
	
	

}
