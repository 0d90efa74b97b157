/*
 * Scheduled job that sets the application name from the job parameter and then asks
 * HuaianSuitTaskApi to submit cases, with a log line before and after.
 */
package com.dravivan.odr.admin.schedule.arbitration;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.odr.arbitration.api.HuaianSuitTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 定时任务 仲裁任务
 */
@Component
public class ArbitrationJobOfinsertAj implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJobOfinsertAj.class);

    @Resource
    private HuaianSuitTaskApi huaianSuitTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ArbitrationJobOfinsertAj run submitCaseForTongDaHai start ....");
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        // Exceptions are not caught here, so a failure leaves execute and the end log line is not
        // written.
        huaianSuitTaskApi.submitCaseForTongDaHai();
        log.info("ArbitrationJobOfinsertAj run submitCaseForTongDaHai end ....");
    }
}
