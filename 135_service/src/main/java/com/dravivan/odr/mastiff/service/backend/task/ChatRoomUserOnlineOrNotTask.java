/*
 * Wraps a single Redis key-existence check in a Callable, so it can be submitted to an executor
 * and awaited like any other task.
 */
package com.dravivan.odr.mastiff.service.backend.task;

import java.util.concurrent.Callable;

import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 判断聊天室用户是否在线：用户在线时其聊天室用户键存在于 Redis
 */
public class ChatRoomUserOnlineOrNotTask implements Callable<Boolean> {

    private final String chatRoomUserKey;

    private final StringRedisTemplate stringRedisTemplate;

    public ChatRoomUserOnlineOrNotTask(String chatRoomUserKey, StringRedisTemplate stringRedisTemplate) {
        this.chatRoomUserKey = chatRoomUserKey;
        this.stringRedisTemplate = stringRedisTemplate;
    }

    @Override
    public Boolean call() {
        // hasKey returns a Boolean that may be null; comparing with TRUE maps null to false, so an
        // unclear answer counts as offline.
        return Boolean.TRUE.equals(stringRedisTemplate.hasKey(chatRoomUserKey));
    }
}
