/*
 * Resolves message keys through a Spring MessageSource and rewrites case numbers for the current
 * locale. The MessageSource is kept in a static field that the constructor sets, so the static
 * methods work only after the container has built this bean. translateCaseNo picks a locale
 * template from a Chinese keyword in the number. replaceCaseNo then fills the template's #year#,
 * #no# and #num# placeholders with the digit runs taken from the original.
 */
package com.dravivan.odr.referee.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

@Component
public class MsgUtils {

	/**
	 * Static field shared by all callers. It stays null until the constructor runs; a call to get
	 * made before then hits the catch and returns the key.
	 */
	private static  MessageSource messageSource;

	public MsgUtils(MessageSource messageSource) {
		MsgUtils.messageSource = messageSource;
	}

	/**
	 * Any failure, such as a key missing from the bundles, returns msgKey itself instead of
	 * throwing.
	 */
	public static String get(String msgKey, String... args) {
		try {
			return messageSource.getMessage(msgKey, args, LocaleContextHolder.getLocale());
		} catch (Exception e) {
			return msgKey;
		}
	}

	/**
	 * 翻译案件号
	 *
	 * @param caseNo
	 * @return
	 */
	public static String translateCaseNo(String caseNo) {
		// Locale.toString gives a form such as en_US, which the template pickers compare without
		// regard to case.
		return translateCaseNo(caseNo, LocaleContextHolder.getLocale().toString());
	}

	/**
	 * 翻译案件号
	 *
	 * @param caseNo
	 * @param locale
	 * @return
	 */
	public static String translateCaseNo(String caseNo, String locale) {

		// Null and empty input are returned unchanged.
		if (caseNo == null || "".equals(caseNo)) {
			return caseNo;
		}

		String localeCaseNo;

		if (caseNo.contains("多元化解")) {
			// "（#year#）多元化解#num#号" # 占位符占位
			localeCaseNo = getLocaleCaseNo(locale);
		} else if (caseNo.contains("诉前民调")) {
			localeCaseNo = getLocaleCaseNoBySQMT(locale);
		} else if (caseNo.contains("民诉前调")) {
			localeCaseNo = getLocaleCaseNoByMSQT(locale);
		}  else {
			// A number with none of the three keywords is returned as it is, without a template.
			return caseNo;
		}

		return replaceCaseNo(caseNo, localeCaseNo);
	}

	/**
	 * 民诉前调
	 *
	 * @param locale
	 * @return
	 */
	private static String getLocaleCaseNoByMSQT(String locale) {
		String localeCaseNo;
		localeCaseNo = "（#year#）粤#no#民诉前调#num#号";

		// Locales other than en_US and zh_TW keep the simplified-Chinese template set above.
		if ("en_US".equalsIgnoreCase(locale)) {
			localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
		} else if ("zh_TW".equalsIgnoreCase(locale)) {
			localeCaseNo = "（#year#）粵#no#民訴前調#num#號";
		}

		return localeCaseNo;
	}


	/**
	 * 替换 案件位置的
	 *
	 * @param caseNo
	 * @param localeCaseNo
	 * @return
	 */
	private static String replaceCaseNo(String caseNo, String localeCaseNo) {
		// 用正则取出 年份和 号码
		String regEx = "[^0-9]";
		// Replaces each non-digit with a space. For example, （12）粤34诉前民调56号 becomes "12 34 56"
		// after trim and collapsing, and splits into three runs.
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(caseNo);
		String nums = m.replaceAll(" ").trim();
		nums = nums.replaceAll(" +", " ");

		// If the number has no digits, nums is empty and the split gives one empty element.
		// Neither branch below matches, so the template comes back with its placeholders still in
		// it.
		String[] numArr = nums.split(" ");

		// 诉前调解
		if (numArr.length == 3) {
			// With three runs, the first fills #year#, the second #no# and the third #num#. With
			// the example above and en_US, the result is (12) Yue 34 pre-litigation mediation 56.
			localeCaseNo = localeCaseNo.replace("#year#", numArr[0]).replace("#no#", numArr[1]).replace("#num#", numArr[2]);
		} else if (numArr.length == 2) {
			// 多元化解
			localeCaseNo = localeCaseNo.replace("#year#", numArr[0]).replace("#num#", numArr[1]);
		}
		return localeCaseNo;
	}

	private static String getLocaleCaseNo(String locale) {
		String localeCaseNo = "（#year#）多元化解#num#号";

		if ("en_US".equalsIgnoreCase(locale)) {
			localeCaseNo = "(#year#) Diversified Resolution #num#";
		} else if ("zh_TW".equalsIgnoreCase(locale)) {
			localeCaseNo = "（#year#）多元化解#num#號";
		}

		return localeCaseNo;
	}


	/*
	 *诉前民调
	 * **/
	private static String getLocaleCaseNoBySQMT(String locale) {
		String localeCaseNo = "（#year#）粤#no#诉前民调#num#号";

		if ("en_US".equalsIgnoreCase(locale)) {
			localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
		} else if ("zh_TW".equalsIgnoreCase(locale)) {
			localeCaseNo = "（#year#）粵#no#訴前民調#num#號";
		}

		return localeCaseNo;
	}

	/*
	 *民初
	 * **/
	private static String getLocaleCaseNoMC(String locale) {
		// Builds the 民初 template with #year#, #no# and #num# placeholders. It uses English for
		// en_US, traditional script for zh_TW, and simplified script otherwise.
		String localeCaseNo = "（#year#）粤#no#民初#num#号";

		if ("en_US".equalsIgnoreCase(locale)) {
			localeCaseNo = "(#year#) Yue #no# civil first instance #num#";
		} else if ("zh_TW".equalsIgnoreCase(locale)) {
			localeCaseNo = "（#year#）粵#no#民初#num#號";
		}

		return localeCaseNo;
	}

}
