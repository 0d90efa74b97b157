/*
 * Declares data cockpit queries. Six calls share one DataCockpitRequestDTO filter and return a raw
 * DubboResult, so only the implementation fixes their payload type.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.ReportMapCommonDTO;
import com.dravivan.odr.user.api.dto.requestdto.DataCockpitRequestDTO;

import java.util.List;

public interface DataCockpitRefereeServiceApi {

  DubboResult disputeAcceptance(DataCockpitRequestDTO requestDTO);

  DubboResult disputeResult(DataCockpitRequestDTO requestDTO);

  DubboResult caseType(DataCockpitRequestDTO requestDTO);

  DubboResult caseTypeSuccess(DataCockpitRequestDTO requestDTO);

  DubboResult causeTypeSuccess(DataCockpitRequestDTO requestDTO);

  DubboResult causeType(DataCockpitRequestDTO requestDTO);

  /**
   * area and total take no filter, unlike the six calls above.
   */
  DubboResult area();

  DubboResult total();

  /**
   * 调解员语言种类，国际化案件数
   *
   * @return
   */
  DubboResult<ReportMapCommonDTO> getInternationalNum();

  /**
   * 海南模块请求
   *
   * @return
   */
  DubboResult haiNanCity(List<ReportMapCommonDTO> reportList);

}
