/*
 * Declares mediator case-count statistics built from a MediatorCaseCountRequestDTO, read either as
 * one page through mediatorStatisticsList or exported to a caller-supplied OutputStream, where the
 * export call also returns the rows as a list.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediatorCaseCountRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediatorCaseCountResponseDTO;

import java.io.OutputStream;
import java.util.List;

public interface MediatorStatisticsService {

	/**
	 * 调解员统计列表
	 * @param caseCountRequestDTO
	 * @return
	 */
	PageInfo<MediatorCaseCountResponseDTO> mediatorStatisticsList(MediatorCaseCountRequestDTO caseCountRequestDTO);

	/**
	 * 调解员统计导出
	 * @param reqDTO
	 * @param outputStream
	 * @return
	 */
	List<MediatorCaseCountResponseDTO> exportMediatorStatisticsList(MediatorCaseCountRequestDTO reqDTO, OutputStream outputStream);

}
