/*
 * Checks a `fileSec` request parameter before any method annotated with `FileSecurity` runs. The
 * before advice reads the parameter from the servlet request bound to the current thread. An empty
 * value calls `AssertUtils.assertTrue(false, …)` with `INTERFACE_NOT_AUTHORIZED`. A non-empty
 * value is passed with the configured secret to `jwtUtils.generateAuthenticationToken`, and any
 * exception from that call gets the same `INTERFACE_NOT_AUTHORIZED` assertion.
 */
package com.dravivan.odr.usergateway.aspect;

import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.referee.enums.SendThirdpartyErrorEnum;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@Aspect
public class FileAspect {
    
    private static final Logger log = LoggerFactory.getLogger(FileAspect.class);
    /**
     * Secret read from the `jwt.auth.secret` property; it is the key handed to the token call
     * along with `fileSec`.
     */
    @Value("${jwt.auth.secret}")
    private String authJwtSecret;
    @Autowired
    private JWTUtils jwtUtils;
    
    // 设置切入点,注解
    @Pointcut("@annotation(com.dravivan.odr.usergateway.annotation.FileSecurity)")
    public void pointcut() {
        
    }
    
    @Before("pointcut()")
    public void dubboContext(JoinPoint jp) {
        // The request comes from `RequestContextHolder`, so this advice relies on running on a
        // thread that is serving a servlet request.
        ServletRequestAttributes requestAttributes = (ServletRequestAttributes) RequestContextHolder
                .getRequestAttributes();
        HttpServletRequest request = requestAttributes.getRequest();
        String fileSec = request.getParameter("fileSec");
        
        log.info("开始验证权限=================================================");
        if (StringUtils.isEmpty(fileSec)) {
            AssertUtils.assertTrue(false, SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED,
                    SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED.desc());
        }
        try {
            // The returned value is discarded; only whether this call throws decides if the
            // advised method may proceed.
            jwtUtils.generateAuthenticationToken(fileSec, authJwtSecret);
        } catch (Exception e) {
            AssertUtils.assertTrue(false, SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED,
                    SendThirdpartyErrorEnum.INTERFACE_NOT_AUTHORIZED.desc());
        }
    }
    
}
