/*
 * Dubbo consumer-side filter that, before each outgoing call, attaches the current thread's Spring
 * locale as the LANGUAGE attachment, so the provider can answer in the caller's language.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;

import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = { "consumer" })
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Locale.toString yields forms such as zh_CN, which the provider filter turns back into a
        // Locale with StringUtils.parseLocaleString.
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());
        return invoker.invoke(invocation);
    }

}
