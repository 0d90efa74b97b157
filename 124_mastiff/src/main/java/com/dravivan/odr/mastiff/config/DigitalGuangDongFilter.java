/*
 * A Dubbo filter, active on both the consumer and the provider side, that acts only on calls named
 * insertMediationCase. For those calls it attaches the appKey and orderId values held by
 * DigitalGuangDongUtil to the RPC context before the call and keeps the result message afterwards.
 * Every other call passes straight through.
 */
package com.dravivan.odr.mastiff.config;

import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Filter;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.DigitalGuangDongUtil;

/**
 * 调用insertMediationCase时附带appKey、orderId，并记录返回信息
 *
 */
@Activate(group = { "consumer", "provider" })
public class DigitalGuangDongFilter implements Filter {
    private static final String METHOD = "insertMediationCase";

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        // The name is matched case-insensitively, so "insertmediationcase" also qualifies.
        if (METHOD.equalsIgnoreCase(invocation.getMethodName())) {
            // The attachments are set on the current RpcContext just before invoke, so they travel
            // with this call.
            RpcContext.getContext().setAttachment(DigitalGuangDongUtil.appKey,
                    DigitalGuangDongUtil.APPS.get());
            RpcContext.getContext().setAttachment(DigitalGuangDongUtil.orderId,
                    DigitalGuangDongUtil.ORDERID.get());
            Result invoke = invoker.invoke(invocation);
            // When the call succeeds, the result value is cast to DubboResult, and its message is
            // stored in RESULT for reading after the call.
            if (!invoke.hasException()) {
                DigitalGuangDongUtil.RESULT.set(((DubboResult) invoke.getValue()).getMessage());
            }
            return invoke;
        }
        return invoker.invoke(invocation);
    }

}
