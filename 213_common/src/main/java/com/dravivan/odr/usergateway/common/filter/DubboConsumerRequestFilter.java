/*
 * Dubbo consumer-side filter that attaches the current Spring locale, as a string, to the RPC
 * context under the UserGatewayConst.LANGUAGE key, then hands the call on to the parent
 * ConsumerRequestFilter.
 */
package com.dravivan.odr.usergateway.common.filter;

import com.alibaba.dubbo.common.Constants;
import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.usergateway.common.constants.UserGatewayConst;

import org.springframework.context.i18n.LocaleContextHolder;

/**
 * dubbo请求增加链路
 */
@Activate(group = Constants.CONSUMER)
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation inv) throws RpcException {
        //增加国际化参数
        RpcContext.getContext().setAttachment(UserGatewayConst.LANGUAGE, LocaleContextHolder.getLocale().toString());
        // The attachment is set before delegating, so it is already in the context when the parent
        // filter continues the call.
        return super.invoke(invoker, inv);
    }
}
