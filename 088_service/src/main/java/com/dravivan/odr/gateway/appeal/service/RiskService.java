/*
 * Declares the operations for risk identification settings and for the paged list of appeal risk
 * assessments.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealRiskRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateRiskDiscernManageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealRiskResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RiskDiscernManageResponseDTO;

import java.util.List;

/**
 * The settings list takes no argument and comes back whole as a List, while the appeal risk list
 * takes a request DTO and returns a PageInfo page.
 */
public interface RiskService {

	/**
	 * 获取风险识别管理列表
	 * 
	 * @return
	 */
	List<RiskDiscernManageResponseDTO> getRiskDiscernManageList();

	/**
	 * 保存风险识别管理
	 * 
	 * @param updateRiskDiscernManageRequestDTO
	 * @return
	 */
	Long updateRiskDiscernManage(UpdateRiskDiscernManageRequestDTO updateRiskDiscernManageRequestDTO);

	/**
	 * 诉求风险研判列表
	 * 
	 * @param appealRiskRequestDTO
	 * @return
	 */
	PageInfo<AppealRiskResponseDTO> getAppealRiskList(AppealRiskRequestDTO appealRiskRequestDTO);

}
