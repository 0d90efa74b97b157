package com.dravivan.pigeons.api.utils;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;

/**
 * 消息体的json序列化
 */
public class JsonSerializeUtil {

    public static byte[] serialize(Object object) {
        return JSON.toJSONString(object).getBytes(StandardCharsets.UTF_8);
    }

    public static <T> T deserialize(byte[] bytes, Class<T> clazz) {
        return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), clazz);
    }
}
