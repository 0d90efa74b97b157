/*
 * Tracks failed logins per mobile number and login type in Redis and gates an image captcha on
 * that count. Two keys share the id mobile+loginType: a first-error marker and a counter, each
 * living 12 hours. saveUserLoginErrorCount runs on each failure and deleteUserLoginErrorCount on
 * success. checkImgCode, called before a login attempt, demands the captcha issued by getImgCode
 * only once the count exceeds four and the device carries a popup flag.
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

@Component
public class LoginErrorCountUtil {

	private static final Logger log = LoggerFactory.getLogger(LoginErrorCountUtil.class);

	public static long timeout = 10;

	/**
	 * getImgCode pairs this unit with 120, so a captcha stays valid for 120 minutes.
	 */
	public static TimeUnit unit = TimeUnit.MINUTES;
	
	@Resource
    private RedisService redisService;

	/**
	 * 保存用户登陆错误次数
	 */
	public void saveUserLoginErrorCount(String mobile,String loginType) {
		
		String mobileBak = (String)redisService.get(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType);
		//不存在，说明是第一次登陆错误后12小时，需要重置错误次数
		if (StringUtils.isEmpty(mobileBak)) {
			redisService.delete(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
		}
		
		// A missing counter starts from zero, so the first failure stores 1.
		int count = (redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType) == null) ? 0 : (int) redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
		//错误累加1
		count++;
		//第一次登陆错误，需要设置12小时过期
		if (StringUtils.isEmpty(mobileBak)) {
			redisService.set(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType, mobile, 12, TimeUnit.HOURS);
		}
		//登陆错误次数，需要设置12小时过期
		redisService.set(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType, count, 12, TimeUnit.HOURS);
		
		// The counter is saved before this check, so the fifth failure in the window stores 5 and
		// raises the error. Every write also restarts the counter's 12 hours, while the marker
		// keeps the expiry it got at the first error.
		if (count >= 5) {		
			AssertUtils.assertTrue(false, ErrorCode.POPUP_FIRST_ERROR_CODE, "错误超过5次，请12小时后重试");
		}
	}

	/**
	 * 登录成功后，删除错误次数
	 */
	public void deleteUserLoginErrorCount(String mobile,String loginType) {
		redisService.delete(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType);
		redisService.delete(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType);
	}
	/**
	 * 生成验证码
	 */
	public String getImgCode(String deviceId) {
		// Four random characters are stored under the device id, replacing any earlier captcha for
		// that device.
		String imgCode = RandomValue.getRandomCharAndNumr(4);
		redisService.set(RedisKeyEnums.IMG_CODE,deviceId,imgCode,120,unit);
		return imgCode;
	}
	/**
	 * 校验验证码
	 */
	public void checkImgCode(String mobile,String imgCode,String deviceId,String loginType){
		
		String mobileBak = (String)redisService.get(RedisKeyEnums.USER_FIRST_LOGIN_ERROR, mobile+loginType);
		//不存在，说明没有登陆错误，放过验证码
		if (StringUtils.isEmpty(mobileBak)) {
			return;
		}
		// For example, a count of 4 lets the login through with no captcha, while 5 or more goes
		// on to the device popup check.
		int count = (int)(redisService.get(RedisKeyEnums.USER_LOGIN_ERROR_COUNT, mobile+loginType));

		//登陆错误不超过5次，放过验证码
		if (count <= 4) {
			return;
		}
		//弹框标识不存在，说明没有第一次登陆错误弹出framer，放过验证码
		String deviceIdExists = (String)(redisService.get(RedisKeyEnums.USER_FIRST_POPUP_LOGIN_ERROR, deviceId));
		if (StringUtils.isEmpty(deviceIdExists)) {
			return;
		}
		
		if(StringUtils.isEmpty(imgCode)){
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "请输入验证码");
		}
		
		String oldImgCode = ((String)redisService.get(RedisKeyEnums.IMG_CODE, deviceId));
		
		if(StringUtils.isEmpty(oldImgCode)){
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码已失效，请重新获取");
		}
		// The comparison ignores case. A matching captcha is deleted so it works once, while a
		// wrong guess leaves it valid until it expires or is replaced.
		if(imgCode.equalsIgnoreCase(oldImgCode)){
			redisService.delete(RedisKeyEnums.IMG_CODE, deviceId);
		}else{
			AssertUtils.assertTrue(false, ErrorCode.PLEASE_INPUT_CODE, "验证码错误");
		}
	}
}
