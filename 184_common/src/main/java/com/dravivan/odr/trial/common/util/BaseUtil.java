/*
 * Static helpers for Base64 text, reflective bean encoding, java.time parsing and formatting, and
 * expanding the larq date-range parameter. enCodeBean and deCodeBean walk an object's declared
 * fields and pass each non-null String field through encode or decode, changing the object in
 * place; XstreamUtil calls them around XML serialization. checkParamLarq validates a
 * yyyyMMdd-yyyyMMdd string, then expands it through getLocalDate and getDate. Helpers that read
 * the current day use LocalDate.now, so their results follow the system default zone.
 */
package com.dravivan.odr.trial.common.util;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

import java.util.Base64;

public class BaseUtil {
	public static final String DATE_TIME_FORMAT = "yyyyMMdd HH:mm:ss";

	/**
	 * <p>
	 * 将实体类对象中String 类型的属性Base64 编码
	 * </p>
	 * <p>
	 * 注：其他类型不转换！！
	 * </p>
	 * 
	 * @param object
	 * @return
	 */
	public static <T> T enCodeBean(T object) throws Exception {
		if (object == null) {
			return null;
		}
		// Only fields declared on the object's own class are visited, so inherited fields stay
		// unchanged.
		Field[] fields = object.getClass().getDeclaredFields();

		for (int i = 0; i < fields.length; i++) {
			// Needed so private fields can be read and written through reflection.
			fields[i].setAccessible(true);

			// The type test is a substring match on the type name, so any type whose name contains
			// "String" qualifies.
			if (fields[i].getType().getTypeName().contains("String") && fields[i].get(object) != null) {
				fields[i].set(object, encode(fields[i].get(object).toString()));
			}
		}
		return object;
	}

	/**
	 * <p>
	 * 将实体类对象中String 类型的属性Base64 解码
	 * </p>
	 * <p>
	 * 注：其他类型不转换！！
	 * </p>
	 *
	 * @param object
	 * @return
	 */
	public static <T> T deCodeBean(T object) throws Exception {
		if (object == null) {
			return null;
		}
		Field[] fields = object.getClass().getDeclaredFields();

		for (int i = 0; i < fields.length; i++) {
			fields[i].setAccessible(true);

			if (fields[i].getType().getTypeName().contains("String") && fields[i].get(object) != null) {
				// decode returns an empty string on malformed input, so a field that was not valid
				// Base64 ends up empty rather than keeping its old value.
				fields[i].set(object, decode((String) fields[i].get(object)));
			}
		}
		return object;
	}

