/*
 * Resolves localized message text from a Spring MessageSource, using the locale held in
 * LocaleContextHolder for the current thread.
 */
package com.dravivan.odr.mastiff.common.utils;

import javax.annotation.Resource;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/** 国际化文案：按当前请求语言从 MessageSource 取 key 对应文案，取不到时返回 key 本身 */
@Component
public class MastiffMsgUtils {

	private static MessageSource messageSource;

	/**
	 * Spring calls this instance setter to fill the static field, so static callers can reach the
	 * bean. Until that happens, both get methods return the key.
	 */
	@Resource
	public void setMessageSource(MessageSource messageSource) {
		MastiffMsgUtils.messageSource = messageSource;
	}

	public static String get(String key) {
		if (messageSource == null) {
			return key;
		}
		return messageSource.getMessage(key, null, key, LocaleContextHolder.getLocale());
	}

	/** 带占位参数（{0}、{1}…）的文案 */
	public static String get(String key, Object... args) {
		if (messageSource == null) {
			return key;
		}
		return messageSource.getMessage(key, args, key, LocaleContextHolder.getLocale());
	}
}
