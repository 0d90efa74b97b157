/*
 * Wraps every method in the mastiff service packages declared to return DubboResult, except
 * UserDubboServiceImpl.caseUserRegister. A successful result goes back unchanged. A failed one is
 * logged and turned into an APIBusinessException whose code depends on the DubboResult code. The
 * message from the remote result is carried into the exception.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.LogUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;

/**
 * dubbo 日志
 */
@Aspect
@Component
public class DubboInterceptor {

    /**
     * 对服务返回的 DubboResult 进行校验，失败时转为业务异常
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service..*(..)) "
                    + "&& !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service.backend.user.impl.UserDubboServiceImpl.caseUserRegister(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        //解析服务raw数据
        Object res = point.proceed();
        // A null result is treated as an internal error with UNEXCEPTED.
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");
        // The pointcut already requires a DubboResult return type, so a non-null value always
        // takes this branch.
        if (res instanceof DubboResult) {
            DubboResult dubboRes = (DubboResult) res;

            if (dubboRes.isSuccess()) {
                return res;
            }

            // A parameter error becomes ILLEGAL_PARAMETER and is logged only as a warning, not as
            // an error.
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                LogUtils.logWarning(dubboRes.getMessage());
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
            }
            // A missing source maps to RESULT_EMPTY.
            if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
                LogUtils.logError(dubboRes.getMessage());
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }
            // An unsupported method also maps to RESULT_EMPTY, the same code as a missing source.
            if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
                LogUtils.logError(dubboRes.getMessage());
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }
            // Any other failure code falls through to UNEXCEPTED with the remote message.
            LogUtils.logError(dubboRes.getMessage());
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
        }

        return res;
    }
}
