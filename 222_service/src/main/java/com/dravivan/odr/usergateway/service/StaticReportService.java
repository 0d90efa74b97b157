package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataPreviewRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseStaticResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataPreviewResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrgStaticsResponseDTO;

import java.util.List;

/**
 * 统计报表相关服务接口
 */
public interface StaticReportService {
	/**
	 * 用户统计模块数据概览
	 *
	 * @param requestDTO 入参
	 * @return DataPreviewResponseDTO
	 */
	DataPreviewResponseDTO getUserDataPerview(DataPreviewRequestDTO requestDTO);

	/**
	 * 调解数据统计-机构统计
	 *
	 * @param requestDTO 入参
	 * @return OrgStaticsResponseDTO
	 */
	PageInfo<OrgStaticsResponseDTO> orgStatics(OrgStaticsRequestDTO requestDTO);

	/**
	 * 调解数据-机构统计-excel导出
	 *
	 * @param requestDTO 入参
	 * @return OrgStaticsResponseDTO
	 */
	List<OrgStaticsResponseDTO> orgStaticsExcelExport(OrgStaticsExcelRequestDTO requestDTO);

	/**
	 * 调解数据统计-纠纷统计列表
	 *
	 * @param requestDTO 入参
	 * @return CaseStaticResponseDTO
	 */
	PageInfo<CaseStaticResponseDTO> getCaseStatic(CaseStaticRequestDTO requestDTO);

	/**
	 * 调解数据统计-纠纷统计-excel导出
	 *
	 * @param requestDTO 入参
	 * @return CaseStaticResponseDTO
	 */
	List<CaseStaticResponseDTO> caseStaticExcelExport(CaseStaticExcelRequestDTO requestDTO);
}
