package com.dravivan.odr.admin.schedule.filter;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;

/**
 * 过滤器
 */

@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    /**
     * Runs on every consumer-side Dubbo call. It attaches appName from PlatformConfig.getSystem()
     * before invoking; the framework's filter then sends the job's app name (its parameter) instead
     * when one is set, so each outgoing request carries it to the provider.
     */
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        RpcContext.getContext().setAttachment("appName", PlatformConfig.getSystem());
        return super.invoke(invoker, invocation);
    }
}
