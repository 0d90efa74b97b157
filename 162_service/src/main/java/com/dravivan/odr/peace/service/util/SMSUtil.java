/*
 * Sends and verifies SMS codes using Redis as the store, and sends template messages through
 * MessageServiceApi. The code-sending sendSms creates a six-digit code, or a fixed one when
 * configured. It stores the code for five minutes under mobile+smsType+personType and blocks
 * resends to that number for one minute. checkMobilePhoneCode compares a submitted code with that
 * entry while counting checks per mobile under a separate 12-hour key. The map-based sendSms logs
 * failures instead of raising them.
 */
package com.dravivan.odr.peace.service.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravivan.basic.message.api.MessageServiceApi;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.enums.SMSTypeEnums;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.user.api.common.enums.PersonTypeEnum;

import java.security.SecureRandom;
import java.util.Map;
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

	//短信
	@Value("${SMS.send.flag}")
	private Boolean smsSendFlag;
	/**
	 * When this flag is true every code is 666666 instead of random digits, and when smsSendFlag
	 * is false the code is stored and returned but no SMS goes out.
	 */
	@Value("${SMS.send.fixedCodeFlag}")
	private Boolean smsSendFixedCodeFlag;
	
	@Resource
	private MessageServiceApi messageServiceApi;
	@Resource
	private RedisService redisService;
	
	private static final String SMSTEMPLE = "SMS_USER_MOBILE_PHONE";
	
	/**
	 * 发送手机验证码
	 * 
	 * @param mobile
	 * 			接收手机
	 * @param smsType
	 * 			操作类型Enum
	 * @param personType
	 * 			人员类型 Enum
	 */
	public String sendSms(String mobile, SMSTypeEnums smsType, PersonTypeEnum personType) {
		
		String msgCode = "";
		String validateKey = mobile + "_validate";
		// The _validate marker lives for one minute after each send, and any send attempted while
		// it exists is refused.
		String obj = (String) redisService.get(RedisKeyEnums.SMS_CODE, validateKey);
		AssertUtils.assertTrue(StringUtils.isBlank(obj), ErrorCode.ILLEGAL_PARAMETER, "一分钟之后才能发送短信");
		
		if (!smsSendFixedCodeFlag) {
			Random r = new SecureRandom();
			// Random digits are appended one at a time, giving six characters with leading zeros
			// kept, for example 042917.
			for (int i = 0; i < 6; i++) {
				msgCode += r.nextInt(10);
			}
		}else {
			msgCode = "666666";
		}
		
		if (smsSendFlag) {
			JSONObject json = new JSONObject();
			json.put("smsUserMobilePhone", msgCode);
			
			SendSmsRequestDTO req = new SendSmsRequestDTO(mobile, SMSTEMPLE, json);
			DubboResult<String> result = messageServiceApi.sendSMS(req);
			
			AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
		}
		
		//存入缓存中
	    redisService.set(RedisKeyEnums.SMS_CODE, mobile + smsType.toString() + personType.toString(), msgCode, 5, TimeUnit.MINUTES);
	    // The code itself was just written for five minutes, and a repeat send for the same
	    // mobile, type and person replaces it. This one-minute marker is what the check at the top
	    // of this method reads.
	    redisService.set(RedisKeyEnums.SMS_CODE, validateKey, validateKey, 1, TimeUnit.MINUTES);
	    
	    log.info("手机短信验证码====="+"mobile="+mobile);
	    
	    return msgCode;
	}

	/**
	 * 发送手机短信验证码验证
	 * @param mobile
	 * 			手机号
	 * @param smsCode
	 * 			短信验证码
	 * @param smsType 操作类型Enum
	 * @param bol
	 * 			是否删除key，若true则删除key 
	 * @param personType
	 * 			人员类型 Enum
	 */
	public Boolean checkMobilePhoneCode(String mobile,String smsCode,SMSTypeEnums smsType,Boolean bol,PersonTypeEnum personType){
		// 查看这个key值存不存在
		Boolean hasKey = redisService.getRedisTemplate().hasKey("PASSWORD_RESET_COUNT_"+mobile);
		// The counter PASSWORD_RESET_COUNT_+mobile counts checks for this number across all
		// operation and person types. The first check creates it at 0 with a 12-hour lifetime.
		if (hasKey) {
			// 获取redis中这个key对应的Value查看重试的次数
			Integer count1 = (Integer) redisService.getRedisTemplate().opsForValue().get("PASSWORD_RESET_COUNT_"+mobile);
			// A counter already at 5 or more rejects the call before any code is compared.
			if (count1>=5) {
				AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE_LIMIT, "错误超过5次，请12小时后重试");
			}
			// Concurrent checks on this bean run the read-increment-write one at a time, and each
			// write restarts the counter's 12 hours.
			synchronized (this) {
				// 获取redis中这个key对应的Value查看重试的次数
				Integer value = (Integer) redisService.getRedisTemplate().opsForValue().get("PASSWORD_RESET_COUNT_"+mobile);
				// 使用redis获取当前调用接口的次数，超过5次抛异常(保存12小时)
				redisService.getRedisTemplate().opsForValue().set("PASSWORD_RESET_COUNT_"+mobile, value+1, 12, TimeUnit.HOURS);
				// 获取redis中这个key对应的Value查看重试的次数
				Integer count = (Integer) redisService.getRedisTemplate().opsForValue().get("PASSWORD_RESET_COUNT_"+mobile);
				// Trace: the first call creates the key at 0 and compares. Calls that see 0 to 3
				// raise it to 1 to 4 and compare. The call that sees 4 raises it to 5 and is
				// rejected, so five comparisons fit in one window.
				if (count>=5) {
					AssertUtils.assertTrue(false, ErrorCode.ERROR_CODE_LIMIT, "错误超过5次，请12小时后重试");
				}
			}
		}else {
			redisService.getRedisTemplate().opsForValue().set("PASSWORD_RESET_COUNT_"+mobile, 0, 12, TimeUnit.HOURS);
		}
		
		
		String code = (String) redisService.get(RedisKeyEnums.SMS_CODE, mobile + smsType.toString() + personType.toString());
        // A missing or expired code reads as null, which makes equals false.
        if(smsCode.equals(code)) {
        	// With bol false, the code and the counter both remain, so a later call with bol true
        	// can consume the same code. With bol true, a match removes both.
        	if (bol) {
        		redisService.delete(RedisKeyEnums.SMS_CODE, mobile + smsType.toString() + personType.toString());
        		redisService.getRedisTemplate().delete("PASSWORD_RESET_COUNT_"+mobile);
    		}
        	return true;
        }
		return false;
	}
	
	
	/**
	 * Sends a template message: smsEnum is used as the template id and data becomes the JSON
	 * params. A blank mobile or a null template is only logged, and the method returns.
	 */
	public void sendSms(String mobilePhone, String smsEnum, Map<String,String> data){
        if (StringUtils.isBlank(mobilePhone) ||  null == smsEnum) {
            log.error("mobilePhone is {},smsEnum {},data {}",mobilePhone,smsEnum,data );
            return;
        }
        SendSmsRequestDTO smsRequestDTO = new SendSmsRequestDTO();
        try {
            smsRequestDTO.setParams(JSONObject.parseObject(JSON.toJSONString(data)));
            smsRequestDTO.setPhone(mobilePhone);
            smsRequestDTO.setTemplateId(smsEnum);
            DubboResult<String> result = messageServiceApi.sendSMS(smsRequestDTO);
            log.info("sendSms requestDto {},result {}",smsRequestDTO,result);
            //判断短信发送是否成功

            if (!result.isSuccess()) {
                log.error("sendSms error requestDto {},result {}",smsRequestDTO,result);
            }
        }catch (Exception e) {
            // Exceptions from the call are logged, not rethrown, so the caller gets no sign of
            // failure.
            log.error("sendSms reqDto {} error {}",smsRequestDTO,e);
        }
    }

}
