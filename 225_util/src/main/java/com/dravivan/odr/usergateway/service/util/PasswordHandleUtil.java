/*
 * Turns passwords received by the user gateway into plain text and checks them. Each decrypt path
 * first rejects a blank password. It then passes the value through
 * RSACoderUtil.decryptByPrivateKey with the given publicKey when that key is non-empty, and
 * otherwise uses it as given. The format rule runs only after that, so it sees the decrypted text.
 * The type-based overload applies the format rule only for USER_REGISTER.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.api.common.enums.PasswordFormatTypeEnum;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PasswordHandleUtil {

    private static final Logger log = LoggerFactory.getLogger(PasswordHandleUtil.class);

    @Resource
    private RSACoderUtil rsaCoderUtil;

    /**
     * The value is empty when the property is not set, because of the colon default.
     */
    @Value("${user.default-password:}")
    private String defaultPassword;

    public String decryptPassword(String publicKey, String password, String errorMessage) {
        checkPasswordNotNull(password, errorMessage);
        if (StringUtils.isNotEmpty(publicKey)) {
            password = rsaCoderUtil.decryptByPrivateKey(password, publicKey);
        }
        checkPasswordFormat(password, errorMessage);
        return password;
    }

    /** 按密码类型解密: 注册规则校验密码格式, 登录规则只校验非空 */
    public String decryptPassword(PasswordFormatTypeEnum type, String publicKey, String password, String errorMessage) {
        // Blankness is checked on the raw input, before any decryption.
        checkPasswordNotNull(password, errorMessage);
        String pwd = decryptPasswordWithoutFormat(type, publicKey, password);
        if (PasswordFormatTypeEnum.USER_REGISTER == type) {
            checkPasswordFormat(pwd, errorMessage);
        }
        return pwd;
    }

    /** 只解密, 不校验格式 */
    public String decryptPasswordWithoutFormat(PasswordFormatTypeEnum type, String publicKey, String password) {
        return StringUtils.isNotEmpty(publicKey) ? rsaCoderUtil.decryptByPrivateKey(password, publicKey) : password;
    }

    /** 新建用户的初始密码(配置项 user.default-password) */
    public String getDefaultPassword() {
        return defaultPassword;
    }

    public void checkPasswordFormat(String password, String message) {
        // The password needs at least one lowercase letter, one uppercase letter and one digit,
        // with 8 to 20 characters in total, all of them non-whitespace. matches() tests the whole
        // string, so "Abcdefg1" passes while "abcdefg1" (no uppercase) and "Abc 1234x" (a space)
        // fail.
        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)(?=.*[$\\S])[A-Za-z\\d$\\S]{8,20}");
        Matcher matcher = pattern.matcher(password);
        AssertUtils.assertTrue(matcher.matches(), ErrorCode.ILLEGAL_PARAMETER,
                message);
    }

    public void checkPasswordNotNull(String password, String message) {
        AssertUtils.assertTrue(StringUtils.isNotBlank(password), ErrorCode.ILLEGAL_PARAMETER,
                message);
    }

}
