/*
 * Scheduled job that, on each trigger, takes the job parameter as the app name and calls
 * docPlatformMonitor on the injected AlexstraszaTaskApi. It then checks that the returned
 * DubboResult reports success, and keeps no state between runs.
 */
package com.dravivan.odr.admin.schedule.alexstrasza;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.alexstrasza.api.AlexstraszaTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AlexstraszaJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(AlexstraszaJob.class);
    @Resource
    private AlexstraszaTaskApi alexstraszaTaskApi;

    @Override
    public void execute(ShardingContext shardingContext) {
        System.out.println("alexstraszaJob Run....");

        // The app name is set before the remote call, so it is already in place while that call
        // runs.
        AppNameContextHolder.setAppName(shardingContext.getJobParameter());
        DubboResult<Boolean> flag = alexstraszaTaskApi.docPlatformMonitor();
        // Only isSuccess() is checked; the Boolean payload of the result is not read here, and a
        // failed result goes to AssertUtils.assertTrue with code INTERNAL_ERROR.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "中台租户监控调度出错！");

        log.info("alexstraszaJob end....");

    }

}
