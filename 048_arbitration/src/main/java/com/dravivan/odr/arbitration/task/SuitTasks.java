/*
 * Holds the case job methods. timerToGetSuitBaseInfo loads the combined court, case type, ID type
 * and material category options from SuitService. It then stores them in Redis under the
 * SUITBASEINFO key and suffix, so readers get them from the cache. testTask has no body.
 */
package com.dravivan.odr.arbitration.task;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.arbitration.domain.dto.response.SuitBaseInfoResponseDTO;
import com.dravivan.odr.arbitration.service.mybatis.SuitService;
import com.dravivan.odr.arbitration.service.util.ArbitrationEnums;
import com.dravivan.odr.arbitration.service.util.RedisKeySuffix;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 案件定时任务
 *
 */
@Component
public class SuitTasks {

	private static final Logger log = LoggerFactory.getLogger(SuitTasks.class);

	@Resource
	private SuitService suitService;

	@Resource
	private RedisService redisService;

	public void testTask() {
	}

	/**
	 * @Description: 定时更新全量法院信息选择框信息
	 */
	public void timerToGetSuitBaseInfo() {
		log.info("=====>定时更新法院信息,案件类型,证件类型,材料分类 START<=====");
		// The object is rebuilt in full on every run and overwrites the cached entry. If the
		// service throws, the write is skipped and the cache is left as it was.
		SuitBaseInfoResponseDTO suitBaseInfo = suitService.getSuitBaseInfo();
		redisService.set(ArbitrationEnums.SUITBASEINFO, RedisKeySuffix.SUITBASEINFO_SUF, suitBaseInfo);
		log.info("=====>定时更新法院信息,案件类型,证件类型,材料分类  END  <=====");
	}

}
