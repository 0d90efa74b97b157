/*
 * Puts the caller thread's Spring locale into the Dubbo RPC context under the "LANGUAGE"
 * attachment on each consumer-side call, then hands the call on to the inherited consumer filter
 * logic.
 */
package com.dravivan.odr.mastiff.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;

import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // 把线程变量中LocaleContextHolder的本地化信息放在RpcContext
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());
        // The attachment is set before delegating, so it is already in the RpcContext when the
        // parent's invoke runs.
        return super.invoke(invoker, invocation);
    }
}
