/*
 * Registers a simple job with the cluster through the shared ZooKeeper registry center. addJob
 * builds the core settings from name, cron, shard count and parameters, then wraps them in a lite
 * job configuration that names the job's class. Finally it starts a Spring job scheduler whose
 * listener waits within the two timeouts.
 */
package com.dravivan.odr.job.service;

import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.config.JobCoreConfiguration;
import com.dangdang.ddframe.job.config.simple.SimpleJobConfiguration;
import com.dangdang.ddframe.job.lite.config.LiteJobConfiguration;
import com.dangdang.ddframe.job.lite.spring.api.SpringJobScheduler;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 将任务注册到 elastic-job 集群
 */
@Component
public class ElasticJobHandler {

    /**
     * 等待全部分片开始、完成的超时时间（毫秒）
     */
    private static final long STARTED_TIMEOUT_MILLISECONDS = 5000L;
    /**
     * Passed to the listener after the start timeout, in that argument order.
     */
    private static final long COMPLETED_TIMEOUT_MILLISECONDS = 10000L;

    @Resource
    private ZookeeperRegistryCenter registryCenter;

    /**
     * 添加任务，同名任务的配置被覆盖
     *
     * @param jobName                任务名
     * @param cron                   定时任务表达式
     * @param shardingTotalCount     分片数量
     * @param jobParameter           任务参数
     * @param shardingItemParameters 分片标注
     * @param job                    任务实例
     */
    public void addJob(String jobName, String cron, Integer shardingTotalCount, String jobParameter,
            String shardingItemParameters, SimpleJob job) {
        JobCoreConfiguration coreConfig = JobCoreConfiguration.newBuilder(jobName, cron, shardingTotalCount)
                .jobParameter(jobParameter).shardingItemParameters(shardingItemParameters).build();
        // overwrite(true) makes this configuration replace whatever the registry already stores
        // under the same job name.
        LiteJobConfiguration jobConfig = LiteJobConfiguration
                .newBuilder(new SimpleJobConfiguration(coreConfig, job.getClass().getCanonicalName()))
                .overwrite(true).build();
        // init registers the job and starts its schedule. The instance passed in is the one that
        // runs, while its class name only labels it in the configuration.
        new SpringJobScheduler(job, registryCenter, jobConfig,
                new ElasticJobListener(STARTED_TIMEOUT_MILLISECONDS, COMPLETED_TIMEOUT_MILLISECONDS)).init();
    }
}
