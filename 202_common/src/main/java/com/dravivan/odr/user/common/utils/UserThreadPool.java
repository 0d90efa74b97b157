/*
 * A Spring task executor whose pool sizes scale with the CPU count.
 */
package com.dravivan.odr.user.common.utils;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
public class UserThreadPool extends ThreadPoolTaskExecutor {
    private static final long serialVersionUID = -6681591126563746055L;

    @Override
    public void afterPropertiesSet() {
        // The sizes must be set before super.afterPropertiesSet builds the executor; e.g. 4 CPUs
        // give 8 core threads, 16 at most, and a queue of 40.
        initThreadPool();
        super.afterPropertiesSet();
    }

    public void initThreadPool() {
        int corePoolSize = Runtime.getRuntime().availableProcessors();
        this.setCorePoolSize(corePoolSize * 2);
        this.setMaxPoolSize(corePoolSize * 4);
        this.setQueueCapacity(corePoolSize * 10);
    }
}
