/*
 * Turns any Exception thrown by a method in the user api packages into an error DubboResult
 * instead of letting it reach the caller. The code defaults to internal error and is replaced by
 * the one carried by assertion or business exceptions. Messages that mention MySQL classes are
 * replaced by a generic text.
 */
package com.dravivan.odr.user.interceptor;

import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboExceptionInterceptor implements Ordered {
    private static final Logger log = LoggerFactory.getLogger(DubboExceptionInterceptor.class);
    
	@Around("execution(* com.dravivan.odr.user.api..*.*(..))")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		Object result ;
		try {
			result = joinPoint.proceed();
		} catch (Exception e) {
		    int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
		    String message = e.getMessage();
			if(e instanceof AssertUtils.AssertionException) {
				AssertUtils.AssertionException ae = (AssertUtils.AssertionException) e;
				code = ae.getResultCode().value();
			}else if(e instanceof DubboBusinessException) {
				DubboBusinessException ae = (DubboBusinessException) e;
			    code = ae.getCode();
			    message = ae.getBusinessMessage();
			}else if(message != null && message.contains("com.mysql")){
				message = "sql异常!!!";
			}
			log.error("user dubbo error : ", e);
			result = DubboResultBuilder.error(code, message);		    
		}
		return result;
	}
	
	@Override
    public int getOrder() {
        return -1;
    }
}
