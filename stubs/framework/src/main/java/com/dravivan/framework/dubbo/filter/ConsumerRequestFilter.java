// Replaces the maker's shared framework library class ConsumerRequestFilter.
package com.dravivan.framework.dubbo.filter;

import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.CTypeContextHolder;
import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.util.RequestIdUtils;
import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.util.ClassUtils;

import java.util.Arrays;

/**
 * Dubbo consumer filter: sends the caller's app name, client type, request id, platform and signed-in
 * JWT user (id, name, person type, roles) to the provider as RpcContext attachments (read back by
 * ProviderRequestFilter). Subclasses override
 * either invoke method (org.apache or com.alibaba types) and call super.invoke.
 */
@Activate(group = CommonConstants.CONSUMER)
public class ConsumerRequestFilter implements Filter {

    public static final String APP_NAME = "appName";
    public static final String C_TYPE = "cType";
    public static final String REQUEST_ID = "requestId";
    public static final String PLATFORM = "platform";
    public static final String USER_ID = "userId";
    public static final String USER_NAME = "userName";
    public static final String PERSON_TYPE = "personType";
    public static final String ROLES = "roles";

    /** Spring Security is optional: programs without it carry no login user. */
    static final boolean SECURITY = ClassUtils.isPresent("org.springframework.security.core.context.SecurityContextHolder",
            ConsumerRequestFilter.class.getClassLoader());

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext context = RpcContext.getContext();
        put(context, APP_NAME, AppNameContextHolder.getAppName());
        put(context, C_TYPE, CTypeContextHolder.getCType());
        String requestId = RequestIdUtils.getRequestId();
        put(context, REQUEST_ID, requestId != null ? requestId : RequestIdUtils.generateDefaultRequestId());
        put(context, PLATFORM, PlatformConfig.getPlatform());
        if (SECURITY) {
            LoginUser.put(context);
        }
        return invoker.invoke(invocation);
    }

    private static void put(RpcContext context, String key, String value) {
        if (value != null) {
            context.setAttachment(key, value);
        }
    }

    /** The signed-in JWT user of this thread, as attachments and back. */
    static final class LoginUser {

        static void put(RpcContext context) {
            Authentication authentication = SecurityContextHolder.getContext().getAuthentication();
            if (authentication instanceof JWTAuthenticationToken) {
                JWTAuthenticationToken user = (JWTAuthenticationToken) authentication;
                ConsumerRequestFilter.put(context, USER_ID, user.getUserId());
                ConsumerRequestFilter.put(context, USER_NAME, user.getUserName());
                ConsumerRequestFilter.put(context, PERSON_TYPE, user.getPersonType());
                ConsumerRequestFilter.put(context, ROLES, String.join(",", user.getRoles()));
            }
        }

        /** Signs the attachments' user in for this thread; answers the context to restore after the call. */
        static Object take(RpcContext context) {
            SecurityContext previous = SecurityContextHolder.getContext();
            String userId = context.getAttachment(USER_ID);
            if (userId != null && !userId.isEmpty()) {
                String roles = context.getAttachment(ROLES);
                SecurityContext signedIn = SecurityContextHolder.createEmptyContext();
                signedIn.setAuthentication(new JWTAuthenticationToken(userId, context.getAttachment(USER_NAME),
                        context.getAttachment(PERSON_TYPE),
                        roles == null || roles.isEmpty() ? null : Arrays.asList(roles.split(",")), null, null));
                SecurityContextHolder.setContext(signedIn);
            }
            return previous;
        }

        static void restore(Object previous) {
            SecurityContextHolder.setContext((SecurityContext) previous);
        }
    }
}
