/*
 * Scheduled job that stores its job parameter in AppNameContextHolder and asks
 * AppealTaskServiceApi to send appeal cards. It then checks the returned result's success flag
 * through AssertUtils, with an internal-error code.
 */
package com.dravivan.odr.admin.schedule.appeal;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.appeal.api.AppealTaskServiceApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AppealCardJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(AppealCardJob.class);

	@Autowired
	private AppealTaskServiceApi appealTaskServiceApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("AppealCardJob Run....");

		// Set before the call, because the Feign interceptor in this document reads this holder
		// for the appName header.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());

		DubboResult<Boolean> flag = appealTaskServiceApi.sendAppealCard();
		// A null result would raise NullPointerException here, before the assertion runs.
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "红黄牌发放出错！");

		log.info("AppealCardJob end....");
	}
}
