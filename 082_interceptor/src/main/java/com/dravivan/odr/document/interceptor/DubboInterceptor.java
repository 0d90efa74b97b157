/*
 * Applies two Spring AOP around-advices to methods that return DubboResult. For methods in this
 * service's own api package, any thrown Exception becomes an error DubboResult carrying a code and
 * message. For all other DubboResult-returning methods, a failed result is rethrown as
 * DubboBusinessException. The second pointcut excludes the first, so each join point gets one
 * advice.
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

/**
 * 方法拦截处理
 *
 */
@Aspect
@Component
public class DubboInterceptor implements Ordered{
    private static final Logger log = LoggerFactory.getLogger(DubboInterceptor.class);

    /**
     * dubboResult类型，返回给其他系统
     *
     * @param point
     * @return
     * @throws Throwable
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.document.api..*(..))")
    public Object aroundSelf(ProceedingJoinPoint point) throws Throwable {
        try {
            return point.proceed();
        } catch (Exception e) {
            // Defaults to INTERNAL_ERROR with the raw exception message. Only Exception is caught,
            // so Errors still propagate to the caller.
            int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
            String message = e.getMessage();
            // An AssertionException supplies its own result code but keeps the exception's
            // message.
            if ((Object) e instanceof AssertUtils.AssertionException) {
                AssertUtils.AssertionException assertException = (AssertUtils.AssertionException) (Object) e;
                code = assertException.getResultCode().value();
            }
            else if (e instanceof DubboBusinessException) {//此处代表业务层抛出来的异常(返回不同的异常码和消息)
                DubboBusinessException businessException = (DubboBusinessException) e;
                code = businessException.getCode();
                // A business exception replaces both the code and the message, so the caller sees
                // the business text instead of getMessage().
                message = businessException.getBusinessMessage();
            }
            log.error("dubbo error : ", e);
            return DubboResultBuilder.error(code, message);
        }
    }

    /**
     * 其他服务返回的dubboResult类型，失败时转换为异常抛出
     *
     * @param point
     * @return
     * @throws Throwable
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult *.*(..))" + " && !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.document.api..*(..))")
    public Object aroundOther(ProceedingJoinPoint point) throws Throwable {
        Object res = point.proceed();
        // A null result is reported through AssertUtils with INTERNAL_ERROR rather than being
        // returned.
        AssertUtils.assertNotNull(res, DubboResultCodeEnums.INTERNAL_ERROR, "内部系统异常");
        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult<?>) res;
            if (dubboRes.isSuccess()) {
                return res;
            }
            // Only PARAM_ERROR keeps its code. Any other failure code is collapsed into
            // INTERNAL_ERROR, though the remote message is kept.
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                log.info("document服务拦截器报错code{}, message{}", DubboResultCodeEnums.PARAM_ERROR.value(), dubboRes.getMessage());
                //参数错误以业务异常抛出，保留原消息
                throw new DubboBusinessException(DubboResultCodeEnums.PARAM_ERROR, dubboRes.getMessage());
            }
            throw new DubboBusinessException(DubboResultCodeEnums.INTERNAL_ERROR, dubboRes.getMessage());
        }
        return res;
    }
    
    @Override
    public int getOrder() {
        // A lower order value gives this aspect higher precedence than aspects with larger values.
        return -1;
    }
}
