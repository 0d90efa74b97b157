/*
 * Resolves a message key to localized text through Spring's MessageSource, preferring the
 * per-thread language in SessionContextHolder over Spring's LocaleContextHolder locale. Instances
 * exist only so Spring can inject the MessageSource into the static field that the static get
 * method reads.
 */
package com.dravivan.odr.arbitration.common.utils;

import org.apache.dubbo.common.utils.StringUtils;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

@Component
public class ArbitrationMsgUtils {

    private static final Logger log = LoggerFactory.getLogger(ArbitrationMsgUtils.class);

    private static MessageSource messageSource;

    /**
     * The static field stays null until Spring constructs this component, so get only resolves
     * messages after that.
     */
    public ArbitrationMsgUtils(MessageSource messageSource) {
        ArbitrationMsgUtils.messageSource = messageSource;
    }

    public static String get(String msgKey) {
        try {
            log.error("SessionContextHolder.getLanguage()->" + SessionContextHolder.getLanguage());
            log.error("locale->" + LocaleContextHolder.getLocale());
            // A null or blank thread language uses Spring's current locale instead.
            if (StringUtils.isBlank(SessionContextHolder.getLanguage())) {
                return messageSource.getMessage(msgKey, null, LocaleContextHolder.getLocale());
            } else {
                // Expects language_country: "zh_CN" gives new Locale("zh", "CN"); a value with no
                // underscore makes the [1] lookup throw, and the catch returns the key.
                String language = SessionContextHolder.getLanguage().split("_")[0];
                String country = SessionContextHolder.getLanguage().split("_")[1];
                return messageSource.getMessage(msgKey, null, new Locale(language, country));
            }
        } catch (Exception e) {
            // Any failure, including a key missing from the bundle, yields the key itself instead
            // of an exception.
            return msgKey;
        }
    }
}
