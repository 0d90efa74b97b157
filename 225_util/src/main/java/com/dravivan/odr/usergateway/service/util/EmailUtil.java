/*
 * Sends six-digit verification codes by email and later checks them against Redis. When
 * SMS.send.flag is on, sendEmail refuses a repeat within a minute through a per-address validate
 * key, builds a random or fixed code, and hands it to EmailServiceApi with the
 * USER_MOBILE_PHONE_SMS template. It then stores the code under the address plus the type for five
 * minutes. checkEmailCode must be called afterwards with the same address and SMSTypeEnums value,
 * because both methods build the same key, and it keeps its own per-address attempt counter. When
 * the flag is off, neither method touches Redis: sending returns "666666" and every check passes.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.EmailServiceApi;
import com.dravivan.basic.message.dto.request.SendEmailRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class EmailUtil {

	private static final Logger log = LoggerFactory.getLogger(EmailUtil.class);

	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;

	@Value("${SMS.send.fixedCodeFlag}")
	private Boolean smsSendFixedCodeFlag;

	@Resource
	private EmailServiceApi emailServiceApi;

	@Resource
	private RedisService redisService;

	@Resource
	private UserGatewayMessages userGatewayMessages;

	private static final String SMSTEMPLE = "USER_MOBILE_PHONE_SMS";

	public String sendEmail(String email, SMSTypeEnums smsType) {
		String msgCode = "";
		if (smsSendFlag) { // 判断是否真实发送验证码
			// 判断60s内是否重复发送邮件
			String validateKey = email + "_validate";
			String obj = (String) redisService.get(RedisKeyEnums.SMS_CODE, validateKey);
			AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER,
					userGatewayMessages.getSendSmsOneMinutesLater());

			if (!smsSendFixedCodeFlag) {
				SecureRandom r = new SecureRandom();
				// Each pass appends one digit from 0 to 9, so the code is always six characters
				// and may start with zero, for example "042917".
				for (int i = 0; i < 6; i++) {
					msgCode += r.nextInt(10);
				}
			} else {
				msgCode = "666666";
			}
			JSONObject json = new JSONObject();
			json.put("userMobilePhoneSMS", msgCode);
			Long userId = null;
			SendEmailRequestDTO req = new SendEmailRequestDTO(email, SMSTEMPLE, json, userId);
			DubboResult<String> result = emailServiceApi.sendEmail(req);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			// Both keys are written only after the send result has been asserted, so a failed send
			// leaves no stored code and no one-minute block.
			redisService.set(RedisKeyEnums.SMS_CODE, email + smsType.toString(), msgCode, 5L, TimeUnit.MINUTES);
			redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES);

			log.info("邮箱验证码=====email=" + email);
		} else {
			msgCode = "666666";
		}
		return msgCode;
	}

	/**
	 * 校验邮箱验证码
	 *
	 * @param bol 校验成功后是否删除验证码
	 */
	public Boolean checkEmailCode(String email, String emailCode, SMSTypeEnums smsType, Boolean bol) {
		if (!smsSendFlag) {
			return true;
		}

		final RedisTemplate redisTemplate = redisService.getRedisTemplate();

		// 针对key-value操作
		if (!redisTemplate.hasKey("SMS_COUNT_" + email)) {
			// The counter starts at 5 and lives 300 seconds from the first check. Trace: wrong
			// codes lower it 5, 4, 3, 2, 1, 0, -1. So six wrong tries get an ordinary false, and
			// the seventh call finds -1, deletes the stored code and returns false even for the
			// right code.
			redisTemplate.opsForValue().set("SMS_COUNT_" + email, 5, 300, TimeUnit.SECONDS);
		}
		// 获取当前值
		final Integer count = (Integer) redisTemplate.opsForValue().get("SMS_COUNT_" + email);
		// 判断是否超过验证上限
		if (count < 0) {
			redisService.delete(RedisKeyEnums.SMS_CODE, email + smsType.toString());
			return false;
		}
		// A missing or expired code reads as null, which emailCode.equals never matches, while a
		// null emailCode throws at this call.
		final String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, email + smsType.toString());
		if (emailCode.equals(code)) {
			// When bol is false the code is kept, so it can be checked again within its five
			// minutes.
			if (bol) {
				redisService.delete(RedisKeyEnums.SMS_CODE, email + smsType.toString());
			}
			return true;
		} else {
			redisTemplate.boundValueOps("SMS_COUNT_" + email).increment(-1);
			return false;
		}
	}

}
