/*
 * Converts between legacy Date and java.time values in the JVM's default zone, and parses or
 * formats date strings with DateTimeFormatter patterns. The conversion and formatting methods call
 * each other, so they all share that same zone. Every method that takes an argument returns null
 * for null, and getDate(String) also returns null for blank input.
 */
package com.dravivan.odr.user.api.common.utils;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * Date 与 java.time 之间的转换和格式化（系统时区）
 */
public class Java8DateUtil {

	public static Date getDate(LocalDateTime localDateTime) {
		// Interprets the local time in the system default zone. A local time inside a
		// daylight-saving gap is moved forward by the zone rules rather than rejected.
		return localDateTime == null ? null : Date.from(localDateTime.atZone(ZoneId.systemDefault()).toInstant());
	}

	/**
	 * yyyy-MM-dd HH:mm:ss 或 yyyy-MM-dd
	 */
	public static Date getDate(String date) {
		if (date == null || date.trim().isEmpty()) {
			return null;
		}
		String s = date.trim();
		// String length alone picks the parser. A trimmed value of 19 characters (length > 10)
		// must match yyyy-MM-dd HH:mm:ss exactly, while one of 10 or fewer is parsed as ISO
		// yyyy-MM-dd at midnight. Any other shape throws DateTimeParseException, e.g. a
		// 16-character value without seconds.
		return s.length() > 10 ? getDate(LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
				: getDate(LocalDate.parse(s).atStartOfDay());
	}

	public static LocalDateTime getLocalDateTime(Date date) {
		// Uses the same system default zone as getDate so conversions in both directions agree.
		return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
	}

	public static LocalDate getLocalDate(Date date) {
		// Goes through getLocalDateTime and drops the time, so the day is the one in the system
		// zone, not in UTC.
		return date == null ? null : getLocalDateTime(date).toLocalDate();
	}

	public static String formatter(Date date, String pattern) {
		// Pattern letters follow DateTimeFormatter, not SimpleDateFormat; an invalid pattern
		// throws IllegalArgumentException.
		return date == null ? null : getLocalDateTime(date).format(DateTimeFormatter.ofPattern(pattern));
	}

	/**
	 * 把 fromPattern 格式的日期串改写成 toPattern 格式
	 */
	public static String formatter(String date, String fromPattern, String toPattern) {
		if (date == null) {
			return null;
		}
		// Parses into a LocalDate, so toPattern may only use date fields; hour or minute letters
		// make format throw. Unlike getDate(String), an empty string here is not treated as null
		// and throws DateTimeParseException.
		return LocalDate.parse(date, DateTimeFormatter.ofPattern(fromPattern)).format(DateTimeFormatter.ofPattern(toPattern));
	}

	/**
	 * 所在月份，如 2024-05
	 */
	public static String getMonth(Date date) {
		// Yields a four-digit year, a dash and a two-digit month, computed in the system zone.
		return formatter(date, "yyyy-MM");
	}

	public static String getCurrentYear() {
		// Year from the system clock in the default zone, as a decimal string.
		return String.valueOf(LocalDate.now().getYear());
	}
}
