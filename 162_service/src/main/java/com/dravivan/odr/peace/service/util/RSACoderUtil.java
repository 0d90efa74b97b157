/*
 * Keeps a pool of RSA key pairs in Redis and decrypts client data with it. initRSAKey rebuilds the
 * pool: a hash maps each public key to its private key, and a set lists the public keys.
 * getRandomPublicKey hands a client one public key from the set, filling the pool first if it is
 * empty. decryptByPrivateKey later looks up the matching private key in the hash to decrypt what
 * the client encrypted.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * RSA加密解密类
 */
@Component
public class RSACoderUtil {

	private static final Logger log = LoggerFactory.getLogger(RSACoderUtil.class);

	@Resource
	private RedisService redisService;

	/**
	 * 通过私钥解密
	 */
	public String decryptByPrivateKey(String data, String publicKey) {

		AssertUtils.assertTrue(StringUtils.isNotBlank(data) && StringUtils.isNotBlank(publicKey),
				ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密,待解密参数和公钥参数必须存在");

		String endata = "";

		// The public key is the hash field, so only a key issued from the current pool resolves.
		// After initRSAKey rebuilds the pool, older public keys get the refresh-page error.
		String privateKey = (String) redisService.getRedisTemplate().opsForHash()
				.get(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), publicKey);

		AssertUtils.assertTrue(StringUtils.isNotBlank(privateKey), ErrorCode.ILLEGAL_PARAMETER,
				"通过私钥解密,公钥不存在，请重新刷新页面");

		try {
			endata = RSACoder.decryptByPrivateKey(data, privateKey);
		} catch (Exception e) {
			log.error("通过私钥解密异常:" + e.toString());
			// Any decryption failure is logged and reported as ILLEGAL_PARAMETER through the
			// assertion.
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密失败");
		}
		return endata;

	}

	/**
	 * 生成rsa公钥私钥存redis，生成指定数量的key
	 */
	public void initRSAKey(int size) {

		// Both keys are cleared first so that the pool holds only the pairs generated in this
		// call.
		this.redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString());
		this.redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY.toString());

		log.info("生成RSA的key===开始===");

		Map<String, String> rsaKey = null;
		try {
			// The map's keys are used below as public keys and its values as private keys.
			rsaKey = RSACoder.initKeyMap(size);
		} catch (Exception e) {
			log.error("生成RSA密钥集合异常:" + e.toString());
			AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "生成RSA密钥集合异常");
		}

		List<String> keyList = new ArrayList<String>();

		for (String key : rsaKey.keySet()) {

			keyList.add(key);
			// 存hash公钥和私钥
			this.redisService.getRedisTemplate().opsForHash()
					.put(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), key, rsaKey.get(key));
		}

		// All public keys enter the set in one add, after the hash is filled, so any key drawn
		// from the set already has its private key stored.
		this.redisService.getRedisTemplate().opsForSet().add(RedisKeyEnums.RSA_PUBLIC_KEY.toString(),
				keyList.toArray(new String[keyList.size()]));
		log.info("生成RSA的key===结束===");

	}

	/**
	 * 从set集合中随机获取一个公钥
	 */
	public String getRandomPublicKey() {

		String publicKey = (String) this.redisService.getRedisTemplate().opsForSet()
				.randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());

		if (StringUtils.isBlank(publicKey)) {
			// An empty set is filled here (as the user gateway does) and read again.
			this.initRSAKey(1000);
			publicKey = (String) this.redisService.getRedisTemplate().opsForSet()
					.randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
		}

		// If the pool is still empty after the rebuild, the call ends with 获取公钥信息异常 instead of
		// returning a blank key.
		AssertUtils.assertTrue(StringUtils.isNotBlank(publicKey), ErrorCode.ILLEGAL_PARAMETER, "获取公钥信息异常");

		return publicKey;
	}

	/**
	 * Generates a pool of 100 pairs and prints the time before and after.
	 */
	public static void main(String[] args) throws Exception {

		SimpleDateFormat fordate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		System.out.println("开始时间\n" + fordate.format(new Date()));

		new RSACoderUtil().initRSAKey(100);

		System.out.println("结束时间\n" + fordate.format(new Date()));
	}
}
