/*
 * Job that calls the remote dealRepairResult operation on each run to handle the results of
 * lost-contact repair. It passes no arguments and checks no result.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.odr.referee.api.guangqing.GuangQingPushApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * 失联修复 - 获取结果
 * </p>
 *
 */
public class RepairContactGetResultJob implements SimpleJob {

	private static final Logger 	log	= LoggerFactory.getLogger(RepairContactGetResultJob.class);

	@Resource
	private GuangQingPushApi guangQingPushApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		log.info("失联修复 获取结果 start-----------------");
		// An exception here propagates out of execute, so the end log line is not written.
		guangQingPushApi.dealRepairResult();
		log.info("失联修复 获取结果 end-----------------");

	}

}
