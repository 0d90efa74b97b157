package com.dravivan.odr.arbitration;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** Validation failures answer the texts of messages.properties, not their keys. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ArbitrationMessagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void aValidationFailureAnswersItsText() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        headers.set("appName", "odr");
        JSONObject answer = JSON.parseObject(rest.postForObject("/arbit/suit/saveSuit", new HttpEntity<>("{}", headers), String.class));
        assertThat(answer.getString("message")).contains("法院名称不能为空", "案件类型不能为空").doesNotContain("notBlank");
    }
}
