/*
 * Validates WebSocket handshakes for rooms and passes their parameters on to the session. The
 * query string is parsed into a map and a JWTToken is required. The room id is cut from the last
 * path segment. Token, room id, appName, roomType and a watcher flag are stored in the handshake
 * attributes, which the WebSocket handler later reads. Returning false from beforeHandshake
 * rejects the connection.
 */
package com.dravivan.odr.gateway.basic.interceptor;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.socket.WebSocketHandler;
import org.springframework.web.socket.server.HandshakeInterceptor;

@Component
public class RoomHandshakeInterceptor implements HandshakeInterceptor {

    private static final Logger log = LoggerFactory.getLogger(RoomHandshakeInterceptor.class);

    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Override
    public boolean beforeHandshake(ServerHttpRequest request, ServerHttpResponse response,
                                   WebSocketHandler wsHandler, Map<String, Object> attributes) throws Exception {

        URI uri = request.getURI();
        log.info("uri={}", uri.getPath());
        // Decoded as UTF-8; a name sent twice keeps only its last value once the pairs are put
        // into paramMap.
        List<NameValuePair> params = URLEncodedUtils.parse(uri, StandardCharsets.UTF_8);
        if (!CollectionUtils.isEmpty(params)) {
            log.info(" ====== RoomHandshakeInterceptor.beforeHandshake~paramMap:{} ======", maskToken(params));
        }
        Map<String, String> paramMap = new HashMap<>();
        // 通过lambda 得到参数
        params.forEach(nv -> paramMap.put(nv.getName(), nv.getValue()));
        log.info(" ====== RoomHandshakeInterceptor.beforeHandshake~paramMap:{} ======", maskToken(params));
        // 获取JWTToken
        String jwtToken = paramMap.get("JWTToken");
        String appName = paramMap.get("appName");
        // roomType defaults to "0" only when the parameter is absent; a roomType sent with an
        // empty value replaces the default as it is.
        String roomType = String.valueOf(0);
        if (paramMap.containsKey("roomType")) {
            roomType = paramMap.get("roomType");
        }

        if (!StringUtils.hasText(jwtToken)) {
            log.error("jwtToken为空, websocket握手失败");
            return false;
        }
        // roomId
        String url = uri.toString();
        // A non-empty token can only come from the query string, so "?" is present here. The id is
        // the text between the last slash and the "?": for example, /ws/room/42?JWTToken=t gives
        // 42.
        String roomId = url.substring(url.lastIndexOf("/") + 1, url.indexOf("?"));
        if (!StringUtils.hasText(roomId)) {
            log.error("roomId为空, websocket握手失败");
            return false;
        }

        String roomWatcherStr = paramMap.get("watcher");

        // 把得到的参数放入 WebSocket 会话属性中
        attributes.put("roomId", roomId);
        attributes.put("JWTToken", jwtToken);
        attributes.put("appName", appName);
        attributes.put("roomType", roomType);

        // Stored as a Boolean that is true only for "true" in any letter case, and false for any
        // other value or when the parameter is absent.
        attributes.put("watcher", StringUtils.isEmpty(roomWatcherStr) ? false : Boolean.valueOf(roomWatcherStr));
        return true;
    }

    @Override
    public void afterHandshake(ServerHttpRequest request, ServerHttpResponse response, WebSocketHandler wsHandler,
                               Exception exception) {
        log.info("handshake success");
    }

    // 日志中隐藏JWTToken的值
    private static String maskToken(List<NameValuePair> params) {
        // Joins the pairs inside brackets, for example [JWTToken=******, roomType=1].
        return params.stream()
                .map(nv -> "JWTToken".equals(nv.getName()) ? nv.getName() + "=******" : nv.toString())
                .collect(Collectors.joining(", ", "[", "]"));
    }

}
