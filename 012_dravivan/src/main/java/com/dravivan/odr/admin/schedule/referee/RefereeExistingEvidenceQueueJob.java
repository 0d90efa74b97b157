/*
 * Scheduled simple job that binds the job parameter as the app name and calls the existing
 * evidence task query on its own task service. An unsuccessful result is treated as an internal
 * error.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.api.RefereeExistingEvidenceTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RefereeExistingEvidenceQueueJob implements SimpleJob{

	private static final Logger log = LoggerFactory.getLogger(RefereeExistingEvidenceQueueJob.class);
		
	@Resource
	private RefereeExistingEvidenceTaskApi refereeExistingEvidenceTaskApi;

	@Override
	public void execute(ShardingContext shardingContext) {
		
		// The start marker goes to standard output while the end marker goes through the logger,
		// so the two appear in different places.
		System.out.println("RefereeExistingEvidenceQueueJob Run....");
				
		// Set first so the remote query below runs under the configured app name.
		AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = refereeExistingEvidenceTaskApi.queryExistingEvidenceTask();
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "存证调度处理出错！");
		
		log.info("RefereeExistingEvidenceQueueJob end....");

		
	}

}
