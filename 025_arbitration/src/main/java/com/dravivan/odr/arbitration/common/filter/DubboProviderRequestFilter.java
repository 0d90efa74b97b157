/*
 * Dubbo provider-side counterpart that reads the LANGUAGE attachment sent by consumers and
 * installs it as the thread's Spring locale before the service method runs, so message lookups
 * during the call follow the caller's language.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ProviderRequestFilter;

import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.util.StringUtils;

@Activate(group = { "provider" })
public class DubboProviderRequestFilter extends ProviderRequestFilter {
	
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // When no attachment arrives, the thread's existing LocaleContextHolder value is left
        // untouched rather than overwritten.
        if(null != RpcContext.getContext().getAttachment("LANGUAGE")){
            LocaleContextHolder.setLocale(StringUtils.parseLocaleString(RpcContext.getContext().getAttachment("LANGUAGE")));
        }
        return invoker.invoke(invocation);
    }

}
