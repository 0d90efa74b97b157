/*
 * Keeps a pool of RSA key pairs in Redis and decrypts client data with the private key that
 * matches the public key the client used. initRSAKey clears both Redis keys, gets a key map from
 * RSACoder, and stores each entry as a hash field plus a member of a set. getRandomPublicKey draws
 * a public key from the set, and decryptByPrivateKey looks up the hash by that same public key.
 * initRSAKey must therefore run before the other two, and any public key handed out before a later
 * re-run can no longer be matched.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class RSACoderUtil {

	private static final Logger log = LoggerFactory.getLogger(RSACoderUtil.class);

	@Resource
	private RedisService redisService;

	/**
	 *  通过私钥解密公钥加密的数据
	 * @param data  公钥 加密的文字
	 * @param publicKey  公钥由后台提供
	 */
	public String decryptByPrivateKey(String data, String publicKey){
		AssertUtils.assertTrue(StringUtils.isNotBlank(data) && StringUtils.isNotBlank(publicKey), 
				ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密,待解密参数和公钥参数必须存在");
		
		String endata = "";
		// The hash field is the public key the client received from getRandomPublicKey. A blank
		// result means the key was never issued or was wiped by a later initRSAKey, so the message
		// asks the user to refresh and fetch a new key.
		String privateKey = (String) redisService.getRedisTemplate().opsForHash().get(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), publicKey);
		AssertUtils.assertTrue(StringUtils.isNotBlank(privateKey), 
				ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密,公钥不存在，请重新刷新页面");
		try{
			// Any decryption exception is logged and turned into a single ILLEGAL_PARAMETER
			// assertion failure, so callers never see the underlying cause.
			endata = RSACoder.decryptByPrivateKey(data, privateKey);
		}catch(Exception e){
			log.error("通过私钥解密异常:" + e.toString());
			AssertUtils.assertTrue(false, 
					ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密失败");
		}
		return endata;
	}
	
	/**
	 *  初始化<公钥,私钥>
	 *  redis 存储方式为hash
	 *  KEY								   
	 *  公钥							   私钥
	 *  key 							   value
	 * @param size  随机公钥私钥数量
	 */
	public void initRSAKey(int size){
		// 删除hash 所有数据
		redisService.getRedisTemplate().delete(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString());
		// Both the hash and the set are cleared first so that pairs from an earlier run can be
		// neither handed out nor matched.
		redisService.getRedisTemplate().delete(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY.toString());
		
		log.info("生成RSA的key===开始===");
		Map<String, String> rsaKey=null;
		try {
			rsaKey = RSACoder.initKeyMap(size);
		} catch (Exception e) {
			log.error("生成RSA密钥集合异常:" + e.toString());
			AssertUtils.assertTrue(false, 
					ErrorCode.ILLEGAL_PARAMETER, "生成RSA密钥集合异常");
		}
		List<String> keyList = new ArrayList<>();
		// Each map key becomes a hash field with its map value, and it is also collected in
		// keyList, so the set ends up holding exactly the hash's field names.
		for(String key:rsaKey.keySet()){
			keyList.add(key);
			redisService.getRedisTemplate().opsForHash().put(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), key, rsaKey.get(key));
		}
		// All collected keys go into the set in one add call by turning the list into a varargs
		// array.
		redisService.getRedisTemplate().opsForSet().add(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY.toString(), keyList.toArray(new String[keyList.size()]));
		log.info("生成RSA的key===结束===");
		
	}
	
	/**
	 * 从redis中随机获取一个公钥
	 * @return
	 */
	public String getRandomPublicKey(){
		// Redis returns no member for a missing or empty set, so the assertion fails until
		// initRSAKey has filled the set.
		String publicKey = (String)redisService.getRedisTemplate().opsForSet().randomMember(UserGatewayRedisKeyEnums.RSA_PUBLIC_KEY.toString());
		AssertUtils.assertTrue(StringUtils.isNotBlank(publicKey), 
				ErrorCode.ILLEGAL_PARAMETER, "获取公钥信息异常");
		return publicKey;
	}
	
	/**
	 * 生成公钥私钥耗时测试
	 * @param args
	 * @throws Exception
	 */
	public static void main(String[] args) throws Exception {
		// Prints wall-clock time before and after generating 100 key pairs to measure how long
		// generation takes.
		SimpleDateFormat  fordate =  new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		System.out.println("开始时间\n"+fordate.format(new Date()));
		RSACoderUtil rsacoderUtil = new RSACoderUtil();
		rsacoderUtil.initRSAKey(100);
		System.out.println("结束时间\n"+fordate.format(new Date()));
		
	}

}
