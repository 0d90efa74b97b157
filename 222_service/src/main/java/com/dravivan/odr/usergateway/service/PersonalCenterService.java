/*
 * Declares the personal-centre contract: paged case lists, counts, export data and one
 * button-status update. Eight of the thirteen methods take a Long userId as a separate argument
 * next to their request DTO. Paged results come back as PageInfo, while getSerialCaseList and
 * getCaseExportDataByCaseId return plain lists with no paging metadata.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CaseExportDataDTO;
import java.util.List;
import com.dravivan.odr.referee.dto.requestdto.SerialCaseListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.SerialCaseListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.suit.SuitInfoRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;

import java.util.ArrayList;

public interface PersonalCenterService {

	PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO disputeRequestDTO, Long userId);

	PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId);

	/**
	 * Takes and returns types from the referee package, with no userId parameter and no paging
	 * wrapper.
	 */
	ArrayList<SerialCaseListResDTO> getSerialCaseList(SerialCaseListReqDTO reqDTO);

	/**
	 * Takes the same MediationRequestDTO and userId as getMediationListPage and getCaseExportData,
	 * but returns one Integer instead of a page.
	 */
	Integer getMediationCount(MediationRequestDTO mediationRequestDTO, Long userId);

	PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO disputeRequestDTO, Long userId);

	// 根据案件阶段获取案件数量
	MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(MediationCountByCaseProgressRequestDTO requestDTO, Long userId);

	/**
	 * The only paged list here with no separate userId parameter, so any user restriction has to
	 * travel inside the SuitInfoRequestDTO.
	 */
	PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(SuitInfoRequestDTO suitInfoRequestDTO);

	// 获取我的待办、进行中、已结束数量
	MyEventsNumberResponseDTO getMyEventsNumber(Long userId);

	// 根据案件状态获取我的待办、进行中、已结束数量
	MyEventsNumberResponseDTO getMyEventsNumberByStatus(Long userId, String caseType);

	// 修改立即调解按钮状态
	String updateMediatorButtonStatus(String caseId, Integer status);

	/**
	 * Returns a single MediatorListResponseDTO rather than a collection, despite the List in the
	 * type name.
	 */
	MediatorListResponseDTO getMediationDeatil(MeditorDetailRequestDTO meditorDetailDto);

	/** 导出用的案件数据(分页) */
	PageInfo<CaseExportDataDTO> getCaseExportData(MediationRequestDTO mediationRequestDTO, Long userId);

	/** 按案件ID查询导出用的案件数据 */
	List<CaseExportDataDTO> getCaseExportDataByCaseId(List<Long> caseIds);
}
