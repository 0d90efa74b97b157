package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.CourtAcceptDisputeSumReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationOrgCaseTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseTopReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtAcceptDisputeSumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationOrgCaseTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseTopResDTO;

import java.util.ArrayList;

/**
 * <p>案件数据统计服务</p>
 *
 */
public interface CaseStatisticsService {
    /**
     * 调解组织案件量排行
     * @param sortRequestDTO
     */
    ArrayList<MediationOrgCaseTopResDTO> getMediationOrgCaseTop(MediationOrgCaseTopReqDTO sortRequestDTO);
    /**
     * 调解员案件量排行
     * @param sortRequestDTO
     */
    ArrayList<MediatorCaseTopResDTO> getMediatorCaseTop(MediatorCaseTopReqDTO sortRequestDTO);

    /**
     * 法院受理纠纷类型及数量
     * @param sortRequestDTO
     */
    CourtAcceptDisputeSumResDTO getCourtAcceptDisputeSum(CourtAcceptDisputeSumReqDTO sortRequestDTO);
}
