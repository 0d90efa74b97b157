/*
 * Scheduled simple job that binds the job parameter as the app name and asks the peace task
 * service for the Gzzc law attachment async task. The error message on failure speaks of syncing
 * evidence for async trials.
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
public class RefereeGzzcJob implements SimpleJob{
	
	private static final Logger log = LoggerFactory.getLogger(RefereeGzzcJob.class);
	
	@Resource
	private RefereePeaceTaskApi refereePeaceTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {

		System.out.println("RefereeGzzcJob Run....");
		
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
		// The call returns a success flag. Only isSuccess is checked; the Boolean data itself is
		// never read.
		DubboResult<Boolean> flag = refereePeaceTaskApi.gzzcLawAttachmentAsync();
		AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "广州仲裁异步庭审同步证据出错!");
		
		log.info("RefereeGzzcJob end....");
	}

}
