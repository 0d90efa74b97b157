/*
 * An around aspect that turns failed DubboResult values returned by service-package methods into
 * APIBusinessException. Callers of matched methods therefore get back a successful result or an
 * exception. The pointcut matches every method under com.dravivan.odr.mastiff.service whose
 * declared return type is DubboResult, except UserDubboServiceImpl.caseUserRegister, whose failed
 * results reach its callers untouched.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.util.AssertUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 *   统一处理 dubbo 返回对象
 *   作用于 service 包下返回 DubboResult 对象的方法
 */
@Aspect
@Component
public class DubboInterceptor {

    private static final Logger log = LoggerFactory.getLogger(DubboInterceptor.class);

    /**
     * PS： 切面规则可以定义
     *      1、需要作用的类
     *      2、方法的返回值
     *
     * @param point
     * @return
     * @throws Throwable
     */
    @Around(value = "execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service..*(..)) " +
    		"&& !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service.backend.user.impl.UserDubboServiceImpl.caseUserRegister(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        // The target method runs first, and any exception it throws propagates without being
        // mapped.
        Object res = point.proceed();
        // A null result is handed to AssertUtils.assertNotNull with the UNEXCEPTED code, so null
        // is not treated as a success.
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");

        MethodSignature methodSignature = (MethodSignature) point.getSignature();

        log.debug("getMethod = {}, res = {}", methodSignature.getMethod(), res);

        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult) res;

            if (dubboRes.isSuccess()) {
                return res;
            }

            // Failure codes are mapped as follows: PARAM_ERROR becomes ILLEGAL_PARAMETER,
            // SOURCE_NOT_FOUND and METHOD_NOT_SUPPORTED both become RESULT_EMPTY, and any other
            // code becomes UNEXCEPTED. The DubboResult message is always carried over, so a
            // PARAM_ERROR result with message m is thrown as ILLEGAL_PARAMETER with m.
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
            }

            if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }

            if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }

            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
        }

        return res;
    }
}
