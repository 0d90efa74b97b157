package com.dravivan.odr.referee.util;

import com.dravivan.framework.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 身份证工具类
 */
@Component
public class IdCardUtils {

	private static final Integer FIFTEEN_ID_CARD = 15;

	private static final Integer EIGHTEEN_ID_CARD = 18;

	private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * 获取用户性别
	 *
	 * @param idCardCode 身份证号
	 * @return 性别
	 */
	public static String getSex(String idCardCode) {
		// Blank input gives null, and lengths other than 15 or 18 give "". An odd digit means male
		// and an even digit female, read at index 14 or index 16. A non-digit there throws
		// NumberFormatException.
		String sex = "";
		if (StringUtils.isBlank(idCardCode)) {
			return null;
		}
		if (idCardCode.length() == FIFTEEN_ID_CARD) {
			if (Integer.parseInt(idCardCode.substring(14, 15)) % 2 == 0) {
				sex = "女";
			} else {
				sex = "男";
			}
		} else if (idCardCode.length() == EIGHTEEN_ID_CARD) {
			if (Integer.parseInt(idCardCode.substring(16).substring(0, 1)) % 2 == 0) {
				sex = "女";
			} else {
				sex = "男";
			}
		}
		return sex;
	}

	/**
	 * 获取用户年龄
	 *
	 * @param idCardCode idCardCode
	 * @return 用户年龄
	 */
	public static Integer getAge(String idCardCode) {
		// Blank input gives null, and lengths other than 15 or 18 give 0. The result is the year
		// difference, less one when the birth month is after the current month. For example,
		// birth month 5, current month 6 and a year difference of 34 give 34.
		Integer age = 0;
		Date date = new Date();

		//首先判断是不是为空
		if (StringUtils.isBlank(idCardCode)) {
			return null;
		}


		//判断身份证长度
		if (idCardCode.length() == FIFTEEN_ID_CARD) {
			//这个是15位身份证
			//得到用户的出生年份的后两位和出生月份
			String  uyear="19"+ idCardCode.substring(6, 8);
			// A 15-digit number holds only two year digits, and "19" is always prefixed.
			String  uyue=idCardCode.substring(8,10);

			//获得系统时间的年月
			String  fyear=format.format(date).substring(0,4);
			String  fyue=format.format(date).substring(5, 7);

			//年龄等于系统的年-用户年
			if (Integer.parseInt(uyue) <= Integer.parseInt(fyue)) {
				//实足年龄等于年差
				age =Integer.parseInt(fyear) - Integer.parseInt(uyear);
			 } else {
				 //今年生日未到，年差减一
				 age =Integer.parseInt(fyear) - Integer.parseInt(uyear) - 1;
			 }
			
		}else if(idCardCode.length() == EIGHTEEN_ID_CARD){
			//这个是18位身份证
			//得到用户的出生年份和出生月份
			String  year= idCardCode.substring(6).substring(0, 4);
			String  yue=idCardCode.substring(10).substring(0, 2);


			//获得系统时间的年月
			String  fyear=format.format(date).substring(0,4);
			String  fyue=format.format(date).substring(5, 7);

			//年龄等于系统的年-用户年
			if (Integer.parseInt(yue) <= Integer.parseInt(fyue)) {
				//实足年龄等于年差
				age =Integer.parseInt(fyear) - Integer.parseInt(year);
			} else {
				//今年生日未到，年差减一
				age =Integer.parseInt(fyear) - Integer.parseInt(year) - 1;
			}

		}

		return age;
	}

	/**
	 * 获取出生年月日格式化
	 *
	 * @param idCardCode 身份证号
	 * @return 格式化的出生年月日
	 */
	public static String getBirthdayFormat(String idCardCode) {
		// Never null. Blank or unexpected input yields "年月日" with empty parts.
		Map<String, String> all = getBirthday(idCardCode);

		return all.get("year") + "年" + all.get("month") + "月" + all.get("day") + "日";
	}

	/**
	 * 获取用户出生年月日
	 *
	 * @param idCardCode 身份证号
	 * @return 包含year、month、day的出生年月日
	 */
	public static Map<String, String> getBirthday(String idCardCode) {
		// Always holds all three keys. For 18 digits, year, month and day are read at 6-10, 10-12
		// and 12-14. For 15 digits, they are read at 6-8 (prefixed "19"), 8-10 and 10-12.
		Map<String, String> birthday = new HashMap<>();
		String  year="";
		String  month="";
		String  day="";

		if(StringUtils.isNotBlank(idCardCode)){
			if(idCardCode.length()==FIFTEEN_ID_CARD){
				//这个是15位身份证
				//得到用户的出生年份的后两位及出生月、日
				year= "19"+idCardCode.substring(6, 8);
				month=idCardCode.substring(8,10);
				day=idCardCode.substring(10,12);
			}else if(idCardCode.length() == EIGHTEEN_ID_CARD){
				//得到用户的出生年份及出生月、日
				year=idCardCode.substring(6).substring(0, 4);
				month=idCardCode.substring(10).substring(0, 2);
				day=idCardCode.substring(12).substring(0, 2);

			}
		}

		birthday.put("year", year);
		birthday.put("month", month);
		birthday.put("day", day);
		return birthday;
	}
}
