/*
 * After a successful userLogin* call, updates the user's login log for the PC client. The target
 * runs first, and the user id comes from its DubboResult. A row returned by the mapper for this
 * user and client type gets a logout time and minutes online, then a fresh row is inserted.
 * Recording errors are logged, and the target's result is returned unchanged.
 */
package com.dravivan.odr.user.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.dao.mapper.UserLoginLogMapper;
import com.dravivan.odr.user.domain.UserLoginLog;

import java.util.Date;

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
public class UserLoginInterceptor implements Ordered {
    private static final Logger log = LoggerFactory.getLogger(UserLoginInterceptor.class);

    @Resource
    UserLoginLogMapper userLoginLogMapper;

    @SuppressWarnings("unchecked")
    @Around("execution(* com.dravivan.odr.user.api.UserServiceApi.userLogin*(..))")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        log.info("around");
        Object result = joinPoint.proceed();
        try {
            DubboResult<LoginInfoResDTO> loginResult = (DubboResult<LoginInfoResDTO>)result;
            boolean success = loginResult.isSuccess();
            if(!success){
                return loginResult;
            }
            //之前的状态改变
            String cType="PC";
            LoginInfoResDTO data = loginResult.getData();
            String userId = data.getUserInfo().getUserId()+"";
            UserLoginLog loginLog = userLoginLogMapper.selectNewOneLogoutTimeIsnull(cType, userId);
            Date now = new Date();
            if (loginLog != null) {
                Date createTime = loginLog.getCreateTime();
                loginLog.setLogoutTime(now);
                // Integer division truncates to whole minutes; for example, a 150000 ms session
                // gives 2.
                long onlineTime = (now.getTime() - createTime.getTime())/(60*1000);
                loginLog.setOnlineDuration(onlineTime);
                userLoginLogMapper.updateByPrimaryKeySelective(loginLog );
            }
            //增加新的状态
            UserLoginLog record = new UserLoginLog(userId);
            record.setClientType(cType  );
            userLoginLogMapper.insertSelective(record );
        } catch (Exception e) {
            log.error("record user login log error", e);
        }

        return result;
    }

    @Override
    public int getOrder() {
        // This has the same order as AuthInterceptor, so both run outside
        // DubboExceptionInterceptor.
        return -2;
    }

}
