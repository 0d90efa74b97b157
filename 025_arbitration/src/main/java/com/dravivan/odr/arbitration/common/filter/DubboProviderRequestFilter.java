package com.dravivan.odr.arbitration.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ProviderRequestFilter;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = { "provider" })
public class DubboProviderRequestFilter extends ProviderRequestFilter {
	
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Without the attachment, the locale already set on this thread is left unchanged.
        if(null != RpcContext.getContext().getAttachment("LANGUAGE")){
            // new Locale("zh_CN") takes the whole string as the language, so the country part is
            // not split out.
            LocaleContextHolder.setLocale(new Locale(RpcContext.getContext().getAttachment("LANGUAGE")));
        }
        return invoker.invoke(invocation);
    }

}
