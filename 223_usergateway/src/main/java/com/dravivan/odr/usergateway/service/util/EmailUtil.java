/*
 * Sends email verification codes through a remote email service and checks them against Redis.
 * When the send flag is on, sendEmail refuses a resend within one minute by looking up a throttle
 * key. It then builds a six-digit code, either random or fixed, and sends it with a chosen
 * template. Afterwards it caches the code for five minutes under the email joined with the type,
 * and sets the throttle key. checkEmailCode reads that cached code and keeps a per-email retry
 * counter in Redis. When the flag is off, sending returns the fixed code and checking accepts
 * anything without touching Redis.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.EmailServiceApi;
import com.dravivan.basic.message.dto.request.SendEmailRequestDTO;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * @description: 邮箱验证码
 */
@Component
public class EmailUtil {

	private static final Logger log = LoggerFactory.getLogger(EmailUtil.class);

	/**
	 * When false, sendEmail skips sending and caching entirely, and checkEmailCode returns true
	 * for any input.
	 */
	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;

	/**
	 * When true, the fixed code replaces the random digits, but the email is still sent and the
	 * code cached.
	 */
	@Value("${SMS.send.fixedCodeFlag}")
	private Boolean smsSendFixedCodeFlag;
	@Resource
	private EmailServiceApi emailServiceApi;

	@Resource
	private RedisService redisService;

	@Resource
	private UserGatewayMessages userGatewayMessages;

	@SuppressWarnings("unused")
	private static final String SMSTEMPLE = "USER_MOBILE_PHONE_SMS";

	/**
	 * 发送邮箱验证码接口
	 *
	 * @param email
	 * @param smsType
	 * @return
	 */
	public String sendEmail(String email, SMSTypeEnums smsType, String userName) {

		String msgCode = "";
		// 是否需要发送验证码的标识
		if (smsSendFlag) {
			// This throttle key is written at the end of a successful send with a one-minute
			// expiry, so its presence here means a code went out less than a minute ago.
			String validateKey = email + "_validate";
			// 验证1分钟是否发送验证码
			String obj = (String) redisService.get(RedisKeyEnums.SMS_CODE, validateKey);
			AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER,
					userGatewayMessages.getSendSmsOneMinutesLater());

			if (!smsSendFixedCodeFlag) {// 是否发送固定验证码
				// 生成随机的6位数
				Random r = new SecureRandom();
				// Digits are appended as text, so leading zeros survive, e.g. "042917".
				for (int i = 0; i < 6; i++) {
					// 0-9的随机数
					msgCode += r.nextInt(10);
				}
			} else {
				msgCode = "666666";
			}

			JSONObject json = new JSONObject();
			json.put("userMobilePhoneSMS", msgCode);
			String templateId = smsType.name().toString();
			// Only for the phone-SMS type under that app name is the template swapped and the
			// email used as the name; otherwise the enum name is the template and userName fills
			// the name.
			if (SMSTypeEnums.USER_MOBILE_PHONE_SMS.name().equals(smsType.name())
					&& "jbswodr".equals(AppNameContextHolder.getAppName())) {
				templateId = SMSTypeEnums.SMS_REGISTER_USER_CODE.name().toString();
				json.put("name", email);
			} else {
				json.put("name", userName);
			}
			Long userId = null;
			SendEmailRequestDTO req = new SendEmailRequestDTO(email, templateId, json, userId);
			DubboResult<String> result = emailServiceApi.sendEmail(req);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

			// checkEmailCode rebuilds this same key, so the smsType passed there must match the
			// one used here.
			redisService.set(RedisKeyEnums.SMS_CODE, email + smsType.toString(), msgCode, 5L, TimeUnit.MINUTES); // 验证码缓存5分钟
			redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES); // 缓存1分钟，每次只能发送一个验证码
			log.info("邮箱验证码=====email=" + email);

			return msgCode;
		}
		return "666666";
	}

	/**
	 * 校验 邮箱验证码
	 *
	 * @param email
	 * @param emailCode
	 * @param smsType
	 * @return
	 */
	public Boolean checkEmailCode(String email, String emailCode, SMSTypeEnums smsType, Boolean bol) {

		// 是否需要校验验证码的标识
		if (!this.smsSendFlag) {
			return true;
		} else {
			// 验证邮箱码是否正确
			RedisTemplate redisTemplate = redisService.getRedisTemplate();
			// The counter starts at 5 only when absent and expires after 300 seconds regardless of
			// use.
			if (!redisTemplate.hasKey("SMS_COUNT_" + email)) {
				// 邮箱验证码初始可以重试5次
				redisTemplate.opsForValue().set("SMS_COUNT_" + email, "5", 300L, TimeUnit.SECONDS);
			}
			// Each mismatch lowers the counter, so reads go 5, 4, 3, 2, 1, 0 and then -1, and only
			// at -1 does the lockout branch run.
			Integer count = Integer.parseInt(redisTemplate.opsForValue().get("SMS_COUNT_" + email).toString());
			// 尝试校验邮箱码数量超过5次 判定为第三方请求失败
			if (count < 0) {
				// Deleting the cached code means even a correct code fails until a new one is
				// sent.
				redisService.delete(RedisKeyEnums.SMS_CODE, email + smsType.toString());
				return false;
			} else {
				String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, email + smsType.toString());
				if (emailCode.equals(code)) {
					// bol true consumes the code so it cannot pass again; false leaves it for a
					// later check.
					if (bol) {
						redisService.delete(RedisKeyEnums.SMS_CODE, email + smsType.toString());
					}
					return true;
				} else {
					redisTemplate.boundValueOps("SMS_COUNT_" + email).increment(-1L);
					return false;
				}
			}
		}
	}
}
