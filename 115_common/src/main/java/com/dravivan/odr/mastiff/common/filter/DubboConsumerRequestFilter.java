/*
 * Before each consumer-side Dubbo call, puts the current locale and, if a third-party app is held,
 * its JSON form into the RPC context attachments, then passes the call on to the parent filter.
 */
package com.dravivan.odr.mastiff.common.filter;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;

import java.util.Objects;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * 在每个Dubbo接口请求之前，自动放入语言环境信息，这样在Provider可以获取到语言环境。如：zh_CN
 *
 */
@Activate(group = "consumer")
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // Set unconditionally, so every outgoing call carries a LANGUAGE attachment.
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());

        // With no app held, the thirdPartyConfig attachment is simply not added.
        if (!Objects.isNull(ThirdpartyAppContextHolder.getApp())) {
            RpcContext.getContext().setAttachment("thirdPartyConfig",
                    JSONObject.toJSONString(ThirdpartyAppContextHolder.getApp()));
        }
        // Attachments are set before handing off, and the parent's result is returned unchanged.
        return super.invoke(invoker, invocation);
    }
}
