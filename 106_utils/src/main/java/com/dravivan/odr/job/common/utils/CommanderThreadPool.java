/*
 * Sizes a Spring task executor from the CPU count; call initThreadPool before the executor is
 * initialized so the queue capacity applies.
 */
package com.dravivan.odr.job.common.utils;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 线程池类
 *
 */
public class CommanderThreadPool extends ThreadPoolTaskExecutor {

    private static final long serialVersionUID = -6681591126563746055L;

    /**
     * 初始化线程池
     */
    public void initThreadPool() {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // 设定核心线程数量=cpu核心数*2
        this.setCorePoolSize(cpuNums * 2);
        this.setMaxPoolSize(cpuNums * 4);
        // With 4 processors this gives 8 core threads, 16 maximum and a queue of 40; threads
        // beyond the core start only once the queue is full.
        this.setQueueCapacity(cpuNums * 10);
    }

}
