/*
 * Sends six-digit verification codes by text message through MessageServiceApi and checks them
 * later, keeping both the codes and the sending limits in Redis. When SMS.send.flag is on, sendSms
 * passes four gates in order: a one-minute validate key written after each successful send, a
 * 24-hour lock key, a one-minute "_sms_now" key, and a 12-hour counter that sets the lock once it
 * passes four. It then stores the code under the mobile number plus the type for five minutes,
 * where checkMobilePhoneCode reads it against its own attempt counter. When the flag is off, both
 * methods skip Redis and accept "666666".
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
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
public class SMSUtil {

	private static final Logger log = LoggerFactory.getLogger(SMSUtil.class);

	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;

	@Value("${SMS.send.fixedCodeFlag}")
	private Boolean smsSendFixedCodeFlag;

	@Resource
	private MessageServiceApi messageServiceApi;

	@Resource
	private RedisService redisService;

	@Resource
	private UserGatewayMessages userGatewayMessages;

	private static final String SMSTEMPLE = "USER_MOBILE_PHONE_SMS";

	public String sendSms(String mobile, SMSTypeEnums smsType) {
		String msgCode = "";
		
		String desc = smsType.desc();
		String name = smsType.name();
		String s = smsType.toString();

		if (smsSendFlag) { // 判断是否真实发送短信
			// 判断60s内是否重复发送短信
			String validateKey = mobile + "_validate";
			// This key is written only after a successful send, so it blocks a second send within
			// a minute of the last delivered code.
			String obj = (String) redisService.get(RedisKeyEnums.SMS_CODE, validateKey);
			AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER,
					userGatewayMessages.getSendSmsOneMinutesLater());

			final RedisTemplate redisTemplate = redisService.getRedisTemplate();
			// 判断1分钟内是否有该key，若有，则抛异常，若没有则继续
			String userSmsKey = mobile + "_sms_now";
			
			String userSmsLock = mobile + "_sms_lock";
			
			String userSmsCount = mobile + "_sms_count";

			Boolean hasKey = redisTemplate.hasKey(userSmsKey);
			Boolean smsLock = redisTemplate.hasKey(userSmsLock);
			
			log.info("---------------------> userSmsKey :{},smsLock:{},desc:{},name:{},s :{}",hasKey,smsLock,desc,name,s);

			// The lock is written below once the 12-hour count exceeds four, and it blocks every
			// send for 24 hours from then. When it is present, this assertion lets AssertUtils
			// reject the request.
			if (smsLock) {
				AssertUtils.assertFalse(smsLock, DubboResultCodeEnums.PARAM_ERROR, "今天已达到验证码的最高发送次数，请24小时后再试！");
			}
			// Unlike the validate key, this key is written before the message goes out, so a
			// failed send still blocks retries for one minute.
			if (!hasKey) {
				redisTemplate.opsForValue().set(userSmsKey, 0, 1, TimeUnit.MINUTES);
			} else {
				AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "短信已发送，请一分钟后再试！");
			}

			// 判断12小时内短信的发送次数
			Boolean hasKeyCount = redisTemplate.hasKey(userSmsCount);
			
			log.info("---------------------> hasKeyCount :{}",hasKeyCount);

			synchronized (this) {
				// Counting happens before sending, so failed sends also count. Each write renews
				// the 12-hour expiry, so the window restarts with every message. The synchronized
				// block makes the read and write one step only for callers on this bean within
				// this process.
				if (hasKeyCount) { // 已有计数则加1，否则从0开始计数再加1
					Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
					redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
				} else {
					redisTemplate.opsForValue().set(userSmsCount, 0, 12, TimeUnit.HOURS);
					Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
					redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
				}
			}
			
			log.info("---------smsType------------:{}, Boolen:{}",smsType,"SMS_REGISTER_USER_CODE".equals(smsType.name()));

			Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
			
			log.info("----------------> count:{}",count);
			
			// Trace: sends one to four in a window raise the counter to 1 through 4. The fifth
			// raises it to 5, which sets the lock but still sends its code. The sixth is then
			// stopped at the lock check.
			if (count != null && (count.intValue() > 4)) {
				redisTemplate.opsForValue().set(userSmsLock, 1, 24, TimeUnit.HOURS);
			}

			if (!smsSendFixedCodeFlag) {
				SecureRandom r = new SecureRandom();
				// Each pass adds one digit from 0 to 9, giving six characters that may begin with
				// zero.
				for (int i = 0; i < 6; i++) {
					msgCode += r.nextInt(10);
				}
			} else {
				msgCode = "666666";
			}
			JSONObject json = new JSONObject();
			json.put("userMobilePhoneSMS", msgCode);
			Long userId = null;
			SendSmsRequestDTO req = new SendSmsRequestDTO(mobile, SMSTEMPLE, json, userId);
			DubboResult<String> result = messageServiceApi.sendSMS(req);
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			// This key matches the one checkMobilePhoneCode reads, so both rely on
			// smsType.toString() giving the same text for the same type.
			redisService.set(RedisKeyEnums.SMS_CODE, mobile + smsType.toString(), msgCode, 5L, TimeUnit.MINUTES);
			redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES);

			log.info("手机短信验证码=====mobile=" + mobile);
		} else {
			msgCode = "666666";
		}
		return msgCode;
	}

	/**
	 * 校验手机验证码
	 *
	 * @param bol 校验成功后是否删除验证码
	 */
	public Boolean checkMobilePhoneCode(String mobile, String smsCode, SMSTypeEnums smsType, Boolean bol) {
		if (!smsSendFlag) {
			return true;
		}
		final RedisTemplate redisTemplate = redisService.getRedisTemplate();

		// 针对key-value操作
		if (!redisTemplate.hasKey("SMS_COUNT_" + mobile)) {
			// The counter starts at 5 and lives 300 seconds. Six wrong codes lower it to -1, and
			// from then on each call deletes the stored code and returns false, even for a correct
			// code, until the counter expires.
			redisTemplate.opsForValue().set("SMS_COUNT_" + mobile, 5, 300, TimeUnit.SECONDS);
		}
		// 获取当前值
		final Integer count = (Integer) redisTemplate.opsForValue().get("SMS_COUNT_" + mobile);
		// 判断是否超过验证上限
		if (count < 0) {
			redisService.delete(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());
			return false;
		}
		final String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());
		// A missing or expired code reads as null and never equals smsCode, while a null smsCode
		// throws here.
		if (smsCode.equals(code)) {
			if (bol) {
				redisService.delete(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());
			}
			return true;
		} else {
			redisTemplate.boundValueOps("SMS_COUNT_" + mobile).increment(-1);
			return false;
		}
	}

}
