/*
 * A Dubbo filter, active on the consumer side, that copies caller context from the current thread
 * into RPC attachments and then hands the call to ConsumerRequestFilter's invoke. The current
 * locale is attached under LANGUAGE on every call. The third-party app from
 * ThirdpartyAppContextHolder is attached as JSON under thirdPartyConfig only when one is set. A
 * LoginUserDto built from the JWT authentication is attached as JSON under loginUser. All
 * attachments are set before super.invoke, so they travel with the outgoing call.
 */
package com.dravivan.odr.mastiff.common.filter;

import com.alibaba.dubbo.common.Constants;
import com.alibaba.dubbo.common.extension.Activate;
import com.alibaba.dubbo.rpc.Invocation;
import com.alibaba.dubbo.rpc.Invoker;
import com.alibaba.dubbo.rpc.Result;
import com.alibaba.dubbo.rpc.RpcContext;
import com.alibaba.dubbo.rpc.RpcException;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.dubbo.filter.ConsumerRequestFilter;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.referee.context.ThirdpartyAppContextHolder;
import com.dravivan.odr.referee.dto.LoginUserDto;

import java.util.Objects;

import org.apache.log4j.Logger;
import org.springframework.context.i18n.LocaleContextHolder;

@Activate(group = { Constants.CONSUMER})
public class DubboConsumerRequestFilter extends ConsumerRequestFilter {

    private static final Logger LOGGER=Logger.getLogger(DubboConsumerRequestFilter.class);

    @Override
    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {

        //设置国际化-语言环境
        RpcContext.getContext().setAttachment("LANGUAGE", LocaleContextHolder.getLocale().toString());

        // getApp is called twice, once for the null check and once for serialization, so both
        // calls must see the same value on this thread.
        if(!Objects.isNull(ThirdpartyAppContextHolder.getApp())){
            RpcContext.getContext().setAttachment("thirdPartyConfig", JSONObject.toJSONString(ThirdpartyAppContextHolder.getApp()));
        }

        try{
            // Any exception while reading the JWT or building the DTO is caught below, for example
            // when no user is authenticated. In that case loginUser is left unset and the call
            // still goes ahead.
            JWTAuthenticationToken jwtAuthentication = JWTContextUtil.getJWTAuthentication();
            LoginUserDto loginUserDTO = LoginUserDto.builder()
                    .userId(jwtAuthentication.getUserId())
                    .userName(jwtAuthentication.getUserName())
                    .roles(jwtAuthentication.getRoles())
                    .attributes(jwtAuthentication.getAttributes())
                    .personType(jwtAuthentication.getPersonType())//会员类型
                    .jwtToken(jwtAuthentication.getJwtToken())
                    .build();
            RpcContext.getContext().setAttachment("loginUser", JSONObject.toJSONString(loginUserDTO));
        } catch (Exception e) {
            LOGGER.info("用户未登录");
        }

        // The call is delegated even for anonymous callers, so providers must handle a missing
        // loginUser attachment.
        return super.invoke(invoker, invocation);
    }
}
