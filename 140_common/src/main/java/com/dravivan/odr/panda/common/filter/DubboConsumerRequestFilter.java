/*
 * Runs on each outgoing Dubbo call from a consumer: it tags the call with the caller's current
 * locale, then hands it to the inherited consumer filter logic.
 */
package com.dravivan.odr.panda.common.filter;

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
        // Set before super.invoke so the attachment travels with this call; a Chinese-China locale
        // yields "zh_CN".
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());

        return super.invoke(invoker, invocation);
    }
}
