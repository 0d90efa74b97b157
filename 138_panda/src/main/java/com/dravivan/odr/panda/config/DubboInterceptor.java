/*
 * Wraps methods whose declared return type is DubboResult, so callers receive either a successful
 * result or an APIBusinessException carrying an API result code.
 */
package com.dravivan.odr.panda.config;

import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboInterceptor {
	
	@Around("execution(com.dravivan.framework.domain.DubboResult *.*(..))")
	public Object around(ProceedingJoinPoint point) throws Throwable{
		try {
			Object res = point.proceed();
			// A null return goes to AssertUtils with the UNEXCEPTED code before the type check.
			AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");
			if (!(res instanceof DubboResult)) {
				return res;
			}
			DubboResult<?> dubboRes = (DubboResult<?>)res;
			if (!dubboRes.isSuccess()) {
				// PARAM_ERROR maps to ILLEGAL_PARAMETER; SOURCE_NOT_FOUND and METHOD_NOT_SUPPORTED
				// both map to RESULT_EMPTY, and all three keep the remote message.
				if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
					throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
				}else if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
					throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
				}else if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
					throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
				}else {
					// Any other failure code drops the remote message and uses the generic
					// UNEXCEPTED description.
					throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, APIResultCodeEnums.UNEXCEPTED.desc());
				}
			}else {
				return res;
			}
		}catch (RpcException e) {
			// Only RpcException is translated here; other throwables propagate unchanged.
			throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, "当前服务器正忙，请稍后重试");
		}
	}
	
}
