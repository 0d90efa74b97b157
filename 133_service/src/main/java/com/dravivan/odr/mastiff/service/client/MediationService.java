/*
 * Declares the read and approval operations of the mediation process. These cover the progress and
 * details of a mediation, whether the mediator must confirm the judicial book, and the meetings
 * and documents the mediator still has to finish for a case. Further operations return workbench
 * document statuses and paged lists of unfinished meetings and unconfirmed documents for an
 * explicitly passed user id. The remaining ones fetch the latest unread chat messages and approve
 * a cooperative withdrawal. The user id is a parameter here rather than being read from the
 * request context.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.basic.chat.api.dto.response.HistoryMessageResDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ApplyWithdrawReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseIdRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDocumentRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationInfoRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationMeetingRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationProgressResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnconfirmedDocumentResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.UnfinishedMeetingResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkbenchDocStatusResponseDTO;

import java.util.List;

import javax.validation.Valid;

public interface MediationService {

    /**
     * 获取调解流程信息
     *
     * @param requestDTO
     * @return
     */
    List<MediationProgressResponseDTO> getMediationProgress(MediationInfoRequestDTO requestDTO);

    /**
     * 获取调解信息
     *
     * @param requestDTO
     * @return
     */
    MediationInfoResponseDTO getMediationInfo(MediationInfoRequestDTO requestDTO);

    /**
     * 判断调解是否需要 调解员 确认司法确认书
     *
     * @param requestDTO
     * @return
     */
    Boolean needConfirmJudicialBook(MediationInfoRequestDTO requestDTO);

    /**
     * 获取此时调解员需要完成的调解会议列表
     *
     * @param requestDTO
     * @return
     */
    List<MediationMeetingResponseDTO> getMediatorMeetings(@Valid CaseIdRequestDTO requestDTO);

    /**
     * 获取此时调解员需要完成的调解文书列表
     *
     * @param requestDTO
     * @return
     */
    List<MediationDocumentResponseDTO> getMediatorDocuments(@Valid CaseIdRequestDTO requestDTO);

    /**
     * 调解工作台
     *
     * @param requestDTO
     * @return
     */
    List<WorkbenchDocStatusResponseDTO> getMediationWorkbenchs(@Valid MediationInfoRequestDTO requestDTO);

    /**
     * 获取未完成的调解会议列表
     *
     * @param currentUserId
     * @param requestDTO
     * @return
     */
    PageInfo<UnfinishedMeetingResponseDTO> getUnfinishedMeetings(Long currentUserId, MediationMeetingRequestDTO requestDTO);

    /**
     * 获取未确认的文书列表
     *
     * @param currentUserId
     * @param requestDTO
     * @return
     */
    PageInfo<UnconfirmedDocumentResponseDTO> getUnconfirmedDocuments(Long currentUserId, MediationDocumentRequestDTO requestDTO);

    /**
     * 查询未读队列
     *
     * @param currentUserId
     * @return
     */
    DubboResult<HistoryMessageResDTO> queryLatestUnreadMsg(Long currentUserId);

    /**
     * 审批 协同退案
     *
     * @param caseId
     * @param currentUserId
     * @param taskId
     */
    void applyWithdraw(Long caseId, Long currentUserId, String taskId);

    /**
     * Withdrawal approval that takes a single ApplyWithdrawReqDTO instead of the separate case id,
     * user id and task id that applyWithdraw takes.
     */
    void applyWithdrawFromGd(ApplyWithdrawReqDTO reqDTO);
}
