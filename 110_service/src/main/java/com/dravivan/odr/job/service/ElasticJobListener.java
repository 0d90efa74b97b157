/*
 * Hooks into Elastic-Job so code can run once per job execution across all shards, but both hooks
 * are empty.
 */
package com.dravivan.odr.job.service;

import com.dangdang.ddframe.job.executor.ShardingContexts;
import com.dangdang.ddframe.job.lite.api.listener.AbstractDistributeOnceElasticJobListener;

/**
 * 监听器
 */
public class ElasticJobListener extends AbstractDistributeOnceElasticJobListener {
    
    /**
     * Both timeouts are in milliseconds and go straight to the base class, which waits that long
     * for every shard to start or complete.
     */
    public ElasticJobListener(long startedTimeoutMilliseconds, long completedTimeoutMilliseconds) {
        super(startedTimeoutMilliseconds, completedTimeoutMilliseconds);
    }
    
    @Override
    public void doBeforeJobExecutedAtLastStarted(ShardingContexts shardingContexts) {}
    
    @Override
    public void doAfterJobExecutedAtLastCompleted(ShardingContexts shardingContexts) {}
}
