/*
 * Spring-managed executor that sizes its pool from the processor count just before the parent
 * class builds the underlying thread pool.
 */
package com.dravivan.odr.usergateway.common;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
public class UserGatewayThreadPool extends ThreadPoolTaskExecutor {

    private static final long serialVersionUID = 7838595431335066454L;

    @Override
    public void afterPropertiesSet() {
        // The sizes must be set before super.afterPropertiesSet(), which creates the executor from
        // the current settings; any sizes configured earlier are overwritten here.
        initThreadPool();
        super.afterPropertiesSet();
    }

    public void initThreadPool() {

        // With 8 processors this gives 16 core threads, 32 maximum threads and a queue capacity of
        // 80.
        int maxNum = Runtime.getRuntime().availableProcessors();
        // 核心线程池大小
        setCorePoolSize(maxNum * 2);
        // 最大线程池大小
        setMaxPoolSize(maxNum * 4);

        setQueueCapacity(maxNum * 10);
    }
}
