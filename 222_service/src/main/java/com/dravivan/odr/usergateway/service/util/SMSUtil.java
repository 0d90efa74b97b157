/*
 * Sends and verifies SMS verification codes, with per-mobile Redis keys for throttling and storing
 * codes. sendSms rate-limits, builds a code, sends it through the message service and keeps it
 * under mobile+smsType for five minutes. checkMobilePhoneCode compares a submitted code against
 * that entry, while checkMobilePhoneCodeNew reads from a captcha_codes:uuid key. Both checks count
 * attempts first, and with SMS.send.flag off they accept any code.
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
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

/**
 * 
 * @description 短信服务工具类
 *
 */
@Component
public class SMSUtil {

	private static final Logger log = LoggerFactory.getLogger(SMSUtil.class);
	
	/**
	 * When false, sendSms touches no Redis key, sends nothing and returns "666666".
	 */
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
		
	/**
	 * 短信发送服务 
	 * 1分钟内只能获取一次验证码
	 * @param mobile
	 * @param smsType
	 * @return 验证码
	 */
	public String sendSms(String mobile, SMSTypeEnums smsType) {
		String msgCode = "";
		if(smsSendFlag) {
			
			// validateKey is written at the end with a one-minute TTL, so its presence means a
			// code went out within the last minute.
			String validateKey = mobile+"_validate";
			String obj = (String)redisService.get(RedisKeyEnums.SMS_CODE, validateKey);
			AssertUtils.assertTrue(StringUtils.isBlank(obj),  ErrorCode.ILLEGAL_PARAMETER, userGatewayMessages.getSendSmsOneMinutesLater());
			
			RedisTemplate redisTemplate = this.redisService.getRedisTemplate();
			// These raw keys are kept apart from the SMS_CODE namespace. The _sms_now placeholder
			// lives one minute, the _sms_lock block 24 hours and the _sms_count counter 12 hours.
			String userSmsKey = mobile + "_sms_now";
			String userSmsLock = mobile + "_sms_lock";
			String userSmsCount = mobile + "_sms_count";
			Boolean hasKey = redisTemplate.hasKey(userSmsKey);
			Boolean smsLock = redisTemplate.hasKey(userSmsLock);
			if (smsLock) {
				AssertUtils.assertFalse(smsLock, DubboResultCodeEnums.PARAM_ERROR,
						"今天已达到验证码的最高发送次数，请24小时后再试！");
			}
			// 设置key失效的时长为1分钟
			if (!hasKey) {
				// 保存占位值，并设定失效时间为60秒
				redisTemplate.opsForValue().set(userSmsKey, 0, 1, TimeUnit.MINUTES);
			} else { 
				// assertTrue(false) always throws, so a second request within the placeholder's
				// minute stops here.
				AssertUtils.assertTrue(false,  ErrorCode.ILLEGAL_PARAMETER, "短信已发送，请一分钟后再试！");
			}
			
			Boolean hasKeyCount = redisTemplate.hasKey(userSmsCount);
			log.info("---------------------> hasKeyCount :{}", hasKeyCount);
			// The first send writes 0 and then 1. Each later send within 12 hours adds 1 and
			// resets the TTL to 12 hours.
			synchronized (this) {
				if (hasKeyCount) {
					Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
					redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
				} else {
					redisTemplate.opsForValue().set(userSmsCount, 0, 12, TimeUnit.HOURS);
					Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
					redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
				}
			}
			Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
			log.info("----------------> count:{}", count);
			// Sends one to five leave the count at 1–5. The fifth sets the 24-hour lock but still
			// goes out, so the sixth request is refused.
			if (count != null && count > 4) {
				redisTemplate.opsForValue().set(userSmsLock, 1, 24, TimeUnit.HOURS);
			}
			
			if(!smsSendFixedCodeFlag) {
				//随机生成验证码
				Random r = new SecureRandom();
				// Six independent digits from SecureRandom are concatenated as text, so leading
				// zeros stay, as in "042917".
				for (int i = 0; i < 6; i++) {
			    	msgCode += r.nextInt(10);
			    }
			}else {
				//固定验证码
				msgCode = "666666";
			}
		    JSONObject json = new JSONObject();
			json.put("userMobilePhoneSMS", msgCode);
			Long userId = null;
			SendSmsRequestDTO req = new SendSmsRequestDTO(mobile,SMSTEMPLE,json,userId);
			DubboResult<String> result = this.messageServiceApi.sendSMS(req);
			// A failed send throws before the code and validateKey are stored, but the placeholder
			// and the count have already been written.
			AssertUtils.assertTrue(result.isSuccess(),  ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
			
			//将生成的验证码存入redis缓存中 5分钟失效
			redisService.set(RedisKeyEnums.SMS_CODE, mobile+smsType.toString(), msgCode,5, TimeUnit.MINUTES);
			// The code itself was stored just above under mobile+smsType for five minutes; this
			// one-minute key feeds the check at the top of sendSms.
			redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1, TimeUnit.MINUTES);
			log.info("手机短信验证码====="+"mobile="+mobile);
		}else {
			msgCode = "666666";
		}		
		return msgCode;
	}

