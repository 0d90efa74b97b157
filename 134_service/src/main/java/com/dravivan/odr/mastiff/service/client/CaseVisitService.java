package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseVisitRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePushFollowReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseVisitResponseDTO;

import java.util.List;

/**
 * Contract for case return visits and case push-follow records. getCasePushFollowList returns a
 * raw APIResult, while the other calls return plain values or nothing.
 */
public interface CaseVisitService {

  /**
   * <p>Description: 保存案件回访信息</>
   * @param dto
   */
  void saveCaseVisit(CaseVisitRequestDTO dto);

  /**
   * <p>Description: 查询案件回访信息列表</>
   * @param dto
   * @return
   */
  List<CaseVisitResponseDTO> getCaseVisitList(CaseVisitRequestDTO dto);

  /**
   * 推送案件至互动平台
   * @param casePushFollowReqDTO
   * @return
   */
  boolean addCasePushFollow(CasePushFollowReqDTO casePushFollowReqDTO);

  /**
   * 协商成功或失败之后，再次推送
   * @param caseId
   */
  void addSecondCasePushFollow(Long caseId);

  /**
   * 根据案件ID获取案件流转列表
   * @param caseId
   * @return
   */
  APIResult getCasePushFollowList(Long caseId);
}
