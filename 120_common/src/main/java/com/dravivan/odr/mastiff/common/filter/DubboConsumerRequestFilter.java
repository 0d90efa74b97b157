/*
 * Tags each outgoing Dubbo call with the calling thread's locale and, when one is bound, the
 * third-party app serialized as JSON, then hands off to the inherited consumer filter.
 */
package com.dravivan.odr.mastiff.common.filter;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;

import java.util.Objects;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

@Activate(
        group = { "consumer" }
)
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {
    public DubboConsumerRequestFilter() {
    }

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Locale.toString gives a form such as "en_US".
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());
        // With no app bound, no thirdPartyConfig attachment is sent.
        if(!Objects.isNull(ThirdpartyAppContextHolder.getApp())){
            RpcContext.getContext().setAttachment("thirdPartyConfig", JSONObject.toJSONString(ThirdpartyAppContextHolder.getApp()));
        }
        // Attachments are set before this delegation so they travel with the call.
        return super.invoke(invoker, invocation);
    }
}
