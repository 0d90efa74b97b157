/*
 * Tracks failed logins per mobile and login type in Redis, and decides when to show a
 * password-recovery prompt and when to demand an image code. A marker key written on the first
 * failure opens a 30-minute window. saveUserLoginErrorCount resets the counter and the device's
 * prompt flag when that marker is gone, then counts the failure, and at five failures it raises
 * the prompt once per device. checkImgCode reads the same keys and asks for a code from getImgCode
 * only after the prompt has been shown. deleteUserLoginErrorCount clears all three keys.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.enums.UserGatewayRedisKeyEnums;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 登录错误次数服务接口工具类
 */
@Component
public class UserLoginErrorCountUtil {
  
  private static final Logger log = LoggerFactory.getLogger(UserLoginErrorCountUtil.class);
  
  /**
   * 存储到redis中的时间30分钟
   */
  public static long timeout= 30;
  
  /**
   * 存储到redis中的时间单位
   */
  public static TimeUnit unit = TimeUnit.MINUTES;
  
  @Resource
  private RedisService redisService;
  
  /**
   * 说明： 用户输入密码登录错误保存登录错误次数
   * 
   * @param mobile 手机号
   */
  public void saveUserLoginErrorCount(String mobile, String loginType, String deviceId) {
    // 查询用户登录错误标记
    String mobileBak =
        (String) redisService.get(UserGatewayRedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType);
    // An absent marker means no failure in the last 30 minutes, so the old count and the device's
    // prompt flag are cleared and counting restarts from 1.
    if (StringUtils.isEmpty(mobileBak)) {
      // 登录错误标记不存在，清除用户错误次数
        redisService.delete(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobile+loginType);
        redisService.delete(UserGatewayRedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR,deviceId);
    }
    // 查询错误次数，错误次数累加
    int count=redisService.get(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobile+loginType)==null?0:(Integer) redisService.get(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT,mobile+loginType);
    count++;
    // The marker is written only on the first failure, so later failures do not extend the
    // 30-minute window.
    if (StringUtils.isEmpty(mobileBak)) {
      // 用户登录第一次错误时存储数据到reids中,30分钟
        redisService.set(UserGatewayRedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType, mobile, timeout, unit);
    }
    redisService.set(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile + loginType, count);
    //如果登录错误次数达到5次，且前端之前没有展现由于连续登录失败展现提示框，则展现该信息提示用户找回密码
      if(count >= 5){
          // From the fifth failure on, the prompt fires only if this device has no flag yet. The
          // flag is set before the POPUP_FIRST_ERROR_CODE assertion, so the prompt shows once per
          // device per 30 minutes.
          String deviceIdExists =  (String) redisService.get(UserGatewayRedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
          if(StringUtils.isEmpty(deviceIdExists)){
              //持续30存在缓存中
              redisService.set(UserGatewayRedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId, deviceId, timeout, unit);
              AssertUtils.assertTrue(false, ErrorCode.POPUP_FIRST_ERROR_CODE, "忘记密码？试试找回密码");
          }
      }
  }
  
  /**
   * 说明： 删除用户登录错误次数
   * 
   * @param mobile 手机号
   */
  public void deleteUserLoginErrorCount(String mobile, String loginType, String deviceId) {

      // Clears the marker, the counter and this device's prompt flag, so the next failure opens a
      // fresh window.
      redisService.delete(UserGatewayRedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType);
      redisService.delete(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile + loginType);
      redisService.delete(UserGatewayRedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);

  }

  /**
   * 获取图片验证码
   * 随机生成四位验证码
   * @param deviceId 手机设备号
   * @return 验证码
   */
  public String getImgCode (String deviceId) {
      String imgCode = RandomValue.getRandomCharAndNumr(4);
      // The TTL uses the shared unit field, which is MINUTES, so the code lives 120 minutes. A new
      // call for the same device overwrites the earlier code.
      redisService.set(UserGatewayRedisKeyEnums.IMG_CODE, deviceId, imgCode, 120L, unit);
      return imgCode;
  }

  /**
   * 检测验证码信息
   * @param mobile 手机号
   * @param imgCode 图片验证码
   * @param deviceId 手机设备号
   * @param loginType 登录方式
   */
  public void checkImgCode (String mobile, String imgCode, String deviceId, String loginType) {
        //查询用户登录错误标记
        String mobileBak =
                (String) redisService.get(UserGatewayRedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType);
        // With no marker there is no recent failure, so no image code is needed.
        if (StringUtils.isEmpty(mobileBak)) {
            return;
        }
        //查询用户登录错误次数
        int count = (Integer) redisService.get(UserGatewayRedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
        // Counts of 4 or less skip the check, and counts above 10 are refused outright. A count of
        // 7 goes on to the image-code check, while 11 fails with USER_LOGHIN_ERROR.
        if (count <= 4) {
            return;
        }
        //判断是否在登录用户尝试登陆超过10次，十次限制
        if (count >10) {
            AssertUtils.assertTrue(false, ErrorCode.USER_LOGHIN_ERROR, "您已超过密码输入次数，请找回密码");
        }
        String deviceIdExists =  (String) redisService.get(UserGatewayRedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
        // The image code is demanded only after saveUserLoginErrorCount has shown the prompt on
        // this device.
        if(StringUtils.isEmpty(deviceIdExists)){
            return ;
        }

        if (StringUtils.isEmpty(imgCode)) {
            AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "请输入验证码");
        }
        String oldImgCode = (String) redisService.get(UserGatewayRedisKeyEnums.IMG_CODE, deviceId);
        if (StringUtils.isEmpty(oldImgCode)) {
            AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码已失效，请重新获取");
        }
        // The comparison ignores case, and a match deletes the stored code so each image code
        // works only once.
        if (imgCode.equalsIgnoreCase(oldImgCode)) {
            redisService.delete(UserGatewayRedisKeyEnums.IMG_CODE, deviceId);
        } else {
            AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码错误");
        }
  }

}
