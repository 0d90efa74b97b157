package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class PasswordHandleUtil {

    private static final Logger log = LoggerFactory.getLogger(PasswordHandleUtil.class);

    @Resource
    private RSACoderUtil rsaCoderUtil;

    public String decryptPassword(String publicKey, String password, String errorMessage) {
        checkPasswordNotNull(password, errorMessage);
        if (StringUtils.isNotEmpty(publicKey)) {
            password = rsaCoderUtil.decryptByPrivateKey(password, publicKey);
        }
        checkPasswordFormat(password, errorMessage);
        return password;
    }

    public void checkPasswordFormat(String password, String message) {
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
