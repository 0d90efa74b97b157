/*
 * Serializes any object to a JSON string through one shared ObjectMapper, turning Jackson's
 * checked exception into an unchecked one.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JacksonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 对象转JSON串 */
    public static String toJSon(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // Callers see only an IllegalArgumentException that wraps the original Jackson cause.
            throw new IllegalArgumentException(e);
        }
    }
}
