/*
 * Declares five read operations that take no arguments: two count results (one object, one list),
 * an open-state result wrapped in the framework's APIResult, a resource object, and a list of
 * mediator records from the referee module.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.responsedto.RecommendMediatorRespTDO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeDataResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HomeResourceResponseDTO;

import java.util.List;

public interface HomeService {

    HomeDataCountResponseDTO getHomeDataCount();

    List<HomeDataResponseDTO> getHomeCount();

    APIResult getSystemOpenState();

    HomeResourceResponseDTO getPCMediationResources();

    List<RecommendMediatorRespTDO> getRecommendMediator();
}
