/*
 * Translates between DubboResult return values and exceptions around any method that returns
 * DubboResult. Calls outside the com.dravivan.odr.areas.api package go through aroundOther, which
 * turns a failed result into an APIBusinessException. Calls inside that package go through
 * aroundSelf, which turns an Exception into an error DubboResult. The two pointcuts never match
 * the same method.
 */
package com.dravivan.odr.areas.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.exception.APIBusinessException;
import com.dravivan.framework.exception.DubboBusinessException;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.areas.helper.ValidateMessageParser;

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
public class DubboInterceptor implements Ordered {
    private static final Logger log = LoggerFactory.getLogger(DubboInterceptor.class);

    /**
     * Rewrites the exception message before it is put into the error result built by aroundSelf.
     */
    @Resource
    private ValidateMessageParser validateMessageParser;

    /**
     * 内部系统DubboResult校验
     *
     * @throws com.dravivan.framework.exception.APIBusinessException
     */
    @Around(
            // 必须是DubboResult返回结果的类
            "execution(com.dravivan.framework.domain.DubboResult *.*(..)) && !execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.areas.api.**.*(..))"
    )
    public Object aroundOther(final ProceedingJoinPoint point) throws Throwable {
        // The target runs first; only its returned value is checked, and a null value is handed to
        // the assertion with the UNEXCEPTED code.
        Object res = point.proceed();
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");

        if (res instanceof DubboResult) {
            DubboResult<?> dubboRes = (DubboResult<?>) res;
            // 成功
            if (dubboRes.isSuccess()) {
                return res;
            }

            // Failure codes are mapped one by one: PARAM_ERROR becomes ILLEGAL_PARAMETER, and the
            // result's message is carried into the exception.
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
            }
            // SOURCE_NOT_FOUND and METHOD_NOT_SUPPORTED both map to RESULT_EMPTY.
            if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }
            if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }
            // Any other failure code falls through to UNEXCEPTED.
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
        }
        return res;
    }

    /**
     * 自己系统Dubbo接口调用校验
     */
    @Around(
            // 必须是DubboResult的类
            "execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.areas.api.**.*(..))"
    )
    public Object aroundSelf(final ProceedingJoinPoint point) throws Throwable {
        try {
            return point.proceed();
        } catch (Exception e) {
            String message = e.getMessage();
            // INTERNAL_ERROR is the default code; an AssertionException supplies its result code
            // instead, and a DubboBusinessException supplies both its code and its business
            // message.
            int code = DubboResultCodeEnums.INTERNAL_ERROR.value();
            if (e instanceof AssertUtils.AssertionException) {
                AssertUtils.AssertionException ae = (AssertUtils.AssertionException) e;
                code = ae.getResultCode().value();
            } else if (e instanceof DubboBusinessException) {
                DubboBusinessException ae = (DubboBusinessException) e;
                code = ae.getCode();
                message = ae.getBusinessMessage();
            }

            log.error("areas dubbo error : ", e);
            return DubboResultBuilder.error(code, validateMessageParser.parseMessage(message));
        }
    }

    @Override
    public int getOrder() {
        // Spring's Ordered treats lower values as higher precedence, so -1 places this aspect
        // ahead of aspects with order 0 or the default lowest precedence.
        return -1;
    }

}
