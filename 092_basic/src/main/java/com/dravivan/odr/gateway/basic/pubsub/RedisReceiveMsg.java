/*
 * Receiver contract that the Redis listener adapter calls with each message string.
 */
package com.dravivan.odr.gateway.basic.pubsub;

import org.springframework.stereotype.Component;

@Component
public interface RedisReceiveMsg {

    /**
     * 处理订阅的消息
     */
    void handlerMessageSubscribed(String message);
    
}
