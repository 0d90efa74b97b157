/*
 * Two Spring AOP around-advices translate between DubboResult return values and exceptions. Calls
 * to DubboResult-returning methods outside the arbitration api package have failed results turned
 * into APIBusinessException. Methods inside that package have any Exception they throw turned into
 * an error DubboResult. The two pointcuts exclude each other, so each method gets at most one of
 * them.
 */
package com.dravivan.odr.arbitration.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.arbitration.helper.ValidateMessageParser;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.Ordered;
import org.springframework.stereotype.Component;

/**
 * Responsible for intercepting all dubbo interface
 *
 */
@Aspect
@Component
public class DubboInterceptor implements Ordered {

    private static final Logger log = LoggerFactory.getLogger(DubboInterceptor.class);

    @Resource
    private ValidateMessageParser validateMessageParser;
    
    /**
     * dubbo接口调用 异常统一处理
     * 
     * @param point dubbo接口切点
     * @return 成功时返回切点dubbo接口返回值，失败的DubboResult统一转换为APIBusinessException抛出
     * @throws Throwable 异常
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult *.*(..)) "
    		+ "&& !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.arbitration.api.**.*(..))")
    public Object aroundOther(ProceedingJoinPoint point) throws Throwable {

        Object res = point.proceed();

        // Checks that the proceeded result is non-null, tagging the failure with UNEXCEPTED before
        // any code is inspected.
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");

        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult<?>) res;
            if (dubboRes.isSuccess()) {
                return res;
            }
            // Failure codes map as follows: PARAM_ERROR to ILLEGAL_PARAMETER, SOURCE_NOT_FOUND and
            // METHOD_NOT_SUPPORTED both to RESULT_EMPTY, and any other code to UNEXCEPTED; the
            // remote message is carried over in each case.
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER,
                        dubboRes.getMessage());
            } else if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
                        dubboRes.getMessage());
            } else if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY,
                        dubboRes.getMessage());
            } else {
                throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
            }
        } else {
            return res;
        }
    }
    
    /**
     * arbitration dubbo接口调用 异常统一处理
     * 
     * @param point dubbo接口切点
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.arbitration.api.**.*(..))")
    public Object aroundSelf(ProceedingJoinPoint point) throws Throwable {
    	
    	try {
    		
    		return point.proceed();
			
		} catch (Exception e) {
			String message = e.getMessage();
			// Starts from INTERNAL_ERROR with the raw exception message; assertion failures
			// replace only the code, while DubboBusinessException replaces both code and message.
			int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
			if((Object) e instanceof AssertUtils.AssertionException) {
				AssertUtils.AssertionException ae = (AssertUtils.AssertionException) (Object) e;
				code = ae.getResultCode().value();
			}else if((Object) e instanceof DubboBusinessException) {
				DubboBusinessException ae = (DubboBusinessException) (Object) e;
				code = ae.getCode();
				message = ae.getBusinessMessage();
			}
			log.error("arbitration dubbo error : ", e);
			// The message goes through validateMessageParser before it is placed in the error
			// result, and the exception itself is only logged.
			return DubboResultBuilder.error(code, validateMessageParser.parseMessage(message));
		}
    	
    }


    /* (non-Javadoc)
     * @see org.springframework.core.Ordered#getOrder()
     */
    @Override
    public int getOrder() {
        // A negative order value gives this aspect precedence over aspects ordered with higher
        // values, such as those left at the default lowest precedence.
        return -1;
    }

}