	/**
	 * <p>
	 * 将字符串以Base64的方式进行编码
	 * </p>
	 *
	 * @param str 待编码字符串
	 * @return 返回已编码的字符串
	 */
	public static String encode(String str) {
		try {
			// Encodes the UTF-8 bytes. A null argument throws inside the try, so the stack trace
			// is printed and an empty string is returned.
			return Base64.getEncoder().encodeToString(str.getBytes("utf-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * <p>
	 * 对字符串进行Base64解码
	 * </p>
	 *
	 * @param str 待解码字符串
	 * @return 返回已解码的字符串
	 */
	public static String decode(String str) {
		try {
			// The MIME decoder skips characters outside the Base64 alphabet, such as line breaks
			// in wrapped input. Invalid or null input yields an empty string.
			byte[] bytes = Base64.getMimeDecoder().decode(str);
			return new String(bytes, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static Date getDate(String date, String pattern) {
		// A blank pattern falls back to yyyy-MM-dd HH:mm:ss. The parsed local time is placed in
		// the system default zone to get the instant.
		pattern = StringUtils.isBlank(pattern) ? "yyyy-MM-dd HH:mm:ss" : pattern;
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		LocalDateTime localDateTime = LocalDateTime.parse(date, formatter);
		ZoneId zone = ZoneId.systemDefault();
		Instant instant = localDateTime.atZone(zone).toInstant();
		return Date.from(instant);
	}

	public static LocalDate getLocalDate(String date, String pattern) {
		// Defaults to yyyyMMdd. A parse failure propagates as DateTimeParseException.
		pattern = StringUtils.isBlank(pattern) ? "yyyyMMdd" : pattern;
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
		return LocalDate.parse(date, formatter);
	}

	public static String getTomorrowDate(String start, String pattern) {
		// Parses and formats with the same pattern, so the output keeps the input's shape, and
		// month and year rollovers come from LocalDate.
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(pattern);
		LocalDate startDate = LocalDate.parse(start, dateFormatter);
		LocalDate plusDays = startDate.plusDays(1);
		return dateFormatter.format(plusDays);
	}

	public static String getYesterdayDate(String start, String pattern) {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(pattern);
		LocalDate startDate = LocalDate.parse(start, dateFormatter);
		LocalDate plusDays = startDate.minusDays(1);
		return dateFormatter.format(plusDays);
	}

	/**
	 * Counts back from today; a negative minusDays moves forward instead.
	 */
	public static String getDayBeforeToday(String pattern, int minusDays) {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(pattern);
		LocalDate startDate = LocalDate.now();
		LocalDate plusDays = startDate.minusDays(minusDays);
		return dateFormatter.format(plusDays);
	}

	public static String getDate(LocalDate date, String pattern) {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern(pattern);
		return dateFormatter.format(date);
	}

	public static String getSomeDaysAgoDate(int minusDays) {
		DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd");
		LocalDate startDate = LocalDate.now();
		LocalDate plusDays = startDate.minusDays(minusDays);
		return dateFormatter.format(plusDays);
	}

	/**
	 * Returns a single-element list holding yesterday as a one-day range in the form D-D, where D
	 * is yesterday in yyyyMMdd.
	 */
	public static List<String> getLarq() {
		List<String> larqList = Lists.newArrayList();
		String today = Java8DateUtils.formatter(new Date(),"yyyyMMdd");
		//获取昨天的日期
		String startDate = getYesterdayDate(today, "yyyyMMdd");
		String larq = new StringBuilder(startDate).append("-").append(startDate).toString(); 
		larqList.add(larq);
		return larqList;
	}

	/**
	 * 校验立案日期参数
	 * @param larq
	 */
	public static List<String> checkParamLarq(String larq) {
		// A dash must be present. The trimmed value must then be 17
		// characters with the dash at index 8, as in yyyyMMdd-yyyyMMdd.
		if(!StringUtils.contains(larq, "-") ||
				(StringUtils.length(StringUtils.trim(larq)) != 17 || StringUtils.indexOf(larq, "-") != 8)) {
			// Reports PARAM_ERROR through AssertUtils when the length, dash or dash-position check
			// fails.
			AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR,"立案日期格式错误,格式应为: yyyyMMdd-yyyyMMdd");
		}
		List<String> larqList = Lists.newArrayList();

		//先按 - 分割，然后组装成两个日期
		String dates[] = larq.split("-");
		String pattern="yyyyMMdd";
		//获取开始日期和结束日期
		LocalDate startDate = BaseUtil.getLocalDate(dates[0],pattern);
		LocalDate endDate = BaseUtil.getLocalDate(dates[1],pattern);
		// Positive when endDate is later and negative when it is earlier. For example, a span of
		// three calendar days gives a distance of 2.
		long distance = ChronoUnit.DAYS.between(startDate, endDate);
		List<String> list = Lists.newArrayList();
		String larqStr;
		if(distance >= 1) {
			int compareTo = startDate.compareTo(endDate);
			LocalDate minDate = (compareTo>0) ? endDate : startDate;
			// Emits distance+1 consecutive days, so both ends are included. A distance of 2 gives
			// three days, and main's sample range, with a distance of 31, gives 32.
			Stream.iterate(minDate, d->d.plusDays(1))
						.limit(distance+1)
						.forEach(f -> list.add(BaseUtil.getDate(f,pattern)));
			for(int i = 0;i < list.size();i++) {
				String start = list.get(i);
				// Each day becomes its own one-day range in the form d-d.
				larqStr = new StringBuilder(start).append("-").append(start).toString();
				larqList.add(larqStr);
			}
		}else{
			//结束日期取开始日期的后一天
			endDate = startDate.plusDays(1);
			String startDateStr = BaseUtil.getDate(startDate,pattern);
			String endDateStr = BaseUtil.getDate(endDate,pattern);
			larqStr = new StringBuilder(startDateStr).append("-").append(endDateStr).toString();
			larqList.add(larqStr);
		}
		return larqList;
	}

	/**
	 * 计算两个时间相差的分钟数
	 * @param startDate
	 * @param endDate
	 * @return
	 */
	public static long getMinuteDiff(Date startDate,Date endDate) {
		long diff = endDate.getTime()-startDate.getTime();
		// Long division truncates toward zero, so 90 seconds gives 1, and an end 90 seconds before
		// the start gives -1.
		return diff / 1000 / 60;
	}
	
	/**
	 * Prints sample results of checkParamLarq, getSomeDaysAgoDate and getLarq.
	 */
	public static void main(String[] args) {
		String larq = "20200317-20200417";

		List<String> checkParamLarq = checkParamLarq(larq);

		System.out.println(JSON.toJSON(checkParamLarq));
		System.out.println(BaseUtil.getSomeDaysAgoDate(7));
		System.out.println(JSON.toJSON(BaseUtil.getLarq()));
	}
}
