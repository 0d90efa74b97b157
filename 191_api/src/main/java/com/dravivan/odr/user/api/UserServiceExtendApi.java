package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.responsedto.RecommendMediatorPersonResDTO;

/**
 * 用户相关Api
 * 扩展出的接口, 这里列出了调解庭需要的数据
 */
public interface UserServiceExtendApi {

	/**
	 * 获取人员列表
	 * 
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public DubboResult<PageInfo<RecommendMediatorPersonResDTO>> recommendMediatorPersonListPage(
			Integer pageNum, Integer pageSize);
}