	/**
	 * 校验手机验证码
	 * @param mobile
	 * @param smsCode
	 * @param smsType
	 * @param bol
	 * @return Boolean
	 */
	public Boolean checkMobilePhoneCode(String mobile, String smsCode, SMSTypeEnums smsType,Boolean bol) {
		// Counts verification attempts under a 6-hour key. Checks one to six store 1–6, and the
		// seventh sees 6 > 5 and throws. Blocked calls do not increment, so the key simply
		// expires.
		String userSmsCount = mobile + "_check_sms_code_count";
		RedisTemplate redisTemplate = this.redisService.getRedisTemplate();
		Boolean hasKey = redisTemplate.hasKey(userSmsCount);
		if(hasKey) {
			Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
			if(count > 5) {
				AssertUtils.assertFalse(true, DubboResultCodeEnums.PARAM_ERROR,
						"已达到验证码验证的最高发送次数，请6小时后再试！");
			}else {
				synchronized (this) {
					Integer count1 = (Integer) redisTemplate.opsForValue().get(userSmsCount);
					redisTemplate.opsForValue().set(userSmsCount, count1 + 1, 6, TimeUnit.HOURS);
				}
			}
		}else {
			redisTemplate.opsForValue().set(userSmsCount, 1, 6, TimeUnit.HOURS);
		}
		
		// With sending off, any smsCode is accepted once the attempt counting above has run.
		if(!smsSendFlag) {
			return true;
		}else {
			String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, mobile+smsType.toString());
			// smsCode must be non-null; an expired or missing stored code reads as null and gives
			// false.
			if (smsCode.equals(code)) {
				//验证成功将key移除
				if (bol) {
					redisService.delete(RedisKeyEnums.SMS_CODE, mobile + smsType.toString());
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 校验验证码（按uuid从缓存读取）
	 * @param mobile
	 * @param smsCode
	 * @param smsType
	 * @param bol
	 * @param uuid
	 * @return Boolean
	 */
	public Boolean checkMobilePhoneCodeNew(String mobile, String smsCode, SMSTypeEnums smsType, Boolean bol, String uuid) {
    	RedisTemplate redisTemplate = this.redisService.getRedisTemplate();
    	
    	// Throttles like sendSms but with separate "_check_" keys, allowing one check per mobile
    	// per minute. Check ten gives count 10 > 9 and sets the 24-hour lock, so check eleven is
    	// refused.
    	String userSmsKey = mobile + "_check_sms_now";
		String userSmsLock = mobile + "_check_sms_lock";
		String userSmsCount = mobile + "_check_sms_count";
		Boolean hasKey = redisTemplate.hasKey(userSmsKey);
		Boolean smsLock = redisTemplate.hasKey(userSmsLock);
		if (smsLock) {
			AssertUtils.assertFalse(smsLock, DubboResultCodeEnums.PARAM_ERROR,
					"今天已达到验证码的最高发送次数，请24小时后再试！");
		}
		// 设置key失效的时长为1分钟
		if (!hasKey) {
			// 保存占位值，并设定失效时间为60秒
			redisTemplate.opsForValue().set(userSmsKey, 0, 1, TimeUnit.MINUTES);
		} else { 
			AssertUtils.assertTrue(false,  ErrorCode.ILLEGAL_PARAMETER, "校验短信已发送，请一分钟后再试！");
		}
		
		Boolean hasKeyCount = redisTemplate.hasKey(userSmsCount);
		log.info("---------------------> hasKeyCount :{}", hasKeyCount);
		synchronized (this) {
			if (hasKeyCount) {
				Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
				redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
			} else {
				redisTemplate.opsForValue().set(userSmsCount, 0, 12, TimeUnit.HOURS);
				Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
				redisTemplate.opsForValue().set(userSmsCount, count + 1, 12, TimeUnit.HOURS);
			}
		}
		Integer count = (Integer) redisTemplate.opsForValue().get(userSmsCount);
		log.info("----------------> count:{}", count);
		if (count != null && count > 9) {
			redisTemplate.opsForValue().set(userSmsLock, 1, 24, TimeUnit.HOURS);
		}
		
		
		if(!smsSendFlag) {
			return true;
		}else {
			// The expected code comes from the uuid key, not from the mobile+smsType entry that
			// sendSms writes.
			String verifyKey = "captcha_codes:" + uuid;
			String code = (String)redisService.getRedisTemplate().opsForValue().get(verifyKey);
			log.info("----------------> code found:{}", code != null);
			if (smsCode.equals(code)) {
				//验证成功将key移除
				if (bol) {
					// When bol is true the uuid key is deleted after a match, so the same code
					// cannot verify twice.
					redisTemplate.delete(verifyKey);
				}
				return true;
			}
		}
		return false;
	}
}
