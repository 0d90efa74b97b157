/*
 * Checks the DubboResult returned by methods declared to return it, and turns a failed result back
 * into a thrown DubboBusinessException. Successful results pass through unchanged. A failure keeps
 * PARAM_ERROR when it carried that code and becomes INTERNAL_ERROR otherwise, keeping the result's
 * message. On consultancy api methods, DubboInterceptor runs outside this advice and turns that
 * exception into an error result again.
 */
package com.dravivan.odr.consultancy.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboResultInterceptor {

    @Around("execution(com.dravivan.framework.domain.DubboResult *.*(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        Object res = point.proceed();
        // A null return is handed to AssertUtils.assertNotNull with code UNEXCEPTED instead of
        // being returned to the caller.
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");

        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult<?>) res;

            if (dubboRes.isSuccess()) {
                return res;
            } else if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, dubboRes.getMessage());
            } else {
                throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, dubboRes.getMessage());
            }
        } else {
            // Any value that is not a DubboResult is returned unchanged.
            return res;
        }
    }
}
