/*
 * Copies same-named properties by serializing to JSON with fastjson and parsing into the target
 * class; a null source gives null.
 */
package com.dravivan.odr.areas.utils;

import com.alibaba.fastjson.JSON;

/**
 * 对象转换：按同名属性经json转换
 */
public class ObjectConvertUtil {

    public static <T> T convertObject(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(source), clazz);
    }
}
