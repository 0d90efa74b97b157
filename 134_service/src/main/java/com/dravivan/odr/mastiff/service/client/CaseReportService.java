package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDetailsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReportCountReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseDetailsResponseDTO;

/**
 * 案件分配统计上报
 *
 */
public interface CaseReportService {

	/**
	 * @Descripton 案件分派总结-获取案件分类数据
	 *
	 */
	PageInfo<MediateFailRegisterCountResDTO> caseReportCount(CaseReportCountReqDTO reqDTO);


	/**
	 *
	 * @param reqDTO
	 * @return
	 */
	CaseDetailsResponseDTO caseDetails(CaseDetailsRequestDTO reqDTO);
}
