/*
 * Turns failed DubboResult values, returned from methods under the mastiff service packages, into
 * APIBusinessException. The around advice runs the target and asserts the result is non-null. A
 * successful result is returned unchanged. PARAM_ERROR becomes ILLEGAL_PARAMETER, SOURCE_NOT_FOUND
 * and METHOD_NOT_SUPPORTED become RESULT_EMPTY, and any other failure code becomes UNEXCEPTED;
 * each exception keeps the result's message.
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
import org.springframework.stereotype.Component;

@Aspect
@Component
public class DubboInterceptor {
    /**
     * Matches methods declared to return DubboResult anywhere under the service package, excluding
     * caseUserRegister, whose failed results therefore reach its caller unchanged.
     */
    @Around("execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service..*(..)) && "
            + "!execution(com.dravivan.framework.domain.DubboResult com.dravivan.odr.mastiff.service.backend.user.impl.UserDubboServiceImpl.caseUserRegister(..))")
    public Object around(ProceedingJoinPoint point) throws Throwable {

        Object res = point.proceed();

        // A null result from the target is reported as an internal error.
        AssertUtils.assertNotNull(res, APIResultCodeEnums.UNEXCEPTED, "内部系统异常");

        // The pointcut already restricts matches to DubboResult return types, so a non-null result
        // normally takes this branch.
        if (res instanceof DubboResult) {

            DubboResult<?> dubboRes = (DubboResult<?>)res;

            if (dubboRes.isSuccess()) {
                return res;
            }

            // 以下是非正常返回结果做异常处理
            if (dubboRes.getCode() == DubboResultCodeEnums.PARAM_ERROR.value()) {
                // Example: a PARAM_ERROR result carrying message m becomes an ILLEGAL_PARAMETER
                // exception carrying m.
                throw new APIBusinessException(APIResultCodeEnums.ILLEGAL_PARAMETER, dubboRes.getMessage());
            }
            else if (dubboRes.getCode() == DubboResultCodeEnums.SOURCE_NOT_FOUND.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }
            else if (dubboRes.getCode() == DubboResultCodeEnums.METHOD_NOT_SUPPORTED.value()) {
                throw new APIBusinessException(APIResultCodeEnums.RESULT_EMPTY, dubboRes.getMessage());
            }

            // 除上述已知业务异常外，其他所有子系统的业务异常均由本系统转为内部系统异常
            throw new APIBusinessException(APIResultCodeEnums.UNEXCEPTED, dubboRes.getMessage());
        }

        return res;
    }
}
