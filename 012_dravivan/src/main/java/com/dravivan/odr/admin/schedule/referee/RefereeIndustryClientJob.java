/*
 * Scheduled job that sets the application name from the job parameter and then pushes suit
 * results, judicial confirmation results and mediation book results through ZaltanexIndustryApi,
 * in that order.
 */
package com.dravivan.odr.admin.schedule.referee;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.referee.api.zaltanex.ZaltanexIndustryApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 
 * 行业对接任务
 *
 */
@Component
public class RefereeIndustryClientJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(RefereeIndustryClientJob.class);

    @Resource
    private ZaltanexIndustryApi zaltanexIndustryApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("RefereeIndustryClientJob run  start ....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        // The three pushes are not wrapped in try/catch, so an exception in one skips the pushes
        // after it and the end log.
        zaltanexIndustryApi.pushSuitRusult();
        zaltanexIndustryApi.pushJudicialConfirmResult();
        zaltanexIndustryApi.pushMediationBookResult();
        log.info("RefereeIndustryClientJob run  end ....");
    }
}
