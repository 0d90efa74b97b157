/*
 * Boots the scheduled-job service. The scan adds every SimpleJob class in the two packages as a
 * bean, and a ZooKeeper registry center is built and initialised. After all singletons exist, each
 * SimpleJob bean gets its own elastic-job scheduler. The PlatformConfig bean supplies the platform
 * and system names for outgoing calls.
 */
package com.dravivan.odr.admin;

import com.dangdang.ddframe.job.api.simple.SimpleJob;
import com.dangdang.ddframe.job.config.JobCoreConfiguration;
import com.dangdang.ddframe.job.config.simple.SimpleJobConfiguration;
import com.dangdang.ddframe.job.lite.config.LiteJobConfiguration;
import com.dangdang.ddframe.job.lite.spring.api.SpringJobScheduler;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperConfiguration;
import com.dangdang.ddframe.job.reg.zookeeper.ZookeeperRegistryCenter;
import com.dravivan.framework.domain.PlatformConfig;

import java.util.Map;

import org.springframework.beans.factory.SmartInitializingSingleton;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.context.annotation.ImportResource;
import org.springframework.core.env.Environment;

/**
 * 定时任务程序：每个 SimpleJob（未标注 @Component 的也一样）以 bean 名为作业名注册到 elastic-job（ZooKeeper 协调），
 * 执行时间取 jobs.&lt;bean 名&gt;.cron，作业参数（应用名）取 jobs.&lt;bean 名&gt;.parameter，缺省为 jobs.parameter。
 * 服务接口（Feign 客户端接口也一样）都走 dubbo-consumer.xml 中的 Dubbo 引用。
 */
@SpringBootApplication
@ComponentScan(basePackages = { "com.dravivan.odr.admin", "com.dravivan.storm" },
        includeFilters = @ComponentScan.Filter(type = FilterType.ASSIGNABLE_TYPE, classes = SimpleJob.class))
@ImportResource("classpath:dubbo-consumer.xml")
public class AdminApplication {

    public static void main(String[] args) {
        SpringApplication.run(AdminApplication.class, args);
    }

    /**
     * 平台与系统名：作业未设应用名时，Dubbo 与 Feign 调用带上作业的缺省参数 jobs.parameter 作为应用名
     */
    @Bean
    public PlatformConfig platformConfig(Environment env) {
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setPlatform(env.getRequiredProperty("spring.application.name"));
        // jobs.parameter is mandatory here, so the service will not start without it, even though
        // each job's own parameter lookup treats it as a fallback.
        platformConfig.setSystem(env.getRequiredProperty("jobs.parameter"));
        return platformConfig;
    }

    // Spring calls init right after construction, so the ZooKeeper client is connected before any
    // scheduler receives the registry.
    @Bean(initMethod = "init")
    public ZookeeperRegistryCenter regCenter(Environment env) {
        // Both properties are read with getRequiredProperty, so a missing server list or namespace
        // stops startup with IllegalStateException.
        return new ZookeeperRegistryCenter(new ZookeeperConfiguration(env.getRequiredProperty("zookeeper.server-lists"),
                env.getRequiredProperty("zookeeper.namespace")));
    }

    // The returned callback runs only after every singleton in the context is created, so the
    // schedulers start against a fully built context. The map holds each SimpleJob bean keyed by
    // its bean name.
    @Bean
    public SmartInitializingSingleton jobSchedulers(Map<String, SimpleJob> jobs, ZookeeperRegistryCenter regCenter,
            Environment env) {
        // For each job, the cron comes from jobs.<name>.cron, so a missing value stops startup.
        // Sharding total count is 1. The parameter falls back to jobs.parameter. overwrite(true)
        // lets this configuration replace what ZooKeeper holds. E.g. a bean named dailyJob reads
        // jobs.dailyJob.cron.
        return () -> jobs.forEach((name, job) -> new SpringJobScheduler(job, regCenter,
                LiteJobConfiguration.newBuilder(new SimpleJobConfiguration(
                        JobCoreConfiguration.newBuilder(name, env.getRequiredProperty("jobs." + name + ".cron"), 1)
                                .jobParameter(env.getProperty("jobs." + name + ".parameter", env.getProperty("jobs.parameter")))
                                .build(), job.getClass().getCanonicalName())).overwrite(true).build()).init());
    }
}
