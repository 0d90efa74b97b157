/*
 * Runs one scheduled pass over litigation records by calling four HzSuitTaskApi steps in a fixed
 * order, after setting the app name from the job parameter. No return value is read, so a step
 * counts as done once its call returns. An exception from any step skips every step after it.
 */
package com.dravivan.odr.admin.schedule.scavenger;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.arbitration.api.HzSuitTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 诉讼单定时任务
 * </p>
 */
@Component
public class HzSuitJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(HzSuitJob.class);

	@Resource
	private HzSuitTaskApi hzSuitTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		// Set before any remote call so that all four steps run under the configured app name.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		log.info("诉讼获取立案申请id run start ....");
		hzSuitTaskApi.getSuitProNextVal();
		log.info("诉讼获取立案申请id run end ....");

		log.info("诉讼上传材料 run start ....");
		hzSuitTaskApi.suitUpload();
		log.info("诉讼上传材料 run end ....");

		log.info("诉讼提交当事人信息 run start ....");
		hzSuitTaskApi.suitUserCommit();
		log.info("诉讼提交当事人信息 run end ....");

		log.info("提交诉讼信息 run start ....");
		hzSuitTaskApi.suitCommit();
		log.info("提交诉讼信息  run end ....");
	}
}
