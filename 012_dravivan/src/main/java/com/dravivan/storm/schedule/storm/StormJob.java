/*
 * Scheduled elastic-job task that runs the remote meeting batch through StormTaskApi.meetingTask
 * and reports a failed result through AssertUtils with an INTERNAL_ERROR code. Nothing is read
 * from the sharding context.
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
 * 会议批处理调度
 */
@Component
public class StormJob implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(StormJob.class);

    @Resource
    private StormTaskApi stormTaskApi;

    @Override
    public void execute(ShardingContext context) {
        System.out.println("StormJob Run....");
        DubboResult<Boolean> flag = stormTaskApi.meetingTask();
        // Only isSuccess is checked and the Boolean payload is not inspected, so a successful call
        // that returns false still passes.
        AssertUtils.assertTrue(flag.isSuccess(), DubboResultCodeEnums.INTERNAL_ERROR, "枫调理顺会议批处理出错！");
        log.info("StormJob end....");

    }

}
