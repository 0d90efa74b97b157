/*
 * Scheduled job that sets the app name from the job parameter, then makes a single getSuitBaseInfo
 * call on SuitTaskApi, logged before and after.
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
public class ArbitrationJobBy30Min implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJobBy30Min.class);

    @Resource
    private SuitTaskApi suitTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // These log lines reuse the ArbitrationJob prefix and carry on that job's step numbering
        // with 8 and 9, so search the logs under that name.
        log.info("ArbitrationJob run getSuitBaseInfo start 8....");
        suitTaskApi.getSuitBaseInfo();
        log.info("ArbitrationJob run getSuitBaseInfo end 9....");
    }

}
