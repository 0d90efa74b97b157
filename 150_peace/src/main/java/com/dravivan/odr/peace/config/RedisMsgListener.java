/*
 * Connects Redis pub/sub to the service. The container bean subscribes to the topic imToPeace over
 * the connection factory qualified as getConnectionFactory. The adapter bean then passes each
 * message received there to RedisReceiver's userLeaveMeeting method. Spring builds the adapter
 * before the container because the container method takes it as a parameter.
 */
package com.dravivan.odr.peace.config;

import com.dravivan.odr.peace.service.consumer.RedisReceiver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.listener.PatternTopic;
import org.springframework.data.redis.listener.RedisMessageListenerContainer;
import org.springframework.data.redis.listener.adapter.MessageListenerAdapter;

/**
 * @Description 创建消息监听器容器
 */
@Configuration
public class RedisMsgListener {

    private static final Logger log = LoggerFactory.getLogger(RedisMsgListener.class);

    /**
     * redis 消息监听器容器
     * 可以添加多个监听不同话题的 redis 监听器，只需要把消息监听器和相应的消息订阅处理器绑定，该消息监听器
     * 通过反射技术调用消息订阅处理器的相关方法进行一些业务处理
     *
     * @return
     */
    @Bean
    RedisMessageListenerContainer container(@Qualifier("getConnectionFactory") RedisConnectionFactory connectionFactory,
            MessageListenerAdapter listenerAdapter) {
        RedisMessageListenerContainer container = new RedisMessageListenerContainer();
        container.setConnectionFactory(connectionFactory);
        // 可以添加多个 messageListener，配置不同的交换机
        container.addMessageListener(listenerAdapter, new PatternTopic("imToPeace"));
        return container;
    }

    /**
     * 消息监听适配器，绑定消息处理器，利用反射技术调用消息处理器的业务方法
     *
     * @return
     */
    @Bean
    MessageListenerAdapter listenerAdapter(RedisReceiver redisReceiver) {
        System.out.println("消息适配器进来了");
        // The handler is looked up by reflection from this method name when a message arrives, so
        // renaming userLeaveMeeting in RedisReceiver without changing this string breaks delivery.
        return new MessageListenerAdapter(redisReceiver, "userLeaveMeeting");
    }
}
