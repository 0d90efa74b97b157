/*
 * Around advice on any method, in any package, whose return type is `DubboResult`. A Dubbo
 * `RpcException` is turned into an `APIBusinessException` with code `UNEXCEPTED` and a server-busy
 * retry message. Normal results and other exceptions pass through unchanged.
 */
package com.dravivan.odr.usergateway.config;

import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboInterceptor {
	
	// 将此拦截器应用于dubbo接口
	@Around("execution(com.dravivan.framework.domain.DubboResult *.*(..))")
	public Object around(ProceedingJoinPoint point) throws Throwable {
		
		try {
			return point.proceed();
		} catch (RpcException e) {
			throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "当前服务器正忙，请稍后重试");
		}
	}
	
}
