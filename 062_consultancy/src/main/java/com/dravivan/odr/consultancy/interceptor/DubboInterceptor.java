/*
 * Wraps methods in the consultancy api packages that return DubboResult, and turns any thrown
 * Exception into an error DubboResult instead of letting it propagate. The exception type decides
 * the error code and message: assertion failures keep their own result code, business exceptions
 * supply their code and business message, and everything else becomes INTERNAL_ERROR with the
 * exception's own message.
 */
package com.dravivan.odr.consultancy.interceptor;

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

    @Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.consultancy.api.**.*(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {
        try {
            return point.proceed();
        } catch (Exception e) {
            int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
            String message = e.getMessage();

            // For assertion failures only the code changes; the message stays e.getMessage().
            if (e instanceof AssertUtils.AssertionException) {
                AssertUtils.AssertionException ae = (AssertUtils.AssertionException) e;
                code = ae.getResultCode().value();
            } else if (e instanceof DubboBusinessException) {
                DubboBusinessException ae = (DubboBusinessException) e;
                code = ae.getCode();
                message = ae.getBusinessMessage();
            }

            log.error("consultancy dubbo error : ", e);
            return DubboResultBuilder.error(code, message);
        }
    }

	@Override
	public int getOrder() {
		// Minus one outranks aspects left at the default lowest precedence, such as
		// DubboResultInterceptor, so this advice runs outside theirs and catches the
		// DubboBusinessException they throw.
		return -1;
	}
}
