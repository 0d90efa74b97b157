/*
 * Reads comma-separated internal-test user ids and organisation ids from two Redis keys and
 * returns each set as a list, which is empty when the key is missing or blank.
 */
package com.dravivan.odr.user.common.utils;

import com.dravivan.framework.redis.RedisService;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.user.common.enums.RedisKeyEnums;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * 内测用户
 */
@Component
public class InternalTestUtil {

	@Resource
	private RedisService redisService;
	
	/**
	 * 获取内测用户ID（从redis中读取，逗号分隔）
	 * 
	 * @return
	 */
	public List<String> getInternalTestUserId() {
		String userId = (String) redisService.get(RedisKeyEnums.INTERNAL_TEST_USER_ID);
		String[] userIds;
		if (StringUtils.isNotEmpty(userId)) {
			userIds = userId.split(",");
			// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries;
			// parts are not trimmed, so "a, b" yields " b".
			return Arrays.asList(userIds);
		}
		return new ArrayList<>();
	}

	/**
	 * 获取内测组织id（从redis中读取，逗号分隔）
	 * 
	 * @return
	 */
	public List<String> getInternalTestOrgId() {
		String orgId = (String) redisService.get(RedisKeyEnums.INTERNAL_TEST_ORG_ID);
		String[] orgIds;
		if (StringUtils.isNotEmpty(orgId)) {
			orgIds = orgId.split(",");
			return Arrays.asList(orgIds);
		}
		return new ArrayList<>();
	}
}
