/*
 * Jackson serializer that writes a Date as its epoch milliseconds, a bare JSON number independent
 * of time zone; one second past the epoch becomes 1000.
 */
package com.dravivan.odr.arbitration.common.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.util.Date;

/**
 * 日期序列化为毫秒时间戳
 */
public class DateToLongSerializer extends JsonSerializer<Date> {

    @Override
    public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        gen.writeNumber(value.getTime());
    }
}
