/*
 * Scheduled simple job that binds the job parameter as the app name and triggers the case monitor
 * queue task on the referee task service. An unsuccessful result is reported as an internal error
 * whose message names the queue SMS sending batch.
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
public class RefereeCaseMonitorQueueJob implements SimpleJob {
	
	private static final Logger log = LoggerFactory.getLogger(RefereeCaseMonitorQueueJob.class);
			
	@Resource
	private RefereeTaskApi refereeTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		System.out.println("refereeCaseMonitorQueueJob Run....");
				
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = refereeTaskApi.caseMonitorQueueList();
        // The end line below is logged only if this check does not stop the run.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "案件监控队列短信发送批处理出错！");
		
		log.info("refereeCaseMonitorQueueJob end....");
	}

}
