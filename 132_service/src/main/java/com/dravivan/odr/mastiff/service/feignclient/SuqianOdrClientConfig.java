/*
 * Builds the SuqianOdrClient Feign proxy by hand against the configured base URL, using fastjson
 * for both request and response bodies.
 */
package com.dravivan.odr.mastiff.service.feignclient;

import com.alibaba.fastjson.JSON;

import feign.Feign;
import feign.Util;

import java.nio.charset.StandardCharsets;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * SuqianOdrClient (Feign RequestLine client) against the address in mastiff.suqianOdrUrl, JSON by fastjson.
 */
@Configuration
public class SuqianOdrClientConfig {

    /**
     * Resolved at startup; with no default given, a missing mastiff.suqianOdrUrl property makes
     * bean creation fail.
     */
    @Value("${mastiff.suqianOdrUrl}")
    private String suqianOdrUrl;

    @Bean
    public SuqianOdrClient suqianOdrClient() {
        // Request objects are serialised to JSON strings. The decoder reads the response body as
        // UTF-8 and parses it into the method's declared return type.
        return Feign.builder()
                .encoder((object, bodyType, template) -> template.body(JSON.toJSONString(object)))
                .decoder((response, type) -> JSON.parseObject(Util.toString(response.body().asReader(StandardCharsets.UTF_8)), type))
                .target(SuqianOdrClient.class, suqianOdrUrl);
    }
}
