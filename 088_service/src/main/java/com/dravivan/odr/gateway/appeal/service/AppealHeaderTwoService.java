package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.user.api.dto.responsedto.OrganizationYgxfResDTO;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * 阳光信访接口
 *
 */
public interface AppealHeaderTwoService {
	
	/**
	 * 是否对接阳光信访
	 * 
	 * @param request request
	 * @return java.lang.Boolean
	 */
	Boolean judgeSunshine(HttpServletRequest request);

	/**
	 * 查询阳光信访部门机构
	 * @param request request
	 * @return java.util.ArrayList<com.dravivan.odr.user.api.dto.responsedto.OrganizationYgxfResDTO>
	 */
	ArrayList<OrganizationYgxfResDTO> sunshineOrg(HttpServletRequest request);

    
}
