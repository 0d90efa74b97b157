/*
 * Serializes a response DTO to JSON with fastjson and sends it as a text frame over a Spring
 * WebSocket session. When the session or data is missing, the session is closed, or sending fails,
 * it logs the problem and returns instead of throwing.
 */
package com.dravivan.odr.gateway.basic.util;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.TextMessage;
import org.springframework.web.socket.WebSocketSession;

public class WebSocketUtils {

    private static final Logger log = LoggerFactory.getLogger(WebSocketUtils.class);

    public static void sendData(WebSocketSession session,
                                WebSocketResponseDTO<?> resData) {
        // Null input is logged and ignored rather than raising an error.
        if (session == null || resData == null) {
            log.error("session is null or res data is null");
            return;
        }
        try {
            if (session.isOpen()) {
                // With circular-reference detection off, an object reached twice is written out in
                // full each time, not as a fastjson reference marker.
                session.sendMessage(new TextMessage(
                        JSONObject.toJSONString(resData,
                                SerializerFeature.DisableCircularReferenceDetect)));
            } else {
                log.error("session is closed ,sessionId : {}", session.getId());
            }
        } catch (IOException e) {
            // A send failure is only logged, so the caller gets no signal that the message was
            // lost.
            log.error("send websocket data failed , session id: {} , error : ",
                    session.getId(), e);
        }
    }

}
