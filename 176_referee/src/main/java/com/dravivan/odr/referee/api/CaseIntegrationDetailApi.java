/*
 * Declares the case scoring service. It records a mediator's score details for a case and reports
 * score statistics per case, per mediator and per court-side organization. Four queries take
 * CaseParamReqDTO: the statistic list, the total, the case list and the court statistic. One
 * filter object therefore serves all four, and a change to that DTO reaches each of them. Paged
 * results use PageInfo, and batch results use ArrayList.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CaseIntegrationStatisticDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseIntegrationDetailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseParamReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorIntegrationParamReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseIntegrationStatisticResDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtIntegrationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorIntegrationResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@Valid
public interface CaseIntegrationDetailApi {

  /**
   * 调解员录入积分详情接口
   *
   */
  DubboResult saveMediatorCaseIntegrationDetail(CaseIntegrationDetailReqDTO caseIntegrationDetailReqDTO);

  /**
   * 积分统计接口
   *
   */
  DubboResult<CaseIntegrationStatisticResDTO> queryCaseIntegrationStatisticList(CaseParamReqDTO caseParamReqDTO);

  /**
   * Score statistic for one case. statisticScoreByCaseIds is the batch form, taking a list of ids
   * and returning an ArrayList of the same DTO.
   */
  DubboResult<CaseIntegrationStatisticDTO> statisticScoreByCaseId(Long caseId);

  DubboResult<ArrayList<CaseIntegrationStatisticDTO>> statisticScoreByCaseIds(List<Long> caseIds);

  /**
   * Returns only an Integer total for the same CaseParamReqDTO filter that
   * queryCaseIntegrationStatisticList uses.
   */
  DubboResult<Integer> statisticCaseTotalIntegration(CaseParamReqDTO caseParamReqDTO);

  /**
   * Paged case list for that same filter, returned as PageInfo rather than ArrayList.
   */
  DubboResult<PageInfo<LawCaseResDTO>> getLawCaseListByConditions(CaseParamReqDTO caseParamReqDTO);

  /**
   * 获取调解员案件和得分情况
   *
   */
  DubboResult<PageInfo<MediatorIntegrationResDTO>> getMediatorIntegration(MediatorIntegrationParamReqDTO paramReqDTO);

  /**
   * 法院后台-》积分管理-》调解机构积分统计
   *
   */
  DubboResult<PageInfo<CourtIntegrationResDTO>> courtIntegrationStatistic(CaseParamReqDTO caseParamReqDTO);

}
