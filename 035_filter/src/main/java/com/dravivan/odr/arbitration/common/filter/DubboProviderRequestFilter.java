/*
 * Binds the locale the consumer sent as an attachment to the serving thread through Spring's
 * LocaleContextHolder before the service method runs.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.dravivan.framework.dubbo.filter.ProviderRequestFilter;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.util.StringUtils;

/**
 * The provider group applies this filter to incoming calls.
 */
@Activate(group = "provider")
public class DubboProviderRequestFilter extends ProviderRequestFilter {

    /**
     * Sets the locale from the consumer's "LANGUAGE" attachment, if present.
     */
    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Without the attachment, the thread's existing locale is kept.
        if (null != RpcContext.getContext().getAttachment("LANGUAGE")) {
            // parseLocaleString turns "en_US" back into language en and country US, matching the
            // consumer's toString form.
            LocaleContextHolder.setLocale(StringUtils.parseLocaleString(RpcContext.getContext().getAttachment("LANGUAGE")));
        }
        return invoker.invoke(invocation);
    }
}
