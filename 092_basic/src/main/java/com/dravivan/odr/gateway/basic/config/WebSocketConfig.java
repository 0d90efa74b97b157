/*
 * Maps five WebSocket handlers to their paths under /basicGateway. Each handler accepts only the
 * configured origin and passes through the same RoomHandshakeInterceptor before the connection
 * opens. The class also sets the message buffer sizes of the servlet WebSocket container. The
 * handlers and the interceptor are injected beans whose behaviour lives in their own classes.
 */
package com.dravivan.odr.gateway.basic.config;

import com.dravivan.odr.gateway.basic.handler.ChatRoomHandler;
import com.dravivan.odr.gateway.basic.handler.InLitigationHandler;
import com.dravivan.odr.gateway.basic.handler.ManualConsultationHandler;
import com.dravivan.odr.gateway.basic.handler.PlatformChatRoomHandler;
import com.dravivan.odr.gateway.basic.handler.RoomHandler;
import com.dravivan.odr.gateway.basic.interceptor.RoomHandshakeInterceptor;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.socket.config.annotation.EnableWebSocket;
import org.springframework.web.socket.config.annotation.WebSocketConfigurer;
import org.springframework.web.socket.config.annotation.WebSocketHandlerRegistry;
import org.springframework.web.socket.server.standard.ServletServerContainerFactoryBean;

/**
 * title: 实现WebSocketConfigurer接口的类
 *
 */
@Configuration
@EnableWebSocket
public class WebSocketConfig implements WebSocketConfigurer {

    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    @Resource
    private RoomHandler roomHandler;

    @Resource
    private InLitigationHandler inLitigationHandler;

    @Resource
    private RoomHandshakeInterceptor roomInterceptor;

    @Resource
    private ChatRoomHandler chatRoomHandler;

    @Resource
    private PlatformChatRoomHandler platformChatRoomHandler;

    @Resource
    private ManualConsultationHandler manualConsultationHandler;


    @Override
    public void registerWebSocketHandlers(WebSocketHandlerRegistry registry) {
        // The ** suffix matches any trailing segments, so /basicGateway/joinRoom/abc/1 reaches
        // roomHandler. Each of these five paths is also in the security ignore list.
        registry.addHandler(roomHandler, "/basicGateway/joinRoom/**")
                .setAllowedOrigins(allowCorsOrigin)
                .addInterceptors(roomInterceptor);
        registry.addHandler(inLitigationHandler, "/basicGateway/inLitigation/**")
                .setAllowedOrigins(allowCorsOrigin)
                .addInterceptors(roomInterceptor);

        registry.addHandler(chatRoomHandler, "/basicGateway/chatRoom/**")
                .setAllowedOrigins(allowCorsOrigin)
                .addInterceptors(roomInterceptor);

        // /basicGateway/platform/chatRoom/x does not match the chatRoom pattern above, whose
        // prefix is /basicGateway/chatRoom, so the two chat handlers never compete for a path.
        registry.addHandler(platformChatRoomHandler, "/basicGateway/platform/chatRoom/**")
                .setAllowedOrigins(allowCorsOrigin)
                .addInterceptors(roomInterceptor);

        registry.addHandler(manualConsultationHandler, "/basicGateway/manualConsultation/**")
                .setAllowedOrigins(allowCorsOrigin)
                .addInterceptors(roomInterceptor);
    }

    /**
     * At startup this factory bean configures the standard servlet WebSocket container with the
     * limits set inside it.
     */
    @Bean
    public ServletServerContainerFactoryBean createWebSocketContainer() {
        ServletServerContainerFactoryBean container = new ServletServerContainerFactoryBean();
        // Caps the buffers for incoming text and binary messages at 8192 each. A message above
        // this size cannot be buffered whole, so allowing larger chat messages means raising both
        // values.
        container.setMaxTextMessageBufferSize(8192);
        container.setMaxBinaryMessageBufferSize(8192);
        return container;
    }

}
