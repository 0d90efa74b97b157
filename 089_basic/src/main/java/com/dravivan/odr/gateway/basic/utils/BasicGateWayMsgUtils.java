/*
 * Static access to localized texts from Spring's MessageSource, resolved for the current request's
 * locale.
 */
package com.dravivan.odr.gateway.basic.utils;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 国际化文案：按当前请求的语言从 MessageSource（il8n/messages）取文案，没有时返回 key
 */
@Component
public class BasicGateWayMsgUtils {

    private static MessageSource messageSource;

    /**
     * Spring creates this component, and the constructor stores the MessageSource in a static
     * field. Static get therefore only resolves texts after the bean exists.
     */
    public BasicGateWayMsgUtils(MessageSource messageSource) {
        BasicGateWayMsgUtils.messageSource = messageSource;
    }

    public static String get(String key) {
        // Before the bean exists, the key itself is returned. Afterwards, getMessage with the key
        // as its default also returns the key when no message is defined.
        if (messageSource == null) {
            return key;
        }
        return messageSource.getMessage(key, null, key, LocaleContextHolder.getLocale());
    }
}
