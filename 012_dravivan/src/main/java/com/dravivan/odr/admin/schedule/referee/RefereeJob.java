/*
 * Scheduled simple job that binds the job parameter as the app name and calls the referee task
 * service's meeting end update. An unsuccessful result is treated as an internal meeting batch
 * error.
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
public class RefereeJob implements SimpleJob {	
	
	private static final Logger log = LoggerFactory.getLogger(RefereeJob.class);
	
	@Resource
	private RefereeTaskApi refereeTaskApi;
	
	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("RefereeJob Run....");
		
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// Only the success flag is checked here. The Boolean payload is ignored, so a successful
		// call carrying false data still passes.
		DubboResult<Boolean> flag = refereeTaskApi.updateMeetingEnd();
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "会议批处理出错！");
		
		log.info("RefereeJob end....");
	}

}
