/*
 * Asks RefereeScavengerTaskApi to update ended meetings under the app name from the job parameter,
 * and checks the call's success flag. The start marker goes to standard output, while the end
 * marker goes through the logger.
 */
package com.dravivan.odr.admin.schedule.scavenger;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereeScavengerTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * <p>
 * Description: 会议结束状态自动更新调度
 * </p>
 */
@Component
public class ScavengerJob implements SimpleJob {

	private static final Logger log = LoggerFactory.getLogger(ScavengerJob.class);

	@Resource
	private RefereeScavengerTaskApi refereeScavengerTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("refereeScavengerTaskApi Run....");
		// Set after the start print but before the remote call, so the call runs under this app
		// name.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<Boolean> flag = refereeScavengerTaskApi.scavengerUpdateMeetingEnd();
		// Only isSuccess is checked; the Boolean payload returned by scavengerUpdateMeetingEnd is
		// never read.
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "环资调度出错！");
		log.info("refereeScavengerTaskApi end....");
	}
}
