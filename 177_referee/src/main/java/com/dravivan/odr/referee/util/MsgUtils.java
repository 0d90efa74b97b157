/*
 * Resolves localized messages through a Spring MessageSource and rewrites case numbers into
 * locale-specific templates. The constructor stores the injected MessageSource in a static field,
 * so the static helpers can use it once the bean exists. translateCaseNo picks a template from
 * keywords in the case number. replaceCaseNo then pulls the digit groups out of the original and
 * fills the template's #year#, #no# and #num# placeholders.
 */
package com.dravivan.odr.referee.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * Description:获取国际化消息资源
 */
@Component
public class MsgUtils {

    /**
     * Static so that static methods can reach it; it stays null until Spring constructs the bean.
     */
    private static MessageSource messageSource;

    public MsgUtils(MessageSource messageSource) {
        MsgUtils.messageSource = messageSource;
    }

    /**
     * Description:获取消息
     */
    public static String get(String msgKey, String... args) {
        // Any exception, including a missing key or a lookup before the field is set, falls back
        // to returning the key itself.
        try {
            return messageSource.getMessage(msgKey, args, LocaleContextHolder.getLocale());
        } catch (Exception e) {
            return msgKey;
        }
    }
    
    public static String translateCaseNo(String caseNo) {
        // Locale.toString gives forms like "en_US", which the template getters match
        // case-insensitively.
        return translateCaseNo(caseNo, LocaleContextHolder.getLocale().toString());
    }
    
    public static String translateCaseNo(String caseNo, String locale) {
        
        if (caseNo == null || "".equals(caseNo)) {
            return caseNo;
        }
        // Keyword order matters: a number containing more than one keyword takes the first
        // matching branch, and anything without a keyword gets the civil first instance template.
        String localeCaseNo;
        if (caseNo.contains("多元化解")) {
            localeCaseNo = getLocaleCaseNo(locale);
        } else if (caseNo.contains("诉前民调")) {
            localeCaseNo = getLocaleCaseNoBySQMT(locale);
        } else if(caseNo.contains("民诉前调")) {
            localeCaseNo = getLocaleCaseNoByMSQT(locale);
        } else {
            localeCaseNo = getLocaleCaseNoMC(locale);
        }
        
        return replaceCaseNo(caseNo, localeCaseNo);
    }

    private static String getLocaleCaseNoByMSQT(String locale) {
        String localeCaseNo = "（#year#）粤#no#民诉前调#num#号";
        // Locales other than en_us and zh_tw fall back to the simplified Chinese template, as in
        // the other getters.
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
        } else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#民訴前調#num#號";
        }
        return localeCaseNo;
    }

    private static String replaceCaseNo(String caseNo, String localeCaseNo) {
        String regEx="[^0-9]";
        Pattern p = Pattern.compile(regEx);  
        Matcher m = p.matcher(caseNo);  
        // Every non-digit becomes a space, so "（1234）粤56民初78号" reduces to "1234 56 78" after
        // trimming and collapsing.
        String nums = m.replaceAll(" ").trim();
        nums = nums.replaceAll(" +", " ");
        String[] numArr = nums.split(" ");
        // Two groups fill year and number, and three also fill the middle #no#. Any other count,
        // including a caseNo with no digits, returns the template with its placeholders unchanged.
        switch(numArr.length){
        case 2:
            localeCaseNo = localeCaseNo
            .replace("#year#", numArr[0])
            .replace("#num#", numArr[1]);
            break;
        case 3:
            localeCaseNo = localeCaseNo
            .replace("#year#", numArr[0])
            .replace("#no#", numArr[1])
            .replace("#num#", numArr[2]);
            break;
        default:
            break;
        }
        return localeCaseNo;
    }
 
    private static String getLocaleCaseNo(String locale) {
        String localeCaseNo = "（#year#）多元化解#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Diversified Resolution #num#";
        } else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）多元化解#num#號";
        }
        return localeCaseNo;
    }

    private static String getLocaleCaseNoBySQMT(String locale) {
        String localeCaseNo = "（#year#）粤#no#诉前民调#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# pre-litigation mediation #num#";
        } else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#訴前民調#num#號";
        }
        return localeCaseNo;
    }

    private static String getLocaleCaseNoMC(String locale) {
        String localeCaseNo = "（#year#）粤#no#民初#num#号";
        if ("en_us".equalsIgnoreCase(locale)) {
            localeCaseNo = "(#year#) Yue #no# civil first instance #num#";
        } else if ("zh_tw".equalsIgnoreCase(locale)) {
            localeCaseNo = "（#year#）粵#no#民初#num#號";
        }
        return localeCaseNo;
    }

}
