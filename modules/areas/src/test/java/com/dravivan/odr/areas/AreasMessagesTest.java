/*
 * Starts the whole web application on a random port and posts a malformed JSON body to one
 * endpoint through TestRestTemplate, then checks that the refusal carries the resolved message
 * text.
 */
package com.dravivan.odr.areas;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** A refused request answers the text of messages.properties, not its key. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AreasMessagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void anUnreadableBodyAnswersItsText() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A lone opening brace is not complete JSON, so the body cannot be read. The reply is
        // taken as a raw string so that fastjson can pull out its message field.
        String body = rest.postForObject("/areas/area/searchLowerLevelAreas", new HttpEntity<>("{", headers), String.class);
        assertThat(JSON.parseObject(body).getString("message")).isEqualTo("参数不能为空");
    }
}
