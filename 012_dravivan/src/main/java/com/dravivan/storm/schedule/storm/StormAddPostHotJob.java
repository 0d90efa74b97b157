/*
 * Scheduled elastic-job task that triggers the remote hot posts task through
 * StormTaskApi.addPostsHot. It takes nothing from the sharding context and reports a failed result
 * through AssertUtils with an INTERNAL_ERROR code.
 */
package com.dravivan.storm.schedule.storm;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.storm.api.StormTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 热门帖子调度
 */
@Component
public class StormAddPostHotJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(StormAddPostHotJob.class);

    @Resource
    private StormTaskApi stormTaskApi;

    @Override
    public void execute(ShardingContext context) {
        System.out.println("StormAddPostHotJob Run....");
        // The result is used raw; only its success flag is read, never its payload.
        DubboResult flag = stormTaskApi.addPostsHot();
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "枫调理顺热门帖子调度出错！");
        log.info("StormAddPostHotJob end....");
    }
}
