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
import com.dravivan.framework.util.RequestIdUtils;
import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;

/**
 * Dubbo consumer filter: sends the caller's app name, client type, request id and platform to the
 * provider as RpcContext attachments (read back by ProviderRequestFilter), and the service path as
 * the service name. Subclasses override
 * either invoke method (org.apache or com.alibaba types) and call super.invoke.
 */
@Activate(group = CommonConstants.CONSUMER)
public class ConsumerRequestFilter implements Filter {

    public static final String APP_NAME = "appName";
    public static final String C_TYPE = "cType";
    public static final String REQUEST_ID = "requestId";
    public static final String PLATFORM = "platform";
    private static final String INTERFACE = "interface";

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext context = RpcContext.getContext();
        put(context, APP_NAME, AppNameContextHolder.getAppName());
        put(context, C_TYPE, CTypeContextHolder.getCType());
        String requestId = RequestIdUtils.getRequestId();
        put(context, REQUEST_ID, requestId != null ? requestId : RequestIdUtils.generateDefaultRequestId());
        put(context, PLATFORM, PlatformConfig.getPlatform());
        // The provider finds the service by the name sent as "interface": the path of the reference's
        // url, so a gateway's Feign sub-interface referenced on its API's path reaches that API.
        put(context, INTERFACE, invoker.getUrl().getPath());
        return invoker.invoke(invocation);
    }

    private static void put(RpcContext context, String key, String value) {
        if (value != null) {
            context.setAttachment(key, value);
        }
    }
}
