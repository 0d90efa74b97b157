/*
 * Keeps RSA key pairs in Redis and hands them out to the gateway. initRSAKey writes a batch of
 * pairs into a hash that maps each public key to its private key, and into a set that holds only
 * the public keys. getRandomPublicKey draws a public key from that set. decryptByPrivateKey uses
 * the public key a client was given to look up the matching private key.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.constants.UserGatewayMessages;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * RSA密钥工具类
 *
 */
@Component
public class RSACoderUtil {

	private static final Logger log = LoggerFactory.getLogger(RSACoderUtil.class);

	@Resource
	private RedisService redisService;

	/**
	 * 通过私钥解密
	 * 
	 * @param data
	 * @param publicKey
	 * @return
	 */
	public String decryptByPrivateKey(String data, String publicKey) {

		// Both the ciphertext and the public key that selects the private key are required, and
		// blank values fail before Redis is touched.
		AssertUtils.assertTrue(StringUtils.isNotBlank(data) && StringUtils.isNotBlank(publicKey),
				ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.publicKeyNotExist());

		String endata = "";

		log.info("publicKey：{}", publicKey);

		// The public key is the field name in the hash, so only a key written by the latest
		// initRSAKey resolves to a private key. Any other key yields null.
		String privateKey = (String) redisService.getRedisTemplate().opsForHash()
				.get(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), publicKey);

		AssertUtils.assertTrue(StringUtils.isNotBlank(privateKey), ErrorCode.ILLEGAL_PARAMETER,
				UserGatewayMessages.publicKeyMustExist());
		try {
			// Any exception from RSACoder is logged and turned into an ILLEGAL_PARAMETER assertion
			// instead of propagating.
			endata = RSACoder.decryptByPrivateKey(data, privateKey);
		} catch (Exception e) {
			log.error("通过私钥解密异常:" + e.toString());
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getPrivateKeyDeFail());
		}
		return endata;
	}

	/**
	 * 生成RSA的key
	 * 
	 * @param size
	 */
	public void initRSAKey(int size) {

		// Both keys are cleared before generating, so every public key issued earlier stops
		// resolving.
		redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString());
		redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY.toString());

		log.info("生成RSA的key===开始===");

		Map<String, String> rsaKey = null;
		try {
			rsaKey = RSACoder.initKeyMap(size);
		} catch (Exception e) {
			log.error("生成RSA密钥集合异常:" + e.toString());
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, UserGatewayMessages.getRsaAbnormal());
		}
		List<String> keyList = new ArrayList<String>();

		// Each entry becomes one hash field now and one set member after the loop, so the set and
		// the hash share the same public keys.
		for (String key : rsaKey.keySet()) {
			keyList.add(key);
			// 将公钥和私钥存入redis
			redisService.getRedisTemplate().opsForHash()
					.put(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), key, rsaKey.get(key));
		}

		// 将公钥存入redis
		redisService.getRedisTemplate().opsForSet().add(RedisKeyEnums.RSA_PUBLIC_KEY.toString(),
				keyList.toArray(new String[keyList.size()]));

		log.info("生成RSA的key===结束===");

	}

	/**
	 * 获取随机公钥
	 * 
	 * @return
	 */
	public String getRandomPublicKey() {

		String publicKey = (String) redisService.getRedisTemplate().opsForSet()
				.randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());

		// An empty set triggers a new batch of size 1000 and a second draw. The assertion fails
		// only if that draw is also blank.
		if (StringUtils.isBlank(publicKey)) {
			this.initRSAKey(1000);
			publicKey = (String) redisService.getRedisTemplate().opsForSet()
					.randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
		}

		AssertUtils.assertTrue(StringUtils.isNotBlank(publicKey), ErrorCode.ILLEGAL_PARAMETER,
				UserGatewayMessages.getPublicException());

		return publicKey;

	}
}
