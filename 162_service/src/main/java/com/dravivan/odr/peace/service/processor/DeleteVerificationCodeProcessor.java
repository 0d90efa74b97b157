/*
 * Consumes a message carrying a mediation room id and an app name, and removes from Redis every
 * verification code recorded for that room and then the room's own entry. The room entry holds a
 * comma-separated list of codes, and each code has its own key. The per-code keys are deleted
 * first and the room entry last, because the list of codes can only be read through that entry.
 * All keys share a prefix built from the app name.
 */
package com.dravivan.odr.peace.service.processor;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;
import com.dravivan.odr.referee.dto.requestdto.PeaceDeleteVerificationCodeReqDTO;
import com.dravivan.pigeons.api.consumer.rocketmq.RocketMsgProcessor;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;

@Service
public class DeleteVerificationCodeProcessor
		implements RocketMsgProcessor<PeaceDeleteVerificationCodeReqDTO> {

	private static final Logger log = LoggerFactory.getLogger(DeleteVerificationCodeProcessor.class);
	@Resource
	private RedisService redisService;
	private RedisTemplate redisTemplate;

	@Override
	public String process(PeaceDeleteVerificationCodeReqDTO requestDTO) {
		log.info("自动结束视频删除redis里面的验证码消费开始........mediationRoomId为【" + requestDTO.getMediationRoomId() + "】");
		// A blank app name ends processing with nothing deleted, since the key prefix cannot be
		// built without it.
		String appName = requestDTO.getAppName();
		if (StringUtils.isBlank(appName)){
			return null;
		}
		// Any app name containing weitingshen collapses to the same prefix, so an app name of
		// weitingshen_x yields weitingshen_ and reads the same keys as the plain name.
		String suffix = appName;
		if (appName.contains("weitingshen")) {
			suffix = "weitingshen";
		}
		suffix = suffix + "_";
		log.info("mq消费获取appName="+appName);
		// The template is fetched again for each message, and the field is only used within this
		// call.
		this.redisTemplate = this.redisService.getRedisTemplate();
		String verificationCodes = (String) this.redisTemplate.opsForValue()
				.get(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + requestDTO.getMediationRoomId());
		if (StringUtils.isBlank(verificationCodes)) {
			log.info("自动结束视频删除redis里面的验证码消费结束........，verificationCodes为空，mediationRoomId为【"
					+ requestDTO.getMediationRoomId() + "】");
			return null;
		}
		log.info("自动结束视频删除redis里面的验证码消费，获取会议所有验证码为【" + verificationCodes + "】，mediationRoomId为【"
				+ requestDTO.getMediationRoomId() + "】");

		// A stored value of a,b gives two deletes, one for prefix + VERIFICATION_CODE + a and one
		// for prefix + VERIFICATION_CODE + b. Parts are not trimmed, so any spaces around commas
		// become part of the key.
		String[] verificationCodeList = verificationCodes.split(",");
		for (String verificationCode : verificationCodeList) {
			this.redisTemplate.delete(
					suffix + RedisKeyEnums.VERIFICATION_CODE.name() + verificationCode);
			log.info("验证码已删除，验证码为【" + verificationCode + "】");
		}
		// The room entry is removed only after the loop, so an exception while deleting codes
		// leaves the list in Redis.
		this.redisTemplate
				.delete(suffix + RedisKeyEnums.VERIFICATION_CODE_BIZ_ID.name() + requestDTO.getMediationRoomId());
		log.info("自动结束视频删除redis里面的验证码消费结束........");
		return null;
	}
}
