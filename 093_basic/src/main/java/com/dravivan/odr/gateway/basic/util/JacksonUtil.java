/*
 * Converts between objects and JSON with one shared mapper, logging and returning null on any
 * failure.
 */
package com.dravivan.odr.gateway.basic.util;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JSON 转换，失败时返回 null
 */
public class JacksonUtil {

    private static final Logger log = LoggerFactory.getLogger(JacksonUtil.class);

    /**
     * Unknown JSON properties are skipped instead of failing, so extra fields in the input do not
     * break parsing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static String toJSon(Object object) {
        try {
            return MAPPER.writeValueAsString(object);
        } catch (Exception e) {
            log.error("toJSon error", e);
            return null;
        }
    }

    public static <T> T toObject(String json, Class<T> clazz) {
        try {
            // A null return can mean a failed parse or the JSON literal null; callers cannot tell
            // these apart.
            return MAPPER.readValue(json, clazz);
        } catch (Exception e) {
            log.error("toObject error", e);
            return null;
        }
    }
}
