/*
 * Scheduled simple job that binds the job parameter as the app name, then triggers the case
 * monitor message task on the referee task service. It fails through AssertUtils with
 * INTERNAL_ERROR when the result is unsuccessful.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereeTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeCaseMonitorJob implements SimpleJob {	
	
	private static final Logger log = LoggerFactory.getLogger(RefereeCaseMonitorJob.class);
	
	@Resource
	private RefereeTaskApi refereeTaskApi;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("RefereeCaseMonitorJob Run....");
		
		// Done before the remote call so the configured app name is already set when the call is
		// made.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<Boolean> flag = refereeTaskApi.caseMonitorMessage();
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "案件监控批处理出错！");
		
		log.info("RefereeCaseMonitorJob end....");
	}

}
