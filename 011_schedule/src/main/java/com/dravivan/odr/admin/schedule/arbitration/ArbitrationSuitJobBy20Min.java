/*
 * Scheduled Elastic-Job task that, on each trigger, calls gsetFilingSeq on the injected filing API
 * between a start log line and an end log line.
 */
package com.dravivan.odr.admin.schedule.arbitration;

import com.dravivan.odr.arbitration.api.FilingOnlineApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ArbitrationSuitJobBy20Min implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationSuitJobBy20Min.class);

    @Resource
    private FilingOnlineApi filingOnlineApi;


    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ArbitrationSuitJobBy20Min run gsetFilingSeq start 88....");
        // Nothing is returned or checked here; an exception skips the end log line and propagates
        // out of execute.
        filingOnlineApi.gsetFilingSeq();
        log.info("ArbitrationSuitJobBy20Min run gsetFilingSeq end 99....");
    }
}
