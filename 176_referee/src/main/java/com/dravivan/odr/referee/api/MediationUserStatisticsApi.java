/*
 * Declares three statistics queries: one by mediation organization, one by mediator, and a court
 * dispute-acceptance summary. Each takes its own request DTO, and each result is wrapped in
 * DubboResult. The interface imposes no call order between them.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CourtAcceptDisputeSumReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationOrgCaseTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseTopReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtAcceptDisputeSumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationOrgCaseTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseTopResDTO;

import java.util.ArrayList;

/**
 * The two per-dimension queries declare ArrayList, not List, as the wrapped type, so
 * implementations must return that concrete class.
 */
public interface MediationUserStatisticsApi {

    /**
     * 按机构维度 进行统计
     */
    DubboResult<ArrayList<MediationOrgCaseTopResDTO>> getMediationOrgCaseTop(MediationOrgCaseTopReqDTO req);

    /**
     * 按调解员维度 进行统计
     */
    DubboResult<ArrayList<MediatorCaseTopResDTO>> getMediatorCaseTop(MediatorCaseTopReqDTO mediatorCaseTopReqDTO);

    /**
     * 法院受理纠纷统计
     */
    DubboResult<CourtAcceptDisputeSumResDTO> getCourtAcceptDisputeSum(CourtAcceptDisputeSumReqDTO req);

}
