/*
 * Turns a remote boolean timeout check for an application name into a string. The name is stored
 * in AppNameContextHolder before the injected AlexSaasPlatformApi is called and its result is
 * logged. Success with true gives YES, success with false gives NO, and a failure or exception
 * leaves ERROR.
 */
package com.dravivan.odr.peace.statistics.service.saas.impl;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.alexstrasza.api.AlexSaasPlatformApi;
import com.dravivan.odr.peace.statistics.service.saas.SaasPlatformService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class SaasPlatformServiceImpl implements SaasPlatformService {

	private static final Logger log = LoggerFactory.getLogger(SaasPlatformServiceImpl.class);

	@Resource
	private AlexSaasPlatformApi alexSaasPlatformApi;

	@Override
	public String judgePlatformTimeOut(String appName) {
		String judge = "ERROR";
		AppNameContextHolder.setAppName(appName);
		try {
			DubboResult<Boolean> booResult = alexSaasPlatformApi.judgePlatformTimeOut(appName);
			log.info("---------------booResult--------------" + JSON.toJSONString(booResult));
			log.info("---------------booResult.getData()---------------" + booResult.getData());
			// Comparing the Boolean data to true unboxes it, so a null payload throws and the
			// catch returns ERROR.
			if (booResult.isSuccess() && booResult.getData() == true) {
				judge = "YES";
			}else if(booResult.isSuccess() && booResult.getData() == false) {
				judge="NO";
			}
			return judge;
		} catch (Exception e) {
			return judge;
		}
	}

}
