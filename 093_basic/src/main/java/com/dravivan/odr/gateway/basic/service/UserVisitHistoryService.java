package com.dravivan.odr.gateway.basic.service;

import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

/**
 * @desc: 用户访问记录服务接口
 *
 *
 *
 **/
public interface UserVisitHistoryService {


	/**
	 * <p>
	 * 添加记录
	 * </p>
	 *
	 * @param visitHistory
	 *            添加信息
	 *
	 * 
	 */
	void add(UserVisitHistoryReqDTO visitHistory);

}
