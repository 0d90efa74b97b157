/*
 * Scheduled simple job that binds the job parameter as the app name and calls the peace task
 * service's mediation meeting end update. An unsuccessful result is treated as an internal video
 * scheduling error.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereePeaceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereePeaceJob implements SimpleJob {
	
	private static final Logger log = LoggerFactory.getLogger(RefereePeaceJob.class);
	
	@Resource
	private RefereePeaceTaskApi refereePeaceTaskApi;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("RefereePeaceJob Run....");
		
		// Set before the remote call so the configured app name is in place when the call is made.
		// The parameter string is passed as-is, including null or empty.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		DubboResult<Boolean> flag = refereePeaceTaskApi.updateMediationMeetingEnd();
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "微解纷视频调度出错!");
		
		log.info("RefereePeaceJob end....");
	}

}
