/*
 * Chooses password matching, encoding and format rules by the application name held in
 * AppNameContextHolder, which is read on every call. Matching and encoding send YNODR to Encrypt
 * and every other app to PassWordUtil, so a stored value must be checked under the same app name
 * it was encoded under. Format checks first assert that the password is not blank, then apply one
 * regular expression per app through checkRegexFormat.
 */
package com.dravivan.odr.user.api.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommonPasswordValidateUtil {

    private static final Logger log = LoggerFactory.getLogger(CommonPasswordValidateUtil.class);

    /**
     * 校验密码
     */
    public static Boolean checkPasswordFlag(String password, String encodePassWord) {
        // The app name is compared ignoring case, and a null name falls through to PassWordUtil.
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return Encrypt.matches(password, encodePassWord);
        } else {
            return PassWordUtil.matches(password, encodePassWord);
        }
    }

    /**
     * 密码加密
     */
    public static String encodePassWord(String passWord) {
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return Encrypt.md5(passWord);
        } else {
            return PassWordUtil.encodePassWord(passWord);
        }
    }

    // ^(?![0-9]+$) : 任意字符，不能完全是数字
    // ^(?![a-zA-Z]+$) : 任意字符，不能完全是字母
    // ^(?![0-9a-z]+$) : 任意字符，不能完全是小写英文数字
    // ^(?![0-9A-Z]+$) : 任意字符，不能完全是大写英文数字
    // ^.{n,m}$ : 任意字符，最少n位，最多m位
    /**
     * 密码格式校验
     */
    public static void checkPasswordFormat(PasswordFormatTypeEnum format, String password,
                                           String errorMessage) {

        // format is dereferenced here before any branch, so a null format throws even for apps
        // whose rule never uses it.
        log.info("密码格式为{}", format.getName());
        AssertUtils.assertTrue(StringUtils.isNotBlank(password),
                DubboResultCodeEnums.PARAM_ERROR, errorMessage);
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            // YNODR and GUIYANGODR only set a minimum length, and any character except a line
            // terminator counts; HUAIANODR fixes 8 to 16 letters or digits whatever the format.
            checkRegexFormat(password, errorMessage, "^.{6,}$");
        } else if (AppNameEnums.GUIYANGODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            checkRegexFormat(password, errorMessage, "^.{8,}$");
        } else if (AppNameEnums.HUAIANODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            checkRegexFormat(password, errorMessage, "^[0-9a-zA-Z]{8,16}$");
        } else {
            // Only other apps use format: USER_LOGIN accepts 8 to 16 letters or digits, while any
            // other value also needs a digit, a lowercase and an uppercase letter, so "abcd1234"
            // passes login but fails here.
            String reg = "";
            if (PasswordFormatTypeEnum.USER_LOGIN.equals(format)) {
                reg = "^[0-9a-zA-Z]{8,16}$";
            } else {
                log.info("重置密码，设置密码格式");
                reg = "^(?!^\\d+$)(?!^[a-zA-Z]+$)(?!^[0-9a-z]+$)(?!^[0-9A-Z]+$)[0-9a-zA-Z]{8,16}$";
            }
            checkRegexFormat(password, errorMessage, reg);
        }
    }

    /**
     * matches() requires the whole password to fit the pattern, not a substring.
     */
    private static void checkRegexFormat(String password, String message,String regex) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        AssertUtils.assertTrue(matcher.matches(), DubboResultCodeEnums.PARAM_ERROR, message);
    }

    /**
     * Returns the same stored encoded string for every app name.
     */
    public static String setDefaultPassword() {
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return "37ad58268d3785e0f661da610c45ef0c";
        } else {
            return "37ad58268d3785e0f661da610c45ef0c";
        }
    }
}
