/*
 * Reads the LANGUAGE attachment of each incoming Dubbo provider call, sets a value like zh_CN as
 * Spring's thread-bound locale, then passes the call on.
 */
package com.dravivan.odr.arbitration.common.filter;

import com.dravivan.framework.dubbo.filter.ProviderRequestFilter;

import java.util.Locale;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = "provider")
public class DubboProviderRequestFilter extends ProviderRequestFilter {

    private static final String LANG_AND_COUNTRY_SPLIT = "_";


    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        String lang = RpcContext.getContext().getAttachment("LANGUAGE");
        // Without an underscore the current locale stays as it is, and the call still proceeds.
        if (lang != null && lang.contains(LANG_AND_COUNTRY_SPLIT)) {
            // For zh_CN this gives language zh and country CN; any third part is ignored.
            String language = lang.split(LANG_AND_COUNTRY_SPLIT)[0];
            String country = lang.split(LANG_AND_COUNTRY_SPLIT)[1];
            LocaleContextHolder.setLocale(new Locale(language, country));
        }
        // The locale is set before delegating so the service code sees it.
        return invoker.invoke(invocation);
    }
}
