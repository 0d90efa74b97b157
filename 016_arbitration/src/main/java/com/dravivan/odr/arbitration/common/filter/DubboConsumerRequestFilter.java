/*
 * Copies the calling thread's language from SessionContextHolder into each outgoing Dubbo call as
 * the "LANGUAGE" attachment, so the provider side can restore it before its own handling runs.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.arbitration.common.utils.SessionContextHolder;

@Activate(group = {"consumer"})
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Set before super.invoke, so the attachment is already in the RPC context by the time the
        // rest of the filter chain runs.
        RpcContext.getContext().setAttachment("LANGUAGE", SessionContextHolder.getLanguage());
        return super.invoke(invoker, invocation);
    }
}
