/*
 * Resolves localized message texts and rewrites case numbers into locale-specific templates.
 * Spring builds the component and its constructor stores the MessageSource in a static field, so
 * the static methods only work after that. translateCaseNo picks a template by keywords in the
 * case number, then copies the number's digit groups into the template's placeholders.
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
     * Static so that static callers can use the bean's source; it is null until Spring runs the
     * constructor.
     */
    private static MessageSource messageSource;

    public MsgUtils(MessageSource ms) {
        MsgUtils.messageSource= ms;
    }

    /**
     * Any failure, including a missing key or a source not yet set, returns the key itself instead
     * of throwing.
     */
    public static String get(String msgKey,String...params){
        try {
            return messageSource.getMessage(msgKey,params,LocaleContextHolder.getLocale());
        } catch (Exception e) {
            return msgKey;
        }
    }

    public static String translateCaseNo(String caseNo) {
        return translateCaseNo(caseNo, LocaleContextHolder.getLocale().toString());
    }
    /**
     * The locale is matched case-insensitively against en_us and zh_tw, and any other value gets
     * the Simplified Chinese template. The check for 民诉前调解 comes before the one for 民诉前调 because
     * the longer text contains the shorter one; reversing them would send those numbers to the
     * wrong template.
     */
    public static String translateCaseNo(String caseNo, String locale) {
        if (caseNo == null || "".equals(caseNo)) {
            return caseNo;
        }
        String localeCaseNo;
        if (caseNo.contains("多元化解") || caseNo.contains("民诉前调解")) { // 多元化解
            localeCaseNo = getLocaleCaseNo(locale);
        }
        else if (caseNo.contains("诉前民调")) { // 诉前民调
            localeCaseNo = getLocaleCaseNoBySQMT(locale);
        }
        else if (caseNo.contains("民诉前调")) {  // 民诉前调
            localeCaseNo = getLocaleCaseNoByMSQT(locale);
        }
        else { // 民初案件
            localeCaseNo = getLocaleCaseNoMC(locale);
        }
        return replaceCaseNo(caseNo, localeCaseNo);
    }

    private static String getLocaleCaseNoByMSQT(String locale) {
        String localeCaseNo = "（#year#）粤#no#民诉前调#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
        }
        else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#民訴前調#num#號";
        }
        return localeCaseNo;
    }

    /**
     * Only ASCII digits count; every other character, full-width digits included, separates
     * groups. Example: digit groups 12, 345 and 6 fill #year#, #no# and #num# in turn. Two groups
     * fill #year# and #num# and leave any #no#; any other count, including none, returns the
     * template unfilled.
     */
    private static String replaceCaseNo(String caseNo, String localeCaseNo) {
        String regEx="[^0-9]";	//去除非数字字符
        Pattern pattern = Pattern.compile(regEx);
        Matcher matcher = pattern.matcher(caseNo);
        String nums = matcher.replaceAll(" ").trim();
        nums = nums.replaceAll(" +", " "); //去掉多个空格
        String[] numArr = nums.split(" ");
        switch (numArr.length) {
            case 2:
                localeCaseNo = localeCaseNo.replace("#year#", numArr[0])
                        .replace("#num#", numArr[1]);
                break;
            case 3:
                localeCaseNo = localeCaseNo.replace("#year#", numArr[0])
                        .replace("#no#", numArr[1])
                        .replace("#num#", numArr[2]);
                break;
            default:
                break;
        }
        return localeCaseNo;
    }

    private static String getLocaleCaseNo(String locale) {
        String localeCaseNo = "（#year#）民诉前调解#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Diversified Resolution #num#";
        }
        else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）民訴前調解#num#號";
        }
        return localeCaseNo;
    }

    private static String getLocaleCaseNoBySQMT(String locale) {
        String localeCaseNo = "（#year#）粤#no#诉前民调#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
        }
        else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#訴前民調#num#號";
        }
        return localeCaseNo;
    }

    private static String getLocaleCaseNoMC(String locale) {
        String localeCaseNo = "（#year#）粤#no#民初#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# civil first instance #num#";
        }
        else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#民初#num#號";
        }
        return localeCaseNo;
    }
}
