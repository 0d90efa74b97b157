package com.dravivan.odr.peace.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.peace.service.UnreadMessageService;

import javax.annotation.Resource;

import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 未读消息计数缓存（Redis）：每个聊天室（groupId）一个哈希，按接收方计未读数，并记下最后一条消息
 */
@Service
public class UnreadMessageServiceImpl implements UnreadMessageService {

    private static final String UNREAD_COUNT_KEY = "peace_unread_count:";

    private static final String LAST_MESSAGE_KEY = "peace_unread_last_message:";

    @Resource
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public DubboResult incrUnreadCountCache(String userId, String receiverId, String groupId, String sseClientId,
                                            String msgId, String type) {
        stringRedisTemplate.opsForHash().increment(UNREAD_COUNT_KEY + groupId, receiverId, 1);
        JSONObject last = new JSONObject();
        last.put("sender", userId);
        last.put("content", sseClientId);
        last.put("messageType", msgId);
        last.put("messageResource", type);
        last.put("time", System.currentTimeMillis());
        stringRedisTemplate.opsForHash().put(LAST_MESSAGE_KEY + groupId, receiverId, last.toJSONString());
        return DubboResultBuilder.success(null);
    }
}
