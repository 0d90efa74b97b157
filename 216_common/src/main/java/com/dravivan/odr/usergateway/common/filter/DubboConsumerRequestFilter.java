/*
 * Dubbo filter, activated on the consumer side, that attaches the current Spring locale to each
 * outgoing call and then hands the call to the parent ConsumerRequestFilter.
 */
package com.dravivan.odr.usergateway.common.filter;

import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.odr.usergateway.common.constants.UserGatewayConst;

import org.apache.dubbo.common.constants.CommonConstants;
import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcContext;
import org.apache.dubbo.rpc.RpcException;
import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = CommonConstants.CONSUMER)
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // 将当前语言环境传递给服务提供方
        RpcContext.getContext().setAttachment(UserGatewayConst.LANGUAGE, LocaleContextHolder.getLocale().toString());
        // The attachment must be set before super.invoke so that it travels with this call; its
        // value is Locale.toString(), for example zh_CN.
        return super.invoke(invoker, invocation);
    }
}
