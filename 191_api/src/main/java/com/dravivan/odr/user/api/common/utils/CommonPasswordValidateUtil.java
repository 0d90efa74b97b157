/*
 * Checks, hashes and generates user passwords, choosing the rule by the application name held in
 * AppNameContextHolder. checkPasswordFlag and encodePassWord pick their scheme with the same YNODR
 * test, so a stored hash only verifies under the app name it was created with. checkPasswordFormat
 * first rejects blank input, then picks one regex per platform and hands it to checkRegexFormat,
 * which reports PARAM_ERROR with the caller's message when the password does not fit.
 */
package com.dravivan.odr.user.api.common.utils;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>功能描述：项目的密码服务类</p>
 */
public class CommonPasswordValidateUtil {
    
    /**
     * <p>功能描述：校验密码与加密密码是否一致</p>
     */
    public static Boolean checkPasswordFlag(String password, String encodePassWord) {
        // 支持宜宁ODR版本
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            // YNODR apps compare through Encrypt; every other app name falls through to
            // PassWordUtil.
            return Encrypt.matches(password, encodePassWord);
        }
        return PassWordUtil.matches(password, encodePassWord);
    }
    
    public static String encodePassWord(String passWord) {
        // 支持宜宁ODR版本
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return Encrypt.md5(passWord);
        }
        return PassWordUtil.encodePassWord(passWord);
    }
    
    /**
     * <p>功能描述：校验用户登陆密码安全性</p>
     */
    public static void checkPasswordFormat(PasswordFormatTypeEnum format, String password, String errorMessage) {
        // Rejects null, empty or whitespace-only passwords before any regex runs, because
        // Pattern.matcher would fail on null.
        AssertUtils.assertTrue(StringUtils.isNotBlank(password), DubboResultCodeEnums.PARAM_ERROR, errorMessage);
        // 宜宁ODR平台密码验证
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            checkRegexFormat(password, errorMessage, "^.{6,}$");
        } else if ("NINGXIANGODR".equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            checkRegexFormat(password, errorMessage, "^.{6,}$");
        } else if (AppNameEnums.GUIYANGODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            // 添加贵阳ODR平台密码验证
            checkRegexFormat(password, errorMessage, "^.{8,}$");
        } else if (AppNameEnums.HUAIANODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            // 添加淮安市调解平台密码验证
            checkRegexFormat(password, errorMessage, "^[0-9a-zA-Z]{8,16}$");
        } else {
            String reg = "";
            // The format argument only matters in this fallback branch, and a null format gets the
            // stricter change-password rule.
            if (PasswordFormatTypeEnum.USER_LOGIN.equals(format)) {
                // 用户登陆界面    | 密码为数字+字母8~16位就可以
                reg = "^[0-9a-zA-Z]{8,16}$";
            } else {
                // 用户更改密码    | 须同时包含数字、大写字母和小写字母，8~16位
                reg = "^(?!^\\d+$)(?!^[a-zA-Z]+$)(?!^[0-9a-z]+$)(?!^[0-9A-Z]+$)[0-9a-zA-Z]{8,16}$";
            }
            checkRegexFormat(password, errorMessage, reg);
        }
    }
    
    public static void checkRegexFormat(String password, String message, String regex) {
        // 密码须完整匹配给定的正则
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(password);
        // matches() requires the whole password to fit the pattern, and the pattern is compiled
        // again on every call.
        AssertUtils.assertTrue(matcher.matches(), DubboResultCodeEnums.PARAM_ERROR, message);
    }
    
    /**
     * <p>功能描述：设置默认的密码</p>
     */
    public static String setDefaultPassword() {
        // Both branches return the same fixed 32-character string, so the app name does not change
        // the result.
        if (AppNameEnums.YNODR.toString().equalsIgnoreCase(AppNameContextHolder.getAppName())) {
            return "37ad58268d3785e0f661da610c45ef0c";
        } else {
            return "37ad58268d3785e0f661da610c45ef0c";
        }
    }
    

    /**
     * <p>功能描述：密码须完整匹配给定的正则（修改密码时使用）</p>
     */
    public static void checkRegexFormatNew(String password, String message, String regex) {
        checkRegexFormat(password, message, regex);
    }

    /**
     * <p>功能描述：生成随机密码："Aa1"加13位十六进制数字，同时包含数字、大写字母和小写字母</p>
     */
    public static String randomPassword() {
        // A UUID without dashes is 32 lowercase hex characters; 3 plus 13 gives 16 characters, the
        // upper limit of the change-password rule, and the prefix supplies its required upper,
        // lower and digit.
        return "Aa1" + UUID.randomUUID().toString().replace("-", "").substring(0, 13);
    }
}
