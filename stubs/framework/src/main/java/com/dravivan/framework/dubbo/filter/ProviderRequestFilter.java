// Replaces the maker's shared framework library class ProviderRequestFilter.
package com.dravivan.framework.dubbo.filter;

import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.CTypeContextHolder;
import com.dravivan.framework.util.RequestIdUtils;
import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;

/**
 * Dubbo provider filter: puts the attachments sent by ConsumerRequestFilter (app name, client
 * type, request id, signed-in user) into this thread's context holders for the time of the call.
 */
@Activate(group = CommonConstants.PROVIDER)
public class ProviderRequestFilter implements Filter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext context = RpcContext.getContext();
        AppNameContextHolder.setAppName(context.getAttachment(ConsumerRequestFilter.APP_NAME));
        CTypeContextHolder.setCType(context.getAttachment(ConsumerRequestFilter.C_TYPE));
        RequestIdUtils.setRequestId(context.getAttachment(ConsumerRequestFilter.REQUEST_ID));
        Object previousUser = ConsumerRequestFilter.SECURITY ? ConsumerRequestFilter.LoginUser.take(context) : null;
        try {
            return invoker.invoke(invocation);
        } finally {
            if (ConsumerRequestFilter.SECURITY) {
                ConsumerRequestFilter.LoginUser.restore(previousUser);
            }
            AppNameContextHolder.clear();
            CTypeContextHolder.clear();
            RequestIdUtils.removeRequestId();
        }
    }
}
