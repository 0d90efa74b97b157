/*
 * Around advice on every method in the api and service packages picks the data source for the call
 * from the application name held in AppNameContextHolder. If no name is set, it returns a
 * SOURCE_NOT_FOUND error result and the target method never runs. The order of -2 puts it ahead of
 * aspects with higher order values, so the key is set before they proceed.
 */
package com.dravivan.odr.arbitration.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.DataSourceContextHolder;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.StringUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

@Component
@Aspect
public class DataSourceAspect implements Ordered {

	/**
	 * 按应用名设置数据源的AOP
	 *
	 * @param joinPoint
	 * @return
	 * @throws Throwable
	 */
	@Around("execution(* com.dravivan.odr.arbitration.api..*.*(..)) || "
			+ "execution(* com.dravivan.odr.arbitration.service..*.*(..))")
	public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		String appName = AppNameContextHolder.getAppName();
		// 判断有效性
		if (StringUtils.isBlank(appName)) {
			return DubboResultBuilder.error(DubboResultCodeEnums.SOURCE_NOT_FOUND, "未指定数据源");
		}
		// The key is the lowercased name plus a fixed suffix, so an app name of "Abc" selects
		// "abcDataSource".
		DataSourceContextHolder.setDB(appName.toLowerCase() + "DataSource");
		return joinPoint.proceed();
	}

	@Override
	public int getOrder() {
		// A lower value means higher precedence, so this advice wraps aspects with larger order
		// values.
		return -2;
	}
}
