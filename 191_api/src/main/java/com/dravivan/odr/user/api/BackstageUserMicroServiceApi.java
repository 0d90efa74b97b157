/*
 * Declares remote user-service calls whose results all come wrapped in DubboResult. The two staff
 * lookups take a request DTO, and the other calls take plain ids or strings.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.auth.dto.requestdto.GetStaffUserResDTO;
import com.dravivan.odr.user.api.dto.UserInfoDTO;

import java.util.ArrayList;

public interface BackstageUserMicroServiceApi {

	public DubboResult<UserInfoDTO> getStaffUser(GetStaffUserResDTO user);
	
	/**
	 * Takes the same parameter and result types as getStaffUser, but is declared as a separate
	 * operation.
	 */
	public DubboResult<UserInfoDTO> getStaffUserAnhui(GetStaffUserResDTO user);
	
	/**
	 * 实名认证平台
	 * @param userId
	 * @return
	 */
	DubboResult<String> authentication(Long userId);
		
	/**
	 * 调用基础平台查询接口，成功后返回用户userCode,返回openId,输入姓名、身份证号码、手机号码进行查询
	 */
	public DubboResult<UserInfoDTO> getUserInfo(String name,String idCard,String mobile);

	/**
	 * 获取用户相关信息
	 * @param roleCodes
	 * @param provinceCode
	 * @return
	 */
	public DubboResult<ArrayList<UserInfoDTO>> getAccountByRoleCode(String roleCodes,String provinceCode);
}
