/*
 * Scheduled job that sets the application name from its parameter, computes the day before today,
 * converts it to a Date through Java8DateUtils, and hands it to ConflictTaskApi.addConflictJob.
 */
package com.dravivan.odr.admin.schedule.datatown;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.odr.datatown.api.task.ConflictTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.time.LocalDate;
import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 纠纷排名定时
 * 
 */
@Component
public class DatatownConflictJob implements SimpleJob {
	
	private static final Logger log = LoggerFactory.getLogger(DatatownConflictJob.class);
	
	@Resource
	private ConflictTaskApi conflictTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		// The whole parameter is the application name, with no splitting. It is stored before the
		// task call.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// 默认查询前一天的数据
		Date yesterday = Java8DateUtils.getDate(LocalDate.now().minusDays(1));
		// 保存统计信息
		this.conflictTaskApi.addConflictJob(yesterday);
	}

}
