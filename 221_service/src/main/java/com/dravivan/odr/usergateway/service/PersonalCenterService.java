/*
 * Declares the personal-center queries behind the consultation, mediation, dossier and lawsuit
 * pages, plus event counts and mediation detail. Most calls take a request DTO and the caller's
 * Long user id, and paged results use the framework PageInfo. getMediationListPage declares
 * ExecutionException and InterruptedException, so callers must handle both. On
 * InterruptedException the usual practice is to restore the thread's interrupt flag.
 */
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

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * getSuitInfoListPage takes a bare PageQuery plus a SuitTypeEnums parameter named orgType.
 * getMediationListPage2 returns an unpaged ArrayList of referee MediationListResDTO, and
 * getMediationCount takes the same request and user id, so a caller can pair the two to build its
 * own total. getMediationDeatil shares MeditorDetailRequestDTO and MediatorListResponseDTO with
 * ServicePersonService.getMediatorDetail.
 */
public interface PersonalCenterService {
    /**
     * 获取我的消息列表（咨询中心）
     *
     * @param requestDTO
     * @param userId
     * @return
     */
    PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO requestDTO, Long userId);

    /**
     * 获取案件信息列表 （调解中心）
     *
     * @param requestDTO
     * @param userId
     * @return
     */
    PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO requestDTO, Long userId) throws ExecutionException, InterruptedException;

    /**
     * 获取卷宗信息列表 （档案中心）
     *
     * @param requestDTO
     * @param userId
     * @return
     */
    PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO requestDTO, Long userId);

    /**
     * 根据用户id获取用户所在单位进行中的调解案件（案件，处置过多的案件）
     *
     * @param requestDTO
     * @return
     */
    MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(MediationCountByCaseProgressRequestDTO requestDTO,
                                                                            Long userId);


    /**
     * 获取涉诉案件信息列表
     *
     * @param requestDTO
     * @param userId
     * @return
     */
    PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery requestDTO, Long userId, SuitTypeEnums orgType);


    /**
     * 获取用户所在机构的案件数和纠纷数
     *
     * @param userId
     * @return
     */
    MyEventsNumberResponseDTO getMyEventsNumber(Long userId);

    /**
     * 获取个人中心调解详情
     *
     * @param requestDTO
     * @return
     */
    MediatorListResponseDTO getMediationDeatil(MeditorDetailRequestDTO requestDTO);

    /**
     * 我的调解
     *
     * @param mediationRequestDTO
     * @return
     */
    ArrayList<MediationListResDTO> getMediationListPage2(MediationRequestDTO mediationRequestDTO,Long userId);

    /**
     * 获取数量
     * @param mediationRequestDTO
     * @return
     */
    Integer getMediationCount(MediationRequestDTO mediationRequestDTO, Long userId);
}
