/*
 * Provider-side counterpart of the consumer filter: reads the "LANGUAGE" attachment of each
 * incoming Dubbo call into SessionContextHolder, so code running on this thread sees the caller's
 * language.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ProviderRequestFilter;
import com.dravivan.odr.arbitration.common.utils.SessionContextHolder;

@Activate(group = {"provider"})
public class DubboProviderRequestFilter extends ProviderRequestFilter {
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Done before super.invoke, so the language is set for the whole call on this thread;
        // ArbitrationMsgUtils treats a blank value as absent and falls back to Spring's locale.
        SessionContextHolder.setLanguage(RpcContext.getContext().getAttachment("LANGUAGE"));
        return super.invoke(invoker, invocation);
    }
}
