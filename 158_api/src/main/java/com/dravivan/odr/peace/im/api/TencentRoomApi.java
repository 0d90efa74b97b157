package com.dravivan.odr.peace.im.api;

import com.dravivan.framework.domain.DubboResult;

public interface TencentRoomApi {

	/**
	 * 按案件编号删除服务器调解室用户
	 * 
	 * @param proceedCode
	 */
	DubboResult deleteUesrByProCode(String proceedCode);

}
