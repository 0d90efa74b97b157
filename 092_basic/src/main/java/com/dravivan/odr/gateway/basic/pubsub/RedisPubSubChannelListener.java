/*
 * Subscribes a RedisReceiveMsg bean to the ws_session_channel Redis pub/sub channel. The adapter
 * bean wraps the receiver and is injected into the container. The container listens over the given
 * connection factory and hands each message to the adapter.
 */
package com.dravivan.odr.gateway.basic.pubsub;

import java.util.Collections;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;

@Configuration
public class RedisPubSubChannelListener {

    private static final Logger log = LoggerFactory.getLogger(RedisPubSubChannelListener.class);

    /**
     * redis消息监听器容器
     */
    @Bean
    public RedisMessageListenerContainer smsMessageListener(RedisConnectionFactory redisConnectionFactory,
                                                            MessageListenerAdapter messageListenerAdapter) {

        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(redisConnectionFactory);

        // A PatternTopic without wildcards matches only this exact channel name.
        container.addMessageListener(messageListenerAdapter, Collections.singletonList(new PatternTopic("ws_session_channel")));
        return container;
    }

    @Bean
    MessageListenerAdapter listenerAdapter(RedisReceiveMsg receiver) {
        // The adapter calls handlerMessageSubscribed by name and passes the payload, which its
        // default serializer has converted to a String.
        return new MessageListenerAdapter(receiver, "handlerMessageSubscribed");
    }

}
