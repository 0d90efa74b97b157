/*
 * Declares the remote query contract for legal mediation cases: progress bars, case details, paged
 * and unpaged case lists, per-mediator and per-user counts, petition-agent views, supervision
 * info, and requests to view case details. Paged queries return PageInfo while bulk ones return
 * ArrayList, all inside DubboResult. getMediationInfo and getWorkbenchDocStatusList both take a
 * MediationInfoReqDTO and a Boolean isProtocolBook, and because these Booleans are boxed, a caller
 * may pass null. countMediatorLawCaseNum and countLawCaseNumByUser both take an ArrayList of user
 * ids: the first returns one aggregate DTO, the second a CountDTO list. @NotNull message keys in
 * braces are resolved through Bean Validation message interpolation.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.HandleApplyRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ViewCaseDetailCheckRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ViewCaseDetailCountRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.ViewCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.SuperviseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.ViewCaseDetailCheckResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.ViewCaseDetailCountResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>法律诉讼调解信息接口</p>
 *
 */
@Valid
public interface MediationInfoApi {

    /**
     * 获取案件调解进度条
     *
     * @param progressReq
     * @return
     */
    public DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO progressReq);

    /**
     * 查看调解信息
     *
     * @param searchMediationReqDTO
     * @return
     */
    public DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO searchMediationReqDTO,
                                                             Boolean isProtocolBook,
                                                             Boolean checkDeleted,
                                                             String type);

    /**
     * 工作台-调解文书签收状态
     *
     * @param searchMediationReqDTO
     * @return
     */
    public DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getWorkbenchDocStatusList(@Valid MediationInfoReqDTO searchMediationReqDTO,
                                                                                      Boolean isProtocolBook);

    /**
     * 查询法律纠纷调解列表
     *
     * @param listLawCaseReqDTO
     * @return
     */
    public DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO listLawCaseReqDTO);

    /**
     * 查询法律纠纷调解列表
     *
     * @param listLawCaseReqDTO
     * @return
     */
    public DubboResult<ArrayList<MediationListResDTO>> listMediationInfoArray(@Valid MediationListReqDTO listLawCaseReqDTO);

    /**
     * 调解员统计
     */
    public DubboResult<MediationCountResDTO> countMediatorLawCaseNum(
            @Valid @NotNull(message = "{user.id.cannot.be.empty}") ArrayList<Long> searchMediatorCaseCountReqDTO);

    /**
     * 调解员统计
     *
     * @param statusCountReqDTO
     * @return
     */
    public DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(
            @Valid MediationStatusCountReqDTO statusCountReqDTO);

    /**
     * 统计用户案件数量
     *
     * @param userId
     * @return
     */
    public DubboResult<Long> countUserCase(@Valid @NotNull(message = "{user.id.cannot.be.empty}") Long userId);

    /**
     * Paged like listMediationInfo, but with its own petition-agent request DTO. The PageInfo
     * wrapper carries the page of ListPetitionAgentMediationResDTO rows rather than a bare list.
     */
    public DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(
            @Valid ListPetitionAgentMediationReqDTO listPetitionAgentMediation);

    /**
     * Returns a single PetitionAgentCountResDTO for the request rather than a list, so all counts
     * for the query arrive in one object.
     */
    public DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO petitionAgentCountReqDTO);

    /**
     * Returns an ArrayList of BigCasePersonResponseDTO for one BigCasePersonRequestDTO. There is
     * no PageInfo wrapper here, so the whole match set comes back in a single result, unlike the
     * paged list methods of this interface.
     */
    public DubboResult<ArrayList<BigCasePersonResponseDTO>> getCaseListsByUserIdandUserType(@Valid BigCasePersonRequestDTO bigCasePersonRequest);


    /**
     * 批量获取 调解员 案件数量
     */
    public DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userId);

    /**
     * 查询法律督办信息
     *
     * @param caseId
     * @return
     */
    public DubboResult<SuperviseInfoResDTO> getSuperviseInfo(Long caseId);

    /**
     * 申请查看案件详情
     */
    DubboResult<Boolean> applyViewCaseDetail(ViewCaseReqDTO requestDTO);

    /**
     * 查看列表
     */
    DubboResult<PageInfo<ViewCaseDetailCheckResponseDTO>> getApplyViewListPage(ViewCaseDetailCheckRequestDTO requestDTO);

    /**
     * 查看案件详情申请统计
     */
    DubboResult<ViewCaseDetailCountResponseDTO> getViewCaseDetailCount(ViewCaseDetailCountRequestDTO requestDTO);

    /**
     * 审批查看案件详情
     */
    DubboResult<Boolean> handleApplication(HandleApplyRequestDTO requestDTO);

}
