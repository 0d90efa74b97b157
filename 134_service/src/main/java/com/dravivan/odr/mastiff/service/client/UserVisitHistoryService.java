package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.user.api.dto.requestdto.UserVisitHistoryReqDTO;

/**
 * <p>
 * Description:用户访问历史
 * </p>
 *
 */
public interface UserVisitHistoryService {

	/**
	 * 记录信息
	 * 
	 * @param requestDTO 请求参数
	 */
	public void add(UserVisitHistoryReqDTO requestDTO);

}
