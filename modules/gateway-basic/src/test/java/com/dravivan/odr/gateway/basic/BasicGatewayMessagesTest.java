/*
 * Starts the basic gateway on a random port and posts a transcript to a room id no member has
 * joined. It then checks that the answer's message field holds the expected Chinese text exactly,
 * which fails if the properties file is read with the wrong charset.
 */
package com.dravivan.odr.gateway.basic;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** The gateway's message texts (il8n/messages.properties, UTF-8) reach the caller ungarbled. */
@SpringBootTest(classes = BasicGatewayApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BasicGatewayMessagesTest {

    @Autowired
    private TestRestTemplate rest;

    /** A transcript for a room no member of this gateway is in. */
    @Test
    void aTranscriptForAnUnknownRoomAnswersRoomNotExists() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The only header besides the content type; no login token is sent to this thirdParty
        // route.
        headers.set("appName", "odr");
        String answer = rest.postForObject("/basicGateway/thirdParty/receiveMessage/t-no-room",
                new HttpEntity<>("{\"text\":\"你好\"}", headers), String.class);
        assertThat(JSON.parseObject(answer).getString("message")).isEqualTo("房间不存在");
    }
}
