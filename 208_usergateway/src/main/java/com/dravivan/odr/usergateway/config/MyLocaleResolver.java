/*
 * Resolves the locale afresh on every request; setLocale stores nothing, so a chosen locale lasts
 * only while the request carries it.
 */
package com.dravivan.odr.usergateway.config;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StringUtils;
import org.springframework.web.servlet.LocaleResolver;

/**
 * 从请求参数 lang 或请求头 lang（如 zh_CN、en_US）取语言，缺省时按 Accept-Language，再缺省为简体中文
 */
public class MyLocaleResolver implements LocaleResolver {

    @Override
    public Locale resolveLocale(HttpServletRequest request) {
        String lang = request.getParameter("lang");
        if (!StringUtils.hasText(lang)) {
            lang = request.getHeader("lang");
        }
        if (StringUtils.hasText(lang)) {
            // A hyphen or an underscore both split: zh-CN and zh_CN give language zh and country
            // CN, en gives a language only, and parts after the second are ignored.
            String[] parts = lang.replace('-', '_').split("_");
            return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
        }
        // The header check keeps getLocale from falling back to the server's default locale.
        return request.getHeader("Accept-Language") != null ? request.getLocale() : Locale.SIMPLIFIED_CHINESE;
    }

    @Override
    public void setLocale(HttpServletRequest request, HttpServletResponse response, Locale locale) {
    }
}
