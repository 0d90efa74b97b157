/*
 * Locale resolver that reads the language from a request header on each call and keeps no state.
 */
package com.dravivan.odr.gateway.basic.config;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.web.servlet.LocaleResolver;

/**
 * 按请求头 Lang（如 zh_CN、en_US、zh_TW）确定语言，没有时为简体中文
 */
public class MyLocaleResolver implements LocaleResolver {

    @Override
    public Locale resolveLocale(HttpServletRequest request) {
        String lang = request.getHeader("Lang");
        if (StringUtils.isBlank(lang)) {
            return Locale.SIMPLIFIED_CHINESE;
        }
        String[] parts = lang.split("_");
        // Splits on underscore, so zh_TW gives language zh and country TW. A single part such as
        // en gives a language-only Locale, and any parts after the second are ignored.
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    @Override
    public void setLocale(HttpServletRequest request, HttpServletResponse response, Locale locale) {
    }
}
