/*
 * Copies the caller's Spring locale into each outgoing Dubbo call so the provider side can restore
 * it from the same key.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * The consumer group applies this filter to outgoing calls.
 */
@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    /**
     * Passes the current locale to the provider as the "LANGUAGE" attachment.
     */
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Must run before invoke so the value travels with this call; a US English locale becomes
        // "en_US".
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());
        return invoker.invoke(invocation);
    }
}
