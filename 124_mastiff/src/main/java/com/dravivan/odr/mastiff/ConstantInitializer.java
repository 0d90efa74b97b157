/*
 * Loads the dictionary list from the referee evaluation API once the Spring context refreshes, and
 * writes each entry's ghCode into Redis under the THD_CODE key group, keyed by the entry's code.
 * The load runs on a separate pool thread, but the listener blocks on its Future, so startup waits
 * for it. A load that returns false or throws ends the JVM with System.exit(0).
 */
package com.dravivan.odr.mastiff;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.mastiff.common.enums.MastiffRedisKeyEnums;
import com.dravivan.odr.referee.api.EvaluateAPi;
import com.dravivan.odr.referee.dto.DictDTO;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.stereotype.Component;

/**
 * 常量，启动时初始化
 */
@Component
public class ConstantInitializer implements ApplicationListener<ContextRefreshedEvent> {

	private static final Logger log = LoggerFactory.getLogger(ConstantInitializer.class);

	@Resource
	private EvaluateAPi evaluateAPi;

	@Resource
	private RedisService redisService;

	@Value("${dfzjodr.appName}")
	private String appName;

	/**
	 * @see org.springframework.context.event.ContextRefreshedEvent
	 */
	@Override
	public void onApplicationEvent(ContextRefreshedEvent event) {
		log.info("constant init...................  ............");
		// The app name is set on the listener thread before the task is submitted; the pool thread
		// that runs the load is a different thread.
		AppNameContextHolder.setAppName(appName);
		ExecutorService es = Executors.newCachedThreadPool();
		Future<Boolean> result = es.submit(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				try {
					// 字典表同步到缓存
					DubboResult<ArrayList<DictDTO>> dictList = evaluateAPi.getDictList();
					// An unsuccessful result writes nothing but still returns true, so startup
					// continues with nothing cached.
					if (dictList.isSuccess()) {
						// Entries whose ghCode is null are skipped, and a later entry with the
						// same code overwrites the earlier value.
						dictList.getData().stream().filter(dictDTO -> null != dictDTO.getGhCode()
				                ).forEach(dictDTO -> redisService.set(MastiffRedisKeyEnums.THD_CODE,
				                        dictDTO.getCode(), dictDTO.getGhCode()));
					}
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}
				return true;
			}
		});
		try {
			// get() blocks until call() finishes; the second get() on the same Future returns the
			// stored value without running the task again.
			log.info("result={}",result.get());
			if(!result.get()) {
				log.error("constant init fail...................  ............");
				System.exit(0);
			}
			log.info("constant init successful...................  ............");
		} catch (Exception e) {
			log.error("constant init fail...................  ............{}",e.getMessage());
			System.exit(0);
		}
	}
}
