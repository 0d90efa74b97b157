/*
 * Thread pool executor whose initThreadPool sets fixed sizes: with the multiplier held at 1, it
 * gets 2 core threads, up to 4 threads and a queue of 10.
 */
package com.dravivan.odr.usergateway.common;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class UserGatewayThreadPool extends ThreadPoolTaskExecutor {

    private static final long serialVersionUID = 7838595431335066454L;

    public void initThreadPool() {
        int corePoolSizeTemp = Runtime.getRuntime().availableProcessors();
        corePoolSizeTemp = 1;
        /**给定初始参数*/
        this.setCorePoolSize(corePoolSizeTemp * 2);
        this.setMaxPoolSize(corePoolSizeTemp * 4);
        this.setQueueCapacity(corePoolSizeTemp * 10);
    }

}
