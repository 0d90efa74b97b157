/*
 * Litigation case contract with a raw APIResult page, a progress list and a detail view. Progress
 * and detail both take LitigationResponseDTO as their input.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.LitigationCaseProgress;
import com.dravivan.odr.referee.dto.requestdto.LitigationRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LitigationResponseDTO;
import java.util.List;

public interface LitigationService {

    APIResult getLitigationListPage(LitigationRequestDTO litigationRequestDTO);

    List<LitigationCaseProgress> getLitigationProgress(LitigationResponseDTO reqDTO);

    LitigationResponseDTO getLitigationInfo(LitigationResponseDTO reqDTO);
}
