package com.dravivan.odr.referee.api.zaltanex;

import com.dravivan.framework.domain.DubboResult;

/**
 * <p>
 * 心诗云平台统计 信息 服务类
 * </p>
 *
 */
public interface ZaltaNexPlatformServiceApi {

	/**
	 * 平台建设情况资料
	 * 
	 * @param userId
	 * @return
	 */
	DubboResult platformConstruction(String userId);

	/**
	 * 平台登录情况统计
	 *
	 * @return
	 */
	DubboResult platformCourtLoginCount(String fileType);

}
