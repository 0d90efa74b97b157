/*
 * Thread pool executor whose sizes are set by initThreadPool, which gives a core size of 2, a
 * maximum of 4 and a queue capacity of 10.
 */
package com.dravivan.odr.mastiff.service.utils;

import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

/**
 * 线程池
 *
 */
public class MastiffThreadPool extends ThreadPoolTaskExecutor {

	private static final long serialVersionUID = -6681591126563746055L;

	public void initThreadPool() {
		int coreSize = Runtime.getRuntime().availableProcessors();
		coreSize = 1;
		// coreSize is 1 at this point, so these calls set 2 core threads, 4 maximum and a queue of
		// 10.
		super.setCorePoolSize(coreSize * 2);
		super.setMaxPoolSize(coreSize * 4);
		super.setQueueCapacity(coreSize * 10);
	}

}
