/*
 * Scheduled job that sets the app name from the job parameter, then drives SuitTaskApi through
 * seven calls in a fixed order on every run. The calls run one after another on the scheduler
 * thread with no try/catch. An exception from any step ends the run and skips every later step
 * until the next trigger.
 */
package com.dravivan.odr.admin.schedule.arbitration;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.arbitration.api.SuitTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ArbitrationJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJob.class);

    @Resource
    private SuitTaskApi suitTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // The numbers 1 to 7 in these log lines mark the step order, and ArbitrationJobBy30Min
        // continues the numbering with 8 and 9.
        log.info("ArbitrationJob run syncCaseInfo start 1....");
        suitTaskApi.syncCaseInfo();
        log.info("ArbitrationJob run pushPartyInfo start 2....");
        suitTaskApi.pushPartyInfo();
        log.info("ArbitrationJob run pushAgentInfo start 3....");
        suitTaskApi.pushAgentInfo();
        log.info("ArbitrationJob run addDocAddressForHuayu start 4....");
        suitTaskApi.addDocAddressForHuayu();
        log.info("ArbitrationJob run syncAttachmentInfo start 5....");
        suitTaskApi.syncAttachmentInfo();
        log.info("ArbitrationJob run submitCaseForHuayu start 6....");
        suitTaskApi.submitCaseForHuayu();
        log.info("ArbitrationJob run updateSuitStatusFromHuayu start 7....");
        suitTaskApi.updateSuitStatusFromHuayu();
    }

}
