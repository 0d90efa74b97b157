/*
 * Scheduled job that sets the application name from the job parameter and then fetches filing
 * results followed by audit results through SuitMcAfeApi, logging around both.
 */
package com.dravivan.odr.admin.schedule.arbitration;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.arbitration.api.SuitMcAfeApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SuitStatusUpdateJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(SuitStatusUpdateJob.class);

    @Resource
    private SuitMcAfeApi suitMcAfeApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("SuitStatusUpdateJob run  start ....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        suitMcAfeApi.getFillingCaseResult();
        // Called only after getFillingCaseResult returns; nothing is caught, so a failure in the
        // first call skips this one.
        suitMcAfeApi.getAuditResult();
        log.info("SuitStatusUpdateJob run  end ....");
    }
}
