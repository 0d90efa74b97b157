/*
 * Wraps every method that returns DubboResult in one of two advices whose pointcuts exclude each
 * other. Methods under the document api package have any thrown Exception turned into an error
 * DubboResult. Every other DubboResult-returning method has a failed result turned back into a
 * thrown DubboBusinessException. The two directions together let failures from called methods
 * surface as exceptions here and then leave the api as error results.
 */
package com.dravivan.odr.document.interceptor;

import com.dravivan.framework.domain.DubboResult;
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
public class DubboInterceptor implements Ordered {

	private static final Logger log = LoggerFactory.getLogger(DubboInterceptor.class);
	
	/**
	 * 拦截自身服务基础类函数
	 * 
	 * @param point
	 * @return
	 * @throws Throwable
	 */
	@Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.document.api..*(..))")
	public Object aroundSelf(ProceedingJoinPoint point) throws Throwable { 
		// Only Exception subclasses are caught, so an Error still propagates to the caller
		// unchanged.
		try {
			return point.proceed();
		} catch (Exception e) {
			// Defaults to INTERNAL_ERROR with the raw exception message; an assertion failure
			// overrides only the code, while a business exception supplies both its code and its
			// business message.
			int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
			String message = e.getMessage();
			if (e instanceof AssertUtils.AssertionException) {
				AssertUtils.AssertionException ae = (AssertUtils.AssertionException) e;
				code = ae.getResultCode().value();
			} else if (e instanceof DubboBusinessException) {
				DubboBusinessException ae = (DubboBusinessException) e;
				code = ae.getCode();
				message = ae.getBusinessMessage();
			}
			log.error("dubbo error : ",e);
			return DubboResultBuilder.error(code, message);
		}
	}

	/**
	 * 拦截其他服务的dubbo调用
	 * 
	 * @param point
	 * @return
	 * @throws Throwable
	 */
	@Around("execution(com.dravivan.framework.domain.DubboResult *.*(..)) && !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.document.api..*(..))")
	public Object aroundOther(ProceedingJoinPoint point) throws Throwable {
		Object res = point.proceed();
		// A null result raises an assertion failure with INTERNAL_ERROR instead of being returned.
		AssertUtils.assertNotNull(res, DubboResultCodeEnums.INTERNAL_ERROR, "内部系统异常");
		if (res instanceof DubboResult<?>) {
			DubboResult<?> dubboRes = (DubboResult<?>) res;
			if (dubboRes.isSuccess()) {
				return res;
			}
			// Only PARAM_ERROR keeps its code; any other failure code, for example a not-found
			// code, becomes INTERNAL_ERROR, though the original message is kept.
			if(dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()){
				log.info("document服务拦截器报错code{}, message{}", DubboResultCodeEnums.PARAM_ERROR.value(), dubboRes.getMessage());
				throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, dubboRes.getMessage());
			}
			throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, dubboRes.getMessage());
		}
		return res;
	}

	@Override
	public int getOrder() {
		// A negative order gives this aspect precedence over aspects with higher order values.
		return -1;
	}

}
