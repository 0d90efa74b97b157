/*
 * Spring LocaleResolver that takes the locale only from a request header and refuses to store one.
 */
package com.dravivan.odr.mastiff.config;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.servlet.LocaleResolver;

/**
 * 语言解析：取请求头 lang（如 zh_CN、en、en-US），未传时为简体中文
 */
public class MyLocaleResolver implements LocaleResolver {

    @Override
    public Locale resolveLocale(HttpServletRequest request) {
        String lang = request.getHeader("lang");
        if (StringUtils.isBlank(lang)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        // Splits on a hyphen or an underscore: en-US gives en and US, zh_CN gives zh and CN, and
        // en gives just en. Parts after the second are ignored.
        String[] parts = lang.trim().split("[-_]");
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    @Override
    public void setLocale(HttpServletRequest request, HttpServletResponse response, Locale locale) {
        // Any attempt to store a locale throws, because no locale is kept between requests.
        throw new UnsupportedOperationException("The locale comes from the lang request header");
    }
}
