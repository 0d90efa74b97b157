/*
 * Around advice on every method that returns DubboResult, which turns failed results into API
 * business exceptions so callers only receive successful results. A null result is rejected as
 * UNEXCEPTED. A parameter-error code maps to ILLEGAL_PARAMETER and any other failure to
 * UNEXCEPTED, each carrying the result's own message.
 */
package com.dravivan.odr.gateway.basic.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboInterceptor {

    @Around("execution(com.dravivan.framework.domain.DubboResult *.*(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // The target runs first, and its own exceptions pass through unchanged because only the
        // returned value is inspected.
        Object res = point.proceed();
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, BasicGatewayMessages.getInternalError());
        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult<?>) res;
            if (dubboRes.isSuccess()) {
                return res;
            }
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
            }
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
        }
        return res;
    }

}
