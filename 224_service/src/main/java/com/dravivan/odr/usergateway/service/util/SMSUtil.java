/*
 * Sends six-digit SMS verification codes and checks them later, with Redis holding the issued code
 * and a short resend lock. When smsSendFlag is off, sendSms returns a fixed code without sending
 * or writing to Redis, and checkMobilePhoneCode always passes. When it is on, sendSms stores the
 * code under the mobile number plus smsType for five minutes, and checkMobilePhoneCode compares
 * the submitted code against that entry.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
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
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 短信工具类
 *
 */
@Component
public class SMSUtil {

	private static final Logger log = LoggerFactory.getLogger(SMSUtil.class);

	/**
	 * This is the master switch: false skips real sending and makes every code check return true.
	 */
	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;

	/**
	 * When true, real messages still go out, but they always carry the fixed code instead of a
	 * random one.
	 */
	@Value("${SMS.send.fixedCodeFlag}")
	private Boolean smsSendFixedCodeFlag;

	@Resource
	private MessageServiceApi messageServiceApi;

	@Resource
	private RedisService redisService;

	private static final String SMSTEMPLECN = "USER_MOBILE_PHONE_SMS";
	private static final String SMSTEMPLETW = "USER_MOBILE_PHONE_SMS_TW";
	private static final String SMSTEMPLEUS = "USER_MOBILE_PHONE_SMS_EN";

	/**
	 * 发送手机短信验证码
	 * 
	 * @param mobile
	 * @return
	 */
	public String sendSms(String mobile, SMSTypeEnums smsType) {

		String msgCode = "";
		// 配置项
		if (smsSendFlag) {

			// 发送短信接口
			String validateKey = mobile + "_validate";

			// The validate key lives for one minute after a successful send and blocks any resend
			// to that mobile number, whatever the SMS type.
			String obj = (String) redisService.get(RedisKeyEnums.SMS_CODE, validateKey);

			// 获取当前语言环境
			String locale = LocaleContextHolder.getLocale().toString();

			AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER,
					UserGatewayMessages.getSMSwaitMessage());

			if (!smsSendFixedCodeFlag) {

				SecureRandom r = new SecureRandom();
				// Digits are appended as text, so leading zeros survive: for example, draws 0, 4,
				// 2, 9, 1 and 7 give "042917".
				for (int i = 0; i < 6; i++) {
					msgCode += r.nextInt(10);
				}

			} else {
				msgCode = "666666";
			}

			// 短信实体
			JSONObject json = new JSONObject();
			json.put("userMobilePhoneSMS", msgCode);

			Long userId = null;

			String templateId = "";

			// Only "en_US" and "zh_TW" (case-insensitive) pick their own templates. Any other
			// locale, including "zh_CN", falls back to the default template.
			if ("en_US".equalsIgnoreCase(locale)) {
				templateId = SMSTEMPLEUS;
			} else if ("zh_TW".equalsIgnoreCase(locale)) {
				templateId = SMSTEMPLETW;
			} else {
				templateId = SMSTEMPLECN;
			}

			SendSmsRequestDTO req = new SendSmsRequestDTO(mobile, templateId, json, userId);

			DubboResult<String> result = this.messageServiceApi.sendSMS(req);

			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());

			// Both Redis writes happen only after the message service reports success, so a failed
			// send leaves neither a code nor a resend lock.
			redisService.set(RedisKeyEnums.SMS_CODE, mobile + smsType.toString(), msgCode, 5L, TimeUnit.MINUTES);

			// 短信发送验证
			redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES);

			log.info("手机短信验证码=====mobile=" + mobile);
		} else {
			return "666666";
		}

		return msgCode;

	}

	/**
	 * 检查手机验证码是否正确
	 * 
	 * @param mobile
	 * @param smsCode
	 * @return
	 */
	public Boolean checkMobilePhoneCode(String mobile, String smsCode, SMSTypeEnums smsType, Boolean bol) {

		if (!smsSendFlag) {
			return true;
		}

		// The key matches the one written by sendSms, so a code issued for one SMS type does not
		// verify for another.
		String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());

		log.info("手机号" + mobile + "+++++++++++校验验证码");

		// smsCode is dereferenced here, so it must be non-null, while a stored code that is
		// missing or expired reads as null and never matches. With bol set to true, a match
		// deletes the code so it cannot be reused; with false, the code stays valid until it
		// expires.
		if (smsCode.equals(code)) {
			if (bol) {
				redisService.delete(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());
			}
			return true;
		}

		return false;
	}

}
