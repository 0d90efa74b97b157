/*
 * Copies the app name stored on a WebSocket session into the thread-bound AppNameContextHolder, so
 * later code on the same thread can read it.
 */
package com.dravivan.odr.gateway.basic.utils;

import com.dravivan.framework.context.AppNameContextHolder;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.socket.WebSocketSession;

/**
 * @Description: Basic相关工具类
 */
public class BasicUtils {

    private static final Logger log = LoggerFactory.getLogger(BasicUtils.class);

    /**
     * 通过session设置appName
     *
     * @param session WebSocketSession
     */
    public static void gsetAppNameBySession(WebSocketSession session) {
        // A missing attribute passes null on, and a non-String value fails the cast.
        String appName = (String) session.getAttributes().get("appName");
        log.info("appName is {}",appName);
        AppNameContextHolder.setAppName(appName);
    }

}
