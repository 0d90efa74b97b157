package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.page.PageQuery;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;
import com.dravivan.odr.referee.dto.responsedto.CaseNumResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.LawCaseDossierRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationCountByCaseProgressRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LawCaseDossierResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationCountByCaseProgressResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediationResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MyEventsNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.PersonalRelationCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuitInfoResponseDTO;

/**
 * <p>
 * 描述：个人中心
 * </p>
 */
public interface PersonalCenterService {

    /**
     * 
     * 描述：查询与个人相关案件数量
     *
     * @param userId 用户ID
     * @return 个人相关案件数
     */
    PersonalRelationCaseNumberResponseDTO searchPersonalRelationCaseNumber(Long userId);

    /**
     * 
     * 描述：查询咨询情况
     *
     * @param disputeRequestDTO 纠纷请求DTO
     * @param userId 用户ID
     * @return 纠纷响应DTO
     */
    PageInfo<DisputeResponseDTO> getConsultationListPage(DisputeRequestDTO disputeRequestDTO, Long userId);

    /**
     * 
     * 描述：查询--纠纷调解各种状态列表
     *
     * @param mediationRequestDTO 查询纠纷请求DTO
     * @param userId 用户ID
     * @return 纠纷响应DTO
     */
    PageInfo<MediationResponseDTO> getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId);

    /**
     * 
     * 描述：查询--个人中心订阅案件
     *
     * @param lawCasePushQueryDTO 订阅案件请求DTO
     * @param userId 用户ID
     * @return 案件卷宗DTO
     */
    PageInfo<LawCaseDossierResponseDTO> getLawCaseDossierListPage(LawCaseDossierRequestDTO lawCasePushQueryDTO,
            Long userId);

    /**
     * 
     * 描述：个人中心查询纠纷调解各种状态数量（登记、草稿、进行中、已完结）
     *
     * @param mediationCountByCaseProgressRequestDTO 纠纷详情请求DTO
     * @param userId 用户ID
     * @return 纠纷详情响应DTO
     */
    MediationCountByCaseProgressResponseDTO getMediationCountByCaseProgress(
            MediationCountByCaseProgressRequestDTO mediationCountByCaseProgressRequestDTO, Long userId);

    /**
     * 
     * 描述：查询--个人中心订阅案件（法院、仲裁委）
     *
     * @param pageQuery 分页信息
     * @param userId 用户ID
     * @param suitTypeEnums 诉讼类型ENUM
     * @return 诉讼信息响应DTO
     */
    PageInfo<SuitInfoResponseDTO> getSuitInfoListPage(PageQuery pageQuery, Long userId, SuitTypeEnums suitTypeEnums);

    /**
     * 
     * 描述：获取个人中心-我的事项数量
     *
     * @param userId 用户ID
     * @return 我的事项数量DTO
     */
    MyEventsNumberResponseDTO getMyEventsNumber(Long userId);

    /**
     * 
     * @param userId
     * @return CaseNumResDTO
     * @Description "查询用户创建的和相关的案件列表页"
     */
    CaseNumResDTO getCaseNumByCreatorId(Long userId);
    /**
     * 查询调解员案件统计
     * @param mediatorId
     * @return
     */
    MediatorCaseNumberResponseDTO getMediatorCaseNumber(Long mediatorId);

}
