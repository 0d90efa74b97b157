/*
 * Scheduled job that sets the app name from the job parameter, then calls segmentCase on
 * TypicalCaseTaskApi once per run, logging before and after.
 */
package com.dravivan.odr.admin.schedule.consultancy;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.consultancy.api.TypicalCaseTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ConsultancyTypicalCaseSegmentJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ConsultancyTypicalCaseSegmentJob.class);

    @Resource
    private TypicalCaseTaskApi typicalCaseTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ConsultancyTypicalCaseSegmentJob run....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        // The call's outcome is not checked, so the end log line only means it returned without
        // throwing.
        typicalCaseTaskApi.segmentCase();
        log.info("ConsultancyTypicalCaseSegmentJob end....");
    }

}
