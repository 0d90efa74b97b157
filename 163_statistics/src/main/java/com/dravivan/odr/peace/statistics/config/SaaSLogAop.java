/*
 * Before any method runs on a type directly in package com.dravivan.odr.peace.controller, this
 * aspect puts the current app name under the MDC key "appName" so log lines can be tagged with it.
 * A blank name from AppNameContextHolder falls back to AppNameEnums.PEACE.
 */
package com.dravivan.odr.peace.statistics.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class SaaSLogAop {

	private static final Logger log = LoggerFactory.getLogger(SaaSLogAop.class);

	@Pointcut("execution(* com.dravivan.odr.peace.controller.*.*(..))")
	public void pointcut() {
	}

	@Before("pointcut()")
	public void dubboContext(JoinPoint jp) {

		String appName = AppNameContextHolder.getAppName();

		if (StringUtils.isBlank(appName)) {
			appName = AppNameEnums.PEACE.toString();
		}
		// Lower-casing keeps the MDC value in one case, whatever case the holder or the enum
		// returns.
		appName = appName.toLowerCase();

		log.debug("put MDC================" + appName);

		// MDC is thread-local and nothing here removes the key, so the value stays on the thread
		// until a later call overwrites it.
		MDC.put("appName", appName);
	}

}
