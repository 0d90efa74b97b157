/*
 * Recommendation contract: getRecommendSolution returns a list of solutions for a request. Case
 * detail and law detail are fetched by string id and come back as plain Strings.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.RecommendSolutionRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.RecommendSolutionResponseDTO;
import java.util.ArrayList;

public interface RecommendSolutionService {

    ArrayList<RecommendSolutionResponseDTO> getRecommendSolution(RecommendSolutionRequestDTO dto);

    String getCaseDetail(String caseId);

    String getLawDetail(String lawId);
}
