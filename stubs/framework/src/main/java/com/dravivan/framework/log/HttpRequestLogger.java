// Replaces the maker's shared framework library class HttpRequestLogger.
package com.dravivan.framework.log;

import com.dravivan.framework.enums.RequestTypeEnums;
import com.dravivan.framework.util.RemoteAddressUtil;
import com.dravivan.framework.util.RequestIdUtils;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;

/** Aspect that writes an action log for each call of a @DoRequestLog web method. */
@Aspect
@Component
public class HttpRequestLogger {

    @Around("@annotation(doRequestLog)")
    public Object log(ProceedingJoinPoint point, DoRequestLog doRequestLog) throws Throwable {
        ActionLoggerImpl logger = ActionLoggerImpl.get();
        logger.initialize();
        ActionLoggerImpl.ActionLog log = logger.currentActionLog();
        log.setRequestId(RequestIdUtils.getRequestId());
        log.setRequestType(RequestTypeEnums.HTTP);
        log.setServerIP(new RemoteAddressUtil().getServerIP());
        log.logContext("important", doRequestLog.important());
        log.logContext("method", point.getSignature().toShortString());
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes != null) {
            HttpServletRequest request = attributes.getRequest();
            log.setClientIP(request.getRemoteAddr());
            log.logContext("uri", request.getRequestURI());
        }
        long start = System.currentTimeMillis();
        try {
            return point.proceed();
        } finally {
            log.setElapsedTime(System.currentTimeMillis() - start);
            logger.save();
        }
    }
}
