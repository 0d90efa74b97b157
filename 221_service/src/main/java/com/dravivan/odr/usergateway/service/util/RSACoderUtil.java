/*
 * Keeps RSA key pairs in Redis in two keys. A hash maps each public key to its private key, and a
 * set holds the public keys so one can be drawn at random. getRandomPublicKey hands out a public
 * key and creates keys on demand when none exist. decryptByPrivateKey takes that public key back
 * and uses it to find the matching private key. initRSAKey deletes both keys before writing new
 * pairs, so keys handed out earlier stop working.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.enums.RedisKeyEnums;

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
 * 加解密工具
 */
@Component
public class RSACoderUtil {

    private static final Logger log = LoggerFactory.getLogger(RSACoderUtil.class);
    @Resource
    private RedisService redisService;

    /**
     * 通过私钥解密
     *
     * @see RSACoder
     */
    public String decryptByPrivateKey(String data, String publicKey) {

        // Both the data and the public key must be non-blank, or an ILLEGAL_PARAMETER assertion
        // fails.
        AssertUtils
                .assertTrue(StringUtils.isNotBlank(data) && StringUtils.isNotBlank(publicKey),
                        ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密,待解密参数和公钥参数必须存在");
        String endata = "";
        log.info("publicKey：{}", publicKey);
        // The public key is the hash field. A public key with no entry gives a blank value and the
        // "refresh the page" assertion, for example after initRSAKey has replaced the pairs.
        String privateKey = (String) redisService.getRedisTemplate().opsForHash()
                .get(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), publicKey);
        AssertUtils.assertTrue(StringUtils.isNotBlank(privateKey), ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密,公钥不存在，请重新刷新页面");
        try {
            // Any decrypt exception is logged and turned into an ILLEGAL_PARAMETER assertion
            // failure.
            endata = RSACoder.decryptByPrivateKey(data, privateKey);
        } catch (Exception e) {
            log.error("通过私钥解密异常:" + e.toString());
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "通过私钥解密失败");
        }
        return endata;
    }

    /**
     * 生成key
     */
    public void initRSAKey(int size) {
        // Both Redis keys are deleted first, so only the new pairs remain afterwards.
        redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString());
        redisService.getRedisTemplate().delete(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
        log.info("生成RSA的key===开始===");
        Map<String, String> rsaKey = null;
        try {
            rsaKey = RSACoder.initKeyMap(size);
        } catch (Exception e) {
            log.error("生成RSA密钥集合异常:" + e.toString());
            AssertUtils.assertTrue(false, ErrorCode.ILLEGAL_PARAMETER, "生成RSA密钥集合异常");
        }
        List<String> keyList = new ArrayList<String>();
        // Each map key becomes a hash field holding its map value. All keys are then added to the
        // set in one call.
        for (String key : rsaKey.keySet()) {
            keyList.add(key);
            redisService.getRedisTemplate().opsForHash().put(RedisKeyEnums.RSA_PUBLIC_KEY_AND_PRIVATE_KEY.toString(), key,
                    rsaKey.get(key));
        }
        redisService.getRedisTemplate().opsForSet().add(RedisKeyEnums.RSA_PUBLIC_KEY.toString(),
                keyList.toArray(new String[keyList.size()]));
        log.info("生成RSA的key===结束===");
    }

    /**
     * 随机取公钥
     */
    public String getRandomPublicKey() {
        // An empty set gives a null member. Keys are then generated with size 1000 and the draw is
        // retried once, and the assertion catches a second blank.
        String publicKey = (String) redisService.getRedisTemplate().opsForSet()
                .randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
        if (StringUtils.isBlank(publicKey)) {
            initRSAKey(1000);
            publicKey = (String) redisService.getRedisTemplate().opsForSet()
                    .randomMember(RedisKeyEnums.RSA_PUBLIC_KEY.toString());
        }
        AssertUtils.assertTrue(StringUtils.isNotBlank(publicKey), ErrorCode.ILLEGAL_PARAMETER, "获取公钥信息异常");
        return publicKey;
    }

    /**
     * Prints the time before and after one key generation with size 100.
     */
    public static void main(String[] args) throws Exception {
        SimpleDateFormat fordate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        System.out.println("开始时间\n" + fordate.format(new Date()));
        new RSACoderUtil().initRSAKey(100);
        System.out.println("结束时间\n" + fordate.format(new Date()));
    }

}
