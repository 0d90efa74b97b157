/*
 * Scheduled job that, when triggered, sets the application name from the job parameter and then
 * calls two suit-data identification methods on SuitMcAfeApi one after the other, logging at the
 * start and end.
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
public class ArbitrationJobOfCheckAj implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJobOfCheckAj.class);


    @Resource
    private SuitMcAfeApi suitMcAfeApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ArbitrationJobOfCheckAj run identiSuitData start ....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        suitMcAfeApi.identiSuitData();
        // Runs only after identiSuitData returns normally; an exception there propagates out of
        // execute and skips this call and the end log.
        suitMcAfeApi.identiSuitDataResult();
        log.info("ArbitrationJobOfCheckAj run identiSuitData end ....");
    }
}
