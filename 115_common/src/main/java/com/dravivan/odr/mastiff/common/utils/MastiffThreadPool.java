/*
 * Thread pool sized from the processor count once initThreadPool runs; for example, 4 processors
 * give core 8, max 16, queue 40.
 */
package com.dravivan.odr.mastiff.common.utils;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class MastiffThreadPool  extends ThreadPoolTaskExecutor{

    public void initThreadPool() {
        int coreSize = Runtime.getRuntime().availableProcessors();
        setCorePoolSize(coreSize*2);
        setMaxPoolSize(coreSize*4);
        setQueueCapacity(coreSize*10);
    }

}
