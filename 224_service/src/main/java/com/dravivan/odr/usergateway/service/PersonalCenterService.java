package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MeditorDetailRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * 个人中心
 *
 */
public interface PersonalCenterService {

	/**
	 * 分页查询我的争议列表
	 *
	 * @param consultationRequestDTO 请求参数
	 * @return PageInfo<DisputeResponseDTO>
	 */
	PageInfo<DisputeResponseDTO> getConsultationListPage(
			DisputeRequestDTO consultationRequestDTO);

	/**
	 * 导出我的争议列表
	 *
	 * @param consultationRequestDTO 请求参数
	 * @param outputStream 输出流
	 */
	void exportConsultExcel(DisputeRequestDTO consultationRequestDTO, OutputStream outputStream);

	/**
	 * 分页查询调解列表(个人中心)
	 *
	 * @param mediationRequestDTO 请求参数
	 * @return PageInfo<MediationResponseDTO>
	 */
	PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO) throws ExecutionException, InterruptedException;
	
	/**
	 * 分页查询调解列表（个人中心）
	 */
	ArrayList<MediationListResDTO> getMediationListPage2(MediationRequestDTO mediationRequestDTO,Long userId);

	/**
	 * 查询调解总数(个人中心)
	 *
	 * @param mediationRequestDTO 请求参数
	 * @return Integer
	 */
	Integer getMediationCount(MediationRequestDTO mediationRequestDTO,Long userId);

	/**
	 * 案件进度报告查询
	 *
	 * @param lawCaseDossierRequestDTO 请求参数
	 * @return PageInfo<LawCaseDossierResponseDTO>
	 */
	PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO lawCaseDossierRequestDTO,Long userId);

	/**
	 * 我的调解-已调结/待我处理统计
	 *
	 * @param mediationCountByCaseProgressRequestDTO 请求参数
	 * @return MediationCountByCaseProgressResponseDTO
	 */
	MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO,Long userId);

	/**
	 * 分页查询诉讼列表
	 *
	 * @param pageQuery
	 * @return PageInfo<SuitInfoResponseDTO>
	 */
	PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery pageQuery, Long userId, SuitTypeEnums type);

	/**
	 * 公安-我的待调、待法、法理-我的待办 数量统计
	 *
	 * @param userId
	 * @return MyEventsNumberResponseDTO
	 */
	MyEventsNumberResponseDTO getMyEventsNumber(Long userId);

	/**
	 * 调解员详情
	 *
	 * @param meditorDetailDto
	 */
	MediatorListResponseDTO getMediationDeatil(MeditorDetailRequestDTO meditorDetailDto);
}
