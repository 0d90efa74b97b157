/*
 * Rewrites every key of a parsed JSON tree from underscore style to camel case and leaves the
 * values untouched. The text is parsed once with fastjson, convert then walks objects and arrays
 * recursively, and toCamelCase rewrites each key.
 */
package com.dravivan.odr.mastiff.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class JsonUtil {

    /**
     * JSON 串中所有键由下划线命名转为驼峰命名（递归处理对象与数组），返回 JSONObject 或 JSONArray
     */
    public static Object convertUnderlineToCamelCase(String json) {
        return convert(JSON.parse(json));
    }

    private static Object convert(Object value) {
        if (value instanceof JSONObject) {
            // The ordered JSONObject keeps keys in their input order. If two keys map to one camel
            // name, such as a_b and aB, the later one overwrites the earlier.
            JSONObject result = new JSONObject(true);
            for (Map.Entry<String, Object> entry : ((JSONObject) value).entrySet()) {
                result.put(toCamelCase(entry.getKey()), convert(entry.getValue()));
            }
            return result;
        }
        if (value instanceof JSONArray) {
            JSONArray result = new JSONArray();
            for (Object item : (JSONArray) value) {
                result.add(convert(item));
            }
            return result;
        }
        return value;
    }

    /**
     * An underscore after other characters capitalises the next character, and any other
     * underscores are dropped, so _user__name_ becomes userName.
     */
    private static String toCamelCase(String key) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : key.toCharArray()) {
            if (c == '_') {
                upper = sb.length() > 0;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
