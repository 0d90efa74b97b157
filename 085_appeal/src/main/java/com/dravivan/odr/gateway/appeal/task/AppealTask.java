/*
 * Scheduled job that, under a Redis lock, auto-assigns a handler to each waiting appeal whose
 * latest flow step is older than the configured delay. setIfAbsent on ASSIGN_HANDLER_LOCK with a
 * five-minute expiry lets only one instance run a pass at a time. The expiry also frees the key if
 * a holder dies without releasing it. Waiting appeals come from AppealHeaderServiceApi, each one's
 * last flow is checked by isOverTime, and those that qualify go to
 * AppealTransferService.autoAssignHandlerAfterAccept.
 */
package com.dravivan.odr.gateway.appeal.task;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.appeal.api.dto.response.AppealHeaderResDTO;
import com.dravivan.odr.appeal.api.dto.responsedto.AppealFlowResDTO;
import com.dravivan.odr.gateway.appeal.common.enums.AppealRedisKeyEnum;
import com.dravivan.odr.gateway.appeal.service.AppealTransferService;
import com.dravivan.odr.appeal.api.AppealHeaderServiceApi;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

@Component
public class AppealTask {
	
	private final static Logger log = LoggerFactory.getLogger(AppealTask.class);

	@Resource
	private AppealTransferService appealTransferService;

	@Resource
	private AppealHeaderServiceApi appealHeaderServiceApi;
	
	@Resource
	RedisService redisService;
	
	/** 自动分配时间,单位毫秒 */
	@Value("${appeal.assignHandlerTime}")
	private int assignHandlerTime;

	/** 锁超时时间 */
	private static long timeout = 5l;
	/** 锁超时时间单位 */
	private static TimeUnit timeUnit = TimeUnit.MINUTES;

	/** 缓存KEY */
	private static AppealRedisKeyEnum redisKey = AppealRedisKeyEnum.ASSIGN_HANDLER_LOCK;
	
	/**
	 * 定时自动分配处置员
	 */
	@Scheduled(cron = "${schedule.execute.cron.assignHandler}")
	public void assignHandler(){
		// The app name is fixed to "suqianodr" on the scheduler thread before any remote call is
		// made.
		AppNameContextHolder.setAppName("suqianodr");
		String currentDateTime = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
		log.info("定时自动分配处置员诉求 ======== " + currentDateTime);
		Boolean lockFlag = false;
		try {
			// This returns true only when the key was absent, and a false result skips the whole
			// pass. The stored value is just the key's own name.
			lockFlag = redisService.setIfAbsent(redisKey, redisKey.name(), timeout, timeUnit);
			if (lockFlag) {
				// 获取待分配处置员诉求列表
				List<AppealHeaderResDTO> appealList = appealHeaderServiceApi
						.getWaitAssignmentHandlerAppeal(null).getData();
				// 循环自动分配处置员
				for (AppealHeaderResDTO appeal : appealList) {
					// Appeals with no flow record, or whose flow has no operate time, are skipped.
					AppealFlowResDTO flowRes = appealHeaderServiceApi.getLastFlowByAppeal(appeal.getId()).getData();
					if(flowRes != null && isOverTime(flowRes.getOperateTime())) {
						appealTransferService.autoAssignHandlerAfterAccept(appeal);
					}
				}
				
			}
		} catch (Exception e) {
			log.error("assignHandler fail, error {}", e);
			// The exception is rethrown after logging, and the finally block still releases the
			// lock.
			throw e;
		}finally {
			// 只释放本实例持有的锁
			if (Boolean.TRUE.equals(lockFlag)) {
				redisService.delete(redisKey);
			}
		}
	}
	
	private boolean isOverTime(Date lastTime) {
		// Example: with assignHandlerTime 600000 (ten minutes), a last operation 900000 ms ago
		// qualifies, while one exactly 600000 ms ago does not because the comparison is strict. As
		// an int of milliseconds, the setting can hold at most about 24.8 days.
		return lastTime != null && (System.currentTimeMillis() - lastTime.getTime()) > assignHandlerTime;
	}
}
