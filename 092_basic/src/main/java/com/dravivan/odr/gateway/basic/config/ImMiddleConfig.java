/*
 * Builds the IM middle-layer Feign client by hand, at the configured URL, using fastjson for both
 * request and response bodies.
 */
package com.dravivan.odr.gateway.basic.config;

import com.alibaba.fastjson.JSON;
import com.dravivan.odr.gateway.basic.properties.ImMiddleProperties;
import com.dravivan.odr.gateway.basic.service.feignclient.ImMiddleClient;

import feign.Feign;
import feign.Util;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * IM中间层客户端：地址取 thirdparty.immiddle.url，请求与响应为 JSON
 */
@Configuration
public class ImMiddleConfig {

    @Bean
    public ImMiddleClient imMiddleClient(ImMiddleProperties imMiddleProperties) {
        return Feign.builder()
                .encoder((object, bodyType, template) -> template.body(JSON.toJSONString(object)))
                .decoder((response, type) -> JSON.parseObject(Util.toString(response.body().asReader(Util.UTF_8)), type))
                .target(ImMiddleClient.class, imMiddleProperties.getUrl());
    }
}
