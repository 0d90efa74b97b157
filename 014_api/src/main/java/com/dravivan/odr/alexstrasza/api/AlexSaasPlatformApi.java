/*
 * Remote service contract that takes a platform id string and returns a Boolean wrapped in
 * DubboResult.
 */
package com.dravivan.odr.alexstrasza.api;

import com.dravivan.framework.domain.DubboResult;

public interface AlexSaasPlatformApi {
	/**
	 * 根据平台id判断平台是否以下班
	 */
	DubboResult<Boolean> judgePlatformTimeOut(String platformId);
}
