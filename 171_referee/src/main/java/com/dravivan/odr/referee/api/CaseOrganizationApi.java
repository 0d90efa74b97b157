/*
 * Declares one lookup that returns the back-office organisations of the type given in
 * CaseOrganizationRequestDTO, as an ArrayList of CaseOrganizationResDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseOrganizationRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseOrganizationResDTO;

import java.util.ArrayList;

public interface CaseOrganizationApi {
	/**
	 * 根据机构类型获取机构列表
	 * @param orgRequestDTO
	 * @return  标准组织返回 orgUnitId = orgId
	 * 		                      orgUnitType = orgType
	 */
	public DubboResult<ArrayList<CaseOrganizationResDTO>> searchBackstageOrganizationForType(CaseOrganizationRequestDTO orgRequestDTO);
}
