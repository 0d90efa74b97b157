/*
 * Provides the connection setup and error reporting shared by the gateway's WebSocket handlers. On
 * connect it reads the app name and the JWT string from the session attributes and passes the app
 * name to AppNameContextHolder. It then stores the authentication token built from the JWT under
 * "Token". Subclasses call super.afterConnectionEstablished first, then use handleException to
 * send failures to the client as an ERROR event. Transport errors are only logged.
 */
package com.dravivan.odr.gateway.basic.handler;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTAuthenticationToken;
import com.dravivan.framework.security.JWTUtils;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.constants.BasicGatewayMessages;
import com.dravivan.odr.gateway.basic.dto.response.WebSocketResponseDTO;
import com.dravivan.odr.gateway.basic.enums.ServerEventEnums;
import com.dravivan.odr.gateway.basic.util.WebSocketUtils;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.validation.ConstraintViolationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.socket.WebSocketSession;
import org.springframework.web.socket.handler.AbstractWebSocketHandler;

public class BaseHandler extends AbstractWebSocketHandler {

    private static final Logger log = LoggerFactory.getLogger(BaseHandler.class);

    /**
     * Secret from configuration; it is passed with the session's JWT string to
     * generateAuthenticationToken on every new connection.
     */
    @Value("${spring.security.jwtSecret}")
    private String jwtSecret;

    @Resource
    private JWTUtils jwtutils;

    @Override
    public void handleTransportError(WebSocketSession session, Throwable exception) throws Exception {
        log.error("transport error ,session id : {} ,exception : ", session.getId(), exception);
    }

    @Override
    public void afterConnectionEstablished(WebSocketSession session) throws Exception {
        log.info("connection established ,session id : {}", session.getId());
        try {
            // "appName" and "JWTToken" must already be in the session attributes when the
            // connection opens; a blank or missing app name fails the assertion with
            // ILLEGAL_PARAMETER before any token work is done.
            String appName = (String) session.getAttributes().get("appName");
            AssertUtils.assertFalse(StringUtils.isBlank(appName), APIResultCodeEnums.ILLEGAL_PARAMETER,
                    BasicGatewayMessages.getAppnameNotNull());
            // The app name is set before the token is generated, so the log line and token step
            // that follow run with it in place.
            AppNameContextHolder.setAppName(appName);

            String jwtToken = (String) session.getAttributes().get("JWTToken");
            log.info("appName:{}", AppNameContextHolder.getAppName());
            JWTAuthenticationToken token = jwtutils.generateAuthenticationToken(jwtToken, jwtSecret);
            // Later code holding this session reads the authentication token back from the "Token"
            // attribute.
            session.getAttributes().put("Token", token);
        } catch (Exception e) {
            // The client gets an ERROR event describing the failure before the exception is
            // rethrown. Because it propagates, subclass setup after the super call never runs.
            WebSocketUtils.sendData(session, new WebSocketResponseDTO(ServerEventEnums.ERROR, APIResult.failed(e)));
            throw e;
        }

    }

    /**
     * Reports the error to the client but does not rethrow; each caller decides whether the
     * exception should go further.
     */
    protected void handleException(WebSocketSession session, Exception e) {
        WebSocketUtils.sendData(session, new WebSocketResponseDTO(ServerEventEnums.ERROR, this.buildErrorResult(e)));
    }

    private APIResult buildErrorResult(Exception e) {
        log.error("handle message failed, error : ", e);
        // Constraint violations become one ILLEGAL_PARAMETER result whose message joins each
        // violation message with ",", e.g. violations "a" and "b" give "a,b"; any other exception
        // goes to the generic APIResult.failed.
        if (e instanceof ConstraintViolationException) {
            ConstraintViolationException ce = (ConstraintViolationException) e;
            List<String> msg = new ArrayList<>();
            ce.getConstraintViolations().forEach(cv -> {
                msg.add(cv.getMessage());
            });
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER, StringUtils.join(msg, ","));
        }
        return APIResult.failed(e);
    }
}
