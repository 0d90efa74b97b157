/*
 * Scheduled job that sets the app name from the job parameter, then calls submitCaseForTongDaHai
 * on HuaianSuitTaskApi once per run.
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

@Component
public class ArbitrationJobHuaian implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJobHuaian.class);

    @Resource
    private HuaianSuitTaskApi huaianSuitTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());

        log.info("ArbitrationJobHuaian run start ....");
        // Nothing from this call is checked. If it throws, the second log line is not written, and
        // that missing line is the only trace in the logs.
        huaianSuitTaskApi.submitCaseForTongDaHai();
        log.info("ArbitrationJobHuaian run start ....");
    }

}
