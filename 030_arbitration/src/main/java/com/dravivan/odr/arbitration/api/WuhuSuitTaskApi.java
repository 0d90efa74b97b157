/*
 * Two no-argument calls: one sends filed cases out, the other pulls their statuses back.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;

public interface WuhuSuitTaskApi {

	/**
	 * 给芜湖提交立案案件
	 * @return
	 */
	DubboResult submitCaseForTongDaHai();

	/**
	 * 更新立案案件的状态
	 * @return
	 */
	DubboResult updateSuitStatusFromTongdahai();
	
}
