/*
 * Dubbo consumer-side filter, activated for the consumer group, that tags each outgoing RPC with
 * the caller's current Spring locale before handing off to the inherited ConsumerRequestFilter
 * logic.
 */
package com.dravivan.odr.gateway.basic.filter;

import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // The attachment is set before super.invoke so it travels with this call; a simplified
        // Chinese locale is sent as "zh_CN".
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());
        return super.invoke(invoker, invocation);
    }
}
