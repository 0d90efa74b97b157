/*
 * Holds one text in three locale variants and picks one by the locale that Spring holds for the
 * current thread. replace edits all three variants in place and returns the same object, so calls
 * can be chained.
 */
package com.dravivan.odr.referee.dto;

import java.util.Locale;

import org.springframework.context.i18n.LocaleContextHolder;

import lombok.Data;

@Data
public class LocaleDTO {

	public static final LocaleDTO DEFAULT = new LocaleDTO();
	/** 默认值 */
	private String value = "";
	/** 台湾 */
	private String twValue = "";
	/** 美国 */
	private String usValue = "";

	public String localeValue() {

		Locale locale = LocaleContextHolder.getLocale();
		
		// Locale.toString gives a value such as zh_TW, which lowercases to zh_tw. Any other
		// locale, including a plain zh, falls through to value.
		switch (locale.toString().toLowerCase()) {
		
			case "zh_tw": {
				
				return twValue;
			}
			case "en_us": {
				
				return usValue;
			}
			default: return value;
		}
	}
	
	public LocaleDTO replace(final CharSequence target, final CharSequence replacement) {
		
		value = value.replace(target, replacement);
		
		twValue = twValue.replace(target, replacement);
		
		usValue = usValue.replace(target, replacement);
		
		return this;
	}

	public LocaleDTO() {
	}
	
}
