/*
 * Declares the lists a user waits on: documents to sign and video sessions to join. Both are paged
 * through a WaitingRequestDTO, and a count object is built from the same request. A paged
 * arbitration list and a document lookup by case complete the interface.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.WaitingRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.ArbitrationListResonseDTO;
import com.dravivan.odr.referee.dto.responsedto.ParticipateVideoResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SignDocumentResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.WaitingParticipateCountDTO;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@Valid
public interface WaitingParticipationApi {

    DubboResult<PageInfo<SignDocumentResponseDTO>> getWaitingSignDocumentList(WaitingRequestDTO requestDTO);

    DubboResult<PageInfo<ParticipateVideoResponseDTO>> getWaitingParticipateVideoList(WaitingRequestDTO requestDTO);

    DubboResult<WaitingParticipateCountDTO> waitingParticipateCount(WaitingRequestDTO requestDTO);

    /**
     * Unlike the other lists, this one takes the user id as a String with an explicit page number
     * and size instead of a request object.
     */
    DubboResult<PageInfo<ArbitrationListResonseDTO>> getArbitrationListPage(String userId, Integer pageNum, Integer pageSize);

    /**
     * Returns plain String-keyed maps, not wrapped in DubboResult, and takes caseId as a String
     * rather than a Long.
     */
    List<Map<String, Object>> getDocumentListByCaseId(String caseId, Integer caseStatus);
}
