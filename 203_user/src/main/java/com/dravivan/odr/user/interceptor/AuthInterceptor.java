/*
 * Writes an authentication log row after successful setter calls on UserServiceApi. The target
 * runs first, then its DubboResult is checked. Only successful real-name or facial verification
 * calls insert an AuthLog, keyed by the first argument as the user id. Errors while recording are
 * logged and swallowed, so they never change what the caller receives.
 */
package com.dravivan.odr.user.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.common.enums.AuthTypeEnums;
import com.dravivan.odr.user.dao.mapper.AuthLogMapper;
import com.dravivan.odr.user.domain.AuthLog;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AuthInterceptor implements Ordered {
    private static final Logger log = LoggerFactory.getLogger(AuthInterceptor.class);

    @Resource
    AuthLogMapper authLogMapper;

    @SuppressWarnings("unchecked")
    @Around("execution(* com.dravivan.odr.user.api.UserServiceApi.set*(..))")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        log.info("AuthInterceptor.around");
        // The target runs before any logging, so an exception it throws propagates and nothing is
        // recorded.
        Object result = joinPoint.proceed();
        try {
            DubboResult<Object> _result = (DubboResult<Object>) result;
            boolean success = _result.isSuccess();
            if (!success) {
                return _result;
            }
            Object[] args = joinPoint.getArgs();
            String methodName = joinPoint.getSignature().getName();
            String type = null;
            if ("setRealNameAuthentication".equals(methodName)) {
                type = AuthTypeEnums.IDCARD.toString();
            }
            if ("setFacialVerify".equals(methodName)) {
                type = AuthTypeEnums.FACIAL.toString();
            }
            // Other set* methods match the pointcut but map to no type, so they insert nothing.
            if (type != null) {
                // Concatenation turns a null first argument into the text "null".
                String userId = args[0] + "";
                log.info("methodName:{}, userid:{}", methodName, userId);
                AuthLog record = new AuthLog(type, userId);
                authLogMapper.insertSelective(record );
            }
        } catch (Exception e) {
            log.error("record user login log error", e);
        }

        return result;
    }

    @Override
    public int getOrder() {
        // This is lower than DubboExceptionInterceptor's -1, so Spring runs this advice outside
        // it, and target exceptions arrive here as error results.
        return -2;
    }

}
