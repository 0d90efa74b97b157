/*
 * Gives static code access to Spring's MessageSource: the bean's constructor stores it in a static
 * field, and get looks up a key in the current locale.
 */
package com.dravivan.odr.panda.common.utils;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 按当前语言获取国际化信息，找不到时返回 key 本身
 */
@Component
public class PandaMsgUtils {

	private static MessageSource messageSource;

	public PandaMsgUtils(MessageSource messageSource) {
		PandaMsgUtils.messageSource = messageSource;
	}

	public static String get(String msgKey) {
		try {
			return messageSource.getMessage(msgKey, null, LocaleContextHolder.getLocale());
		} catch (Exception e) {
			// Any failure, such as a missing key or a call made before the bean exists, returns
			// the key itself.
			return msgKey;
		}
	}
}
