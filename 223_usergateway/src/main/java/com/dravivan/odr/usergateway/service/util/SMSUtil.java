/*
 * Issues SMS verification codes through MessageServiceApi and checks them against Redis, along
 * with a per-mobile send cooldown and a short-lived failure counter. sendSms stores the code under
 * the mobile plus the SMS type, and it stores a cooldown key under the mobile plus _validate.
 * checkMobilePhoneCode reads the code key, and checkMobilePhoneCodeError keeps wrong-entry counts
 * in a separate key space. When smsSendFlag is false, nothing is sent, sendSms returns 666666 and
 * checkMobilePhoneCode accepts any code.
 */
package com.dravivan.odr.usergateway.service.util;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.enums.SMSTypeEnums;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class SMSUtil {
	private static final Logger log = LoggerFactory.getLogger(SMSUtil.class);
	
	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;
	
	@Value("${SMS.send.fixedCodeFlag}") //获取短信配置
	private Boolean smsSendFixedCodeFlag;
	
	@Resource
	private MessageServiceApi messageServiceApi;
	@Resource
	private RedisService redisService;

    private static final String SMSTEMPLE = "USER_MOBILE_PHONE_SMS";

	/**
	 * 发送验证码，生产环境下发送短信
	 * @param mobile  手机号
	 * @return  随机验证码
	 */
	public String sendSms(String mobile, SMSTypeEnums smsType) {
	    String msgCode = "";
	    if(smsSendFlag) {
            //验证码缓存一分钟做验证防刷
            String validateKey=mobile+"_validate";
            String obj=(String)redisService.get(UserGatewayRedisKeyEnums.SMS_CODE,validateKey);
            // Fails with ILLEGAL_PARAMETER while the cooldown key from an earlier send is still
            // present.
            AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER,"一分钟之后才能发送短信");
            if(!smsSendFixedCodeFlag) {
                //获取6位随机验证码
                Random r = new SecureRandom();
                // Each pass appends one digit from 0 to 9, so leading zeros stay: digits 0, 4, 8,
                // 2, 1, 3 give 048213.
                for (int i = 0; i < 6; i++) {
                    msgCode += r.nextInt(10);
                }
            }else {
                msgCode = "666666";//配置六个6作为验证码
            }

            //发送验证码
            JSONObject json = new JSONObject();
            json.put("userMobilePhoneSMS", msgCode);
            SendSmsRequestDTO req = new SendSmsRequestDTO(mobile, SMSTEMPLE, json, 0L);
            DubboResult<String> result = messageServiceApi.sendSMS(req);

            // The code is cached only after a successful send, so a failed send neither replaces
            // the old code nor starts the cooldown.
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
            //redis缓存验证码有效时间5分钟
            redisService.set(UserGatewayRedisKeyEnums.SMS_CODE, mobile + smsType.toString(), msgCode, 5L, TimeUnit.MINUTES);
            //验证码缓存一分钟做防刷用，一分钟内不得在发短信
            redisService.set(UserGatewayRedisKeyEnums.SMS_CODE, validateKey, validateKey, 1L, TimeUnit.MINUTES);
            log.info("手机短信验证码=====mobile="+mobile);
            return msgCode;
        }
        // Reached only when sending is disabled, and nothing is cached.
        return "666666";
	}

	/**
	 * 校验体手机验证码
     *sendSms写入缓存，也就说再次发送短信的时候，之前的手机验证码自动失效
	 * @param mobile  手机号
	 * @param smsCode 验证码
	 * @return true && false
	 */
	public Boolean checkMobilePhoneCode(String mobile, String smsCode, SMSTypeEnums smsType, Boolean bol) {
	    if(!smsSendFlag) {
	        return true;
	    }
        //通过短信类型和手机号，通过key取出验证码，判断是否输入正确
        String code=(String)redisService.get(UserGatewayRedisKeyEnums.SMS_CODE,mobile + smsType.toString());
		// With bol true, a match deletes the code so it cannot be used again. With bol false, the
		// code stays valid until its five-minute TTL ends.
		if (smsCode.equals(code)) {
			if (bol) {
                redisService.delete(UserGatewayRedisKeyEnums.SMS_CODE,mobile + smsType.toString());
			}
			return true;
		}else{
			return false;
		}
	}

	/**
	 * 验证码错误次数限制
	 * @param mobile  手机号
	 * @return true  false
	 */
	public Boolean checkMobilePhoneCodeError(String mobile, Boolean check) {
        String error=(String) redisService.get(UserGatewayRedisKeyEnums.SMS_CODE_ERROR, mobile);
        log.info("---------------验证码错误次数限制,mobile:{},check:{},error:{}",mobile,check,error);
       // The limit trips only when the stored count is above 5. A stored 5 still passes, a failure
       // then writes 6, and the next call returns false.
       if(error!=null && Integer.parseInt(error)>5){
           return false;
       }
		if(!check){
		    //第一次验证失败error为null
		    int errorInt=(Integer.parseInt(error==null?"0":error))+1;
            // Each failure rewrites the counter with a fresh one-minute TTL, so the window runs
            // from the latest failure, not the first.
            redisService.set(UserGatewayRedisKeyEnums.SMS_CODE_ERROR,mobile, Integer.toString(errorInt) ,1L,TimeUnit.MINUTES);

		}
		return true;
	}

	/**
	 * 按模板发送通用短信
	 */
	public void sendCommonSms(String mobile, String templateId, JSONObject params, Long userId) {
		// Unlike sendSms, this path has no cooldown and caches nothing, and a failed send becomes
		// an ILLEGAL_PARAMETER assertion with the service's message.
		DubboResult<String> result = messageServiceApi.sendSMS(new SendSmsRequestDTO(mobile, templateId, params, userId));
		AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
	}

}
