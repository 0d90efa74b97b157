/*
 * Dubbo consumer filter that attaches the caller's current Spring locale to every outgoing RPC, so
 * downstream services can see the caller's language.
 */
package com.dravivan.odr.panda.common.filter;

import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.panda.common.constants.PandaConst;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

/**
 * Dubbo activates this filter automatically for consumer-side invocations only.
 */
@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {

        // The attachment is set before delegating to the chain, because it must be on the context
        // when the call is sent; a locale such as Chinese for China becomes the string zh_CN.
        RpcContext.getContext().setAttachment(PandaConst.LANGUAGE,LocaleContextHolder.getLocale().toString());
        System.out.println("panda服务往下游服务传递locale:" + LocaleContextHolder.getLocale().toString());

        return super.invoke(invoker, invocation);
    }
}
