package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMeetingListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchDocStatusResDTO;

import java.util.ArrayList;

/**
 * 描述: 调解案件信息相关接口service
 */
public interface MediationInfoBackService {

    /**
     * 获取调解案件列表
     *
     * @param mediationProgressReqDTO 请求dto
     * @return 调解案件列表
     */
    DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(MediationProgressReqDTO mediationProgressReqDTO);

    /**
     * 获取调解基本信息详情
     * 
     * @param mediationInfoReqDTO 请求dto
     * @return 调解基本信息详情
     */
    DubboResult<MediationInfoResDTO> getMediationInfo(MediationInfoReqDTO mediationInfoReqDTO, Boolean nullToProvider, Boolean bool);

    /**
     * 判断调解案件是否需要确认司法确认书
     *
     * @param mediationInfoReqDTO 请求dto
     * @return 是否
     */
    DubboResult<Boolean> needConfirmJudicialBook(MediationInfoReqDTO mediationInfoReqDTO);
    
    /**
     * 待开/已开会议列表
     */
    DubboResult<ArrayList<CaseMeetingListResDTO>> getMediatorMeetings(Long caseId, Boolean openStatus);

    /**
     * 调解相关卷宗
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediatorDocuments(Long caseId);

    /**
     * 调解流程节点
     */
    DubboResult<ArrayList<WorkbenchDocStatusResDTO>> getMediationWorkbenchs(Long userId, Long mediationId, Boolean openStatus);

    /**
     * 未完成的调解室列表
     *
     * @param mediatorId 调解员id
     * @param requestDTO 请求dto
     * @return 调解室列表
     */
    DubboResult<PageInfo<UnfinishedMeetingResponseDTO>> getUnfinishedMeetings(Long mediatorId, MediationMeetingRequestDTO requestDTO);

    /**
     * 获取 未确认调解文书列表 的相关逻辑
     *
     * @param mediatorId                     调解员id
     * @param mediationDocumentRequestDTO    查询列表所需的入参
     * @return 未确认调解文书列表
     */
    DubboResult<PageInfo<UnconfirmedDocumentResponseDTO>> getUnconfirmedDocuments(Long mediatorId, MediationDocumentRequestDTO mediationDocumentRequestDTO);

}
