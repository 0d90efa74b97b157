/*
 * Declares report-data operations that all take a request DTO. getData is the only one that
 * returns anything: a list of OperationalDataResponseDTO. The rest are void, so their effect shows
 * only through what an implementation does.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseInfoUpdateRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OperationalDataResponseDTO;

import java.util.List;

/**
 * @Description 运行数据服务
 */
public interface OperationalDataService {

	List<OperationalDataResponseDTO> getData(UserReportRequestDTO requestDTO);

	void dealData(UserReportRequestDTO requestDTO);

	void dealAccess(UserReportRequestDTO requestDTO);

	void orgInfoCollect(UserReportRequestDTO requestDTO);

	void caseInfoCollect(UserReportRequestDTO requestDTO);

	/**
	 * Takes a CaseInfoUpdateRequestDTO; every other member here takes a UserReportRequestDTO.
	 */
	void caseInfoUpdate(CaseInfoUpdateRequestDTO requestDTO);

	void personInfoCollect(UserReportRequestDTO requestDTO);

	void grassrootsInfoCollect(UserReportRequestDTO requestDTO);

}
