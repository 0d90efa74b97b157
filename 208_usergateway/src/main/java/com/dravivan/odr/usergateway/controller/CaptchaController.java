/*
 * Creates a four-character image captcha. The code is stored in Redis under a random key for five
 * minutes, drawn into an in-memory image, and returned with that key as "uuid" and the image as a
 * Base64 string under "img".
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.redis.RedisService;
import com.dravivan.odr.usergateway.service.util.VerifyCodeUtils;

import io.swagger.annotations.ApiOperation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.codec.binary.Base64;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *      验证码相关controller
 *
 */
@RestController
@RequestMapping("/userGateway")
public class CaptchaController {

    @Resource
    public RedisService redisService;

    /**
     * 产生随机验证码，输出图片
     *
     * @return API Result
     */
    @ApiOperation(value = "图像验证码", notes = "图像验证码")
    @GetMapping("/imageCode")
    public APIResult imageCode() throws IOException {
        // 产生随机验证码
        String verifyCode = VerifyCodeUtils.generateVerifyCode(4);
        // Dashes are removed, leaving 32 hex characters; this value is the only link between the
        // client and the stored code.
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String verifyKey = "captcha_codes:" + uuid;
        // The code is stored before the image is drawn and expires after five minutes whether or
        // not it is used.
        redisService.getRedisTemplate().opsForValue().set(verifyKey, verifyCode, 5, TimeUnit.MINUTES);

        // 输出图片
        int w = 111;
        int h = 36;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The image is 111 by 36 pixels and is rendered into memory, not into the HTTP response.
        VerifyCodeUtils.outputImage(w, h, stream, verifyCode);
        try {
            Map<String, String> data = new HashMap<>();
            data.put("uuid", uuid);
            data.put("img", Base64.encodeBase64String(stream.toByteArray()));
            return APIResult.success(data);
        } catch (Exception e) {
            return APIResult.failed(e);
        } finally {
            stream.close();
        }
    }
}
