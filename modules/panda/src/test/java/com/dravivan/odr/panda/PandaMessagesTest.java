/*
 * Checks that the disputes controller answers validation failures with the resolved text of
 * messages.properties rather than the message key. A global interface list that leaves the route
 * unguarded is stored first, a token is minted for role T_MSG, and the route is posted first with
 * an empty object and then with a body that is not valid JSON. The after-each hook removes the
 * list again.
 */
package com.dravivan.odr.panda;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.JWTTokenTypeEnums;
import com.dravivan.framework.security.JWTSecurityConfig;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.odr.user.api.dto.MenuInterfaceDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

/** Validation failures answer the texts of messages.properties, not their keys. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PandaMessagesTest {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JWTUtils jwtUtils;

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Test
    void aValidationFailureAnswersItsText() {
        // the cached global interface list does not hold the route, so it needs no role
        MenuInterfaceDTO other = new MenuInterfaceDTO();
        // Any path other than the disputes route would do, as long as the list is not empty.
        other.setPath("/panda/t-other");
        // The list goes in as a JSON string, in the same form the other gateway tests use for this
        // key.
        redisTemplate.opsForValue().set("INTERFACE", JSON.toJSONString(new ArrayList<>(Collections.singletonList(other))));
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // Role T_MSG is in no role list, so the request passes only because the route is
        // unguarded. The token expires in 60 seconds and carries no extra claims.
        headers.set(JWTSecurityConfig.TOKEN_HEADER, jwtUtils.generateJWTToken(new Date(System.currentTimeMillis() + 60000),
                "t-msg", "T_MSG", "PERSON", Collections.singletonList("T_MSG"), null, jwtSecret, 1, TimeUnit.MINUTES,
                JWTTokenTypeEnums.TOKEN));
        JSONObject answer = JSON.parseObject(rest.postForObject("/panda/disputes/queryDisputesList",
                new HttpEntity<>("{}", headers), String.class));
        assertThat(answer.getIntValue("code")).isEqualTo(1003);
        // A message still holding a "panda." key prefix would mean the lookup fell back to the
        // key.
        assertThat(answer.getString("message")).contains("纠纷查询状态不能为空").doesNotContain("panda.");
        // A lone brace cannot be parsed, so the request fails before any field is validated and
        // gets a different fixed message.
        answer = JSON.parseObject(rest.postForObject("/panda/disputes/queryDisputesList",
                new HttpEntity<>("{", headers), String.class));
        assertThat(answer.getString("message")).isEqualTo("参数不能为空");
    }

    @AfterEach
    void dropCachedInterfaces() {
        redisTemplate.delete("INTERFACE");
    }
}
