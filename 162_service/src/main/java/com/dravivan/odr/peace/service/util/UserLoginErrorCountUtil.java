/*
 * Tracks failed logins per mobile number and login type in Redis, and decides when a device must
 * pass an image captcha. A failure counter and a marker of the first failure share one window;
 * `timeout` and `unit` set its length. The fifth failure inside that window sets a per-device
 * popup flag and raises POPUP_FIRST_ERROR_CODE once. After that, `checkImgCode` requires the code
 * from `getImgCode` for the device. `deleteUserLoginErrorCount` clears all three keys.
 */
package com.dravivan.odr.peace.service.util;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.RandomValue;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.service.enums.RedisKeyEnums;

import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

/**
 * 登陆失败次数
 */
@Component
public class UserLoginErrorCountUtil {

	private static final Logger log = LoggerFactory.getLogger(UserLoginErrorCountUtil.class);

	/**
	 * Shared lifetime for the first-failure marker, the counter and the device popup flag;
	 * together with `unit` it gives 12 hours.
	 */
	public static long timeout = 12;

	public static TimeUnit unit =  TimeUnit.HOURS;

	@Resource
    private RedisService redisService;

	/**
	 * 保存登陆失败次数
	 * @param mobile
	 */
	public void saveUserLoginErrorCount(String mobile, String loginType, String deviceId) {

		// The marker is written only once per window, so its expiry measures 12 hours from the
		// first failure, not the latest one.
		String mobileBak = (String) redisService.get(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType);
		// With no marker, the window has lapsed or never started, so any leftover counter and
		// popup flag are dropped and counting restarts at 1.
		if (StringUtils.isEmpty(mobileBak)) {
			redisService.delete(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
			redisService.delete(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
		}

		int count = redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType) == null ? 0 : (int) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);


		count +=1;

		if (StringUtils.isEmpty(mobileBak)) {
			//放入当前登陆
			redisService.set(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType, mobile, timeout, unit);
		}

		// Each write renews the counter's lifetime, while the marker keeps its original expiry.
		redisService.set(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType, count, timeout, unit);

		// For example, the fifth failure makes count 5 and sets the flag, so the popup error is
		// raised; the sixth failure finds the flag set and returns normally.
		if (count >= 5) {
			String deviceIdExists = (String) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
			if (StringUtils.isEmpty(deviceIdExists)) {
				redisService.set(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId, deviceId, timeout, unit);
				AssertUtils.assertTrue(false, ErrorCode.POPUP_FIRST_ERROR_CODE, "忘记密码？试试找回密码");
			}
		}
	}

	public void deleteUserLoginErrorCount(String mobile, String loginType, String deviceId) {
		redisService.delete(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType);
		redisService.delete(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
		redisService.delete(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
	}

	public String getImgCode(String deviceId) {
		// Four random characters, kept 120 minutes per device; a new request overwrites the
		// previous code for that device.
		String imgCode =  RandomValue.getRandomCharAndNumr(4);

		redisService.set(RedisKeyEnums.IMG_CODE, deviceId, imgCode,  120, TimeUnit.MINUTES);
		return imgCode;
	}


	/**
	 * 验证图形验证码
	 * @param mobile
	 * @param imgCode
	 * @param deviceId
	 */
	public void checkImgCode(String mobile, String imgCode, String deviceId, String loginType) {
		// 根据手机号查询
		String mobileBak = (String) redisService.get(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile + loginType);
		// The captcha is required only when a window is open, the count is at least 5 and this
		// device has had the popup.
		if (StringUtils.isEmpty(mobileBak)) {
			return;
		}
		int count = (int) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
		// 登陆错误4次后，每次都校验
		if (count <= 4) {
			return;
		}
		// 如果没有在有效期内
		String deviceIdExists = (String) redisService.get(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId);
		if (StringUtils.isEmpty(deviceIdExists)) {
			return;
		}

		if (StringUtils.isEmpty(imgCode)) {
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "请输入验证码");
		}

		//获取验证码
		String oldImgCode = (String) redisService.get(RedisKeyEnums.IMG_CODE, deviceId);
		if (StringUtils.isEmpty(oldImgCode)) {
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码已失效，请重新获取");
		}
		// The match ignores case, and a matched code is deleted, so each code passes a single
		// check.
		if (imgCode.equalsIgnoreCase(oldImgCode)) {
			redisService.delete(RedisKeyEnums.IMG_CODE, deviceId);
		}else {
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码错误");
		}
	}


}
