/*
 * Serializes a numeric string field as a JSON string with exactly two decimals, for example "3" as
 * "3.00" and "1.5" as "1.50"; a blank value is written unchanged.
 */
package com.dravivan.odr.referee.util;

import com.dravivan.framework.util.StringUtils;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.text.DecimalFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * CustomerDoubleSerialize
 */
public class CustomerDoubleSerialize extends JsonSerializer<String> {
    private static final Logger log = LoggerFactory.getLogger(CustomerDoubleSerialize.class);

    private DecimalFormat df=new DecimalFormat("0.00");

    @Override
    public void serialize(String value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException {
        log.debug("CustomerDoubleSerialize arg0 = {}", value);
        if (StringUtils.isNotBlank(value)) {
            Double dd=Double.parseDouble(value);
            // The shared format is cloned on each call because DecimalFormat is not thread-safe
            // and one serializer may serve several threads; a non-numeric value makes parseDouble
            // throw NumberFormatException.
            jsonGenerator.writeString(((DecimalFormat) this.df.clone()).format(dd));
        }
        else {
            jsonGenerator.writeString(value);
        }
    }
}
