/*
 * Scheduled Elastic-Job task whose execute method, on each trigger, only writes a start log line
 * and an end log line through the class logger.
 */
package com.dravivan.odr.admin.schedule.arbitration;

import com.dravivan.odr.arbitration.api.SuitTaskApi;
import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *
 * 30分钟定时器
 **/
@Component
public class ArbitrationJobBy30Min implements SimpleJob {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationJobBy30Min.class);

    @Resource
    private SuitTaskApi suitTaskApi;

    /**
     * The sharding context is ignored, so every shard that runs this logs the same two lines.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        log.info("ArbitrationJob run getSuitBaseInfo start 8....");
        log.info("ArbitrationJob run getSuitBaseInfo end 9....");
    }
}
