/*
 * Sends a six-digit email verification code and records it in Redis. sendEmail first refuses an
 * address that still has a throttle entry. It then builds the code, picks a template by the
 * current request locale, fetches it through messageServiceApi, puts the code in and sends it.
 * Only after the send succeeds does it store the code for five minutes and a throttle entry for
 * one minute, so a new code can be asked for once a minute while the last one stays valid longer.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.EmailRequestDTO;
import com.dravivan.basic.message.dto.response.EmailDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * @Description 邮件工具类
 */
@Component
public class EmailUtil {

    private static final Logger log = LoggerFactory.getLogger(EmailUtil.class);

    @Value("${email.host}")
    private String emailHost;
    @Value("${email.userName}")
    private String emailName;
    @Value("${email.password}")
    private String emailPwd;
    @Resource
    private MessageServiceApi messageServiceApi;
    @Resource
    private SendEmailUtil sendEmailUtil;
    @Resource
    private RedisService redisService;
    private static final String SMSTEMPLECN = "USER_MOBILE_PHONE_SMS";
    private static final String SMSTEMPLETW = "USER_MOBILE_PHONE_SMS_TW";
    private static final String SMSTEMPLEUS = "USER_MOBILE_PHONE_SMS_EN";

    /**
     * 发送邮件
     * @param email
     */
    public void sendEmail(String email) {
        // 验证该邮件是否已经发送验证码
        String validateKey = email + "_validate";
        // The throttle entry shares the EMAIL_CODE group with the code but is keyed by the address
        // plus "_validate", so it never overwrites the code stored under the bare address.
        String cachedValue = (String) this.redisService.get(RedisKeyEnums.EMAIL_CODE, validateKey);
        // A non-blank value means a code was sent less than a minute ago, so the call fails with
        // the wait message before anything is generated or sent.
        AssertUtils.assertTrue(StringUtils.isBlank(cachedValue), ErrorCode.ILLEGAL_PARAMETER,
                UserGatewayMessages.getEmailwaitMessage());
        // 生成邮箱验证码
        String code = "";
        Random random = new SecureRandom();
        for (int i = 0; i < 6; i++) {
            // Digits are appended as text, so leading zeros survive, as in "042917".
            code += random.nextInt(10);
        }
        // 查询邮件模板
        String templateId = "";
        String locale = LocaleContextHolder.getLocale().toString();
        // Any locale other than en_US or zh_TW, including plain "en" or "zh", falls back to the
        // default template.
        if("en_US".equalsIgnoreCase(locale)){
            templateId = SMSTEMPLEUS;
        }else if("zh_TW".equalsIgnoreCase(locale)){
            templateId = SMSTEMPLETW;
        }else {
            templateId = SMSTEMPLECN;
        }
        DubboResult<EmailDTO> emailDTO = this.messageServiceApi.selectEmail(templateId);
        AssertUtils.assertTrue(emailDTO.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.unknownAnomaly());
        String content = emailDTO.getData().getTemplateContent().replace("{1}", code);
        String subject = emailDTO.getData().getTemplateSubject();
        // 发送验证码
        EmailRequestDTO emailRequestDTO = new EmailRequestDTO(emailHost,
                25, emailName, emailPwd, emailName, email, subject, content);
        try {
            this.messageServiceApi.sendEmail(emailRequestDTO);
        } catch (Exception e) {
            // Any failure from the remote send becomes the send-failure error, which ends the
            // method before Redis is written, so neither the code nor the throttle entry is
            // stored.
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.emailSendFail());
        }
        // 将验证码保存到Redis五分钟
        redisService.set(RedisKeyEnums.EMAIL_CODE, email, code, 5L, TimeUnit.MINUTES);
        this.redisService.set(RedisKeyEnums.EMAIL_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES);
    }

}
