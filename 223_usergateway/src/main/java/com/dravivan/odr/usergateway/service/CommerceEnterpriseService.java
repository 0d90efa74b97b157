package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.requestdto.CommerceEnterpriseDTO;

/**
 * detail takes the ID as a String. add and update report no result back.
 */
public interface CommerceEnterpriseService {
	/**
	 * 
	 * 描述：添加工商裁员申请企业信息
	 * @param enterprise
	 */
	void add(CommerceEnterpriseDTO enterprise);

	/**
	 * 
	 * 根据id获取企业详情
	 * 描述：
	 * @param id
	 * @return
	 */
	CommerceEnterpriseDTO detail(String id);

	/**
	 * 
	 * 更新企业详情
	 * 描述：
	 * @param enterprise
	 */
	void update(CommerceEnterpriseDTO enterprise);
	
}
