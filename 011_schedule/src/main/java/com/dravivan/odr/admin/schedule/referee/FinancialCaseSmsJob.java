/*
 * Job that calls the remote financialCaseSms operation on each run, with log lines around it. It
 * passes no arguments and ignores any result.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.odr.referee.api.ExtraInterfaceApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 金融类案短信通知定时任务
 * </p>
 *
 */
public class FinancialCaseSmsJob implements SimpleJob {

	private static final Logger 	log	= LoggerFactory.getLogger(FinancialCaseSmsJob.class);

	@Resource
	private ExtraInterfaceApi extraInterfaceApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("金融类案 短信通知 start-----------------");
		// Any exception from the remote call propagates to the scheduler, and the end log line is
		// skipped.
		extraInterfaceApi.financialCaseSms();
		log.info("金融类案 短信通知 end-----------------");

	}

}
