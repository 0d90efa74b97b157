/*
 * Spring-managed executor whose pool sizes scale with the CPU count once initThreadPool is called.
 */
package com.dravivan.odr.mastiff.common.utils;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Component;

@Component
public class MastiffThreadPool extends ThreadPoolTaskExecutor {

    private static final long serialVersionUID = 7838595431335066454L;

    public void initThreadPool() {
        // With 4 processors this gives 8 core threads, at most 16 threads and a queue of 40 tasks.
        int processors = Runtime.getRuntime().availableProcessors();
        setCorePoolSize(processors * 2);
        setMaxPoolSize(processors * 4);
        setQueueCapacity(processors * 10);
    }
}
