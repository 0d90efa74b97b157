/*
 * Declares the statistics queries that feed a dashboard: case totals, trend series, counts of
 * closed, unclosed, new and all cases, top organizations by closed cases, top mediators, mediator
 * counts per organization, contract total amount and the top dispute types. Each method takes its
 * own request DTO and returns a DubboResult, with lists typed as concrete ArrayLists. The four
 * case-count methods share LawCaseTrendChartReqDTO as input and LawCaseTrendChartResDTO as element
 * type with getLawCaseTrendChart. One request object can therefore drive all five series, and a
 * change to either DTO affects all of them.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CloseCaseTopOrganizationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ContractTotalAmountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputeRankTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GoldMediatorOrganizationTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GoldmediatorTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseCaseSituationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseTrendChartReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TotalLawCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopOrganizationResDTO;
import com.dravivan.odr.referee.dto.responsedto.ContractTotalAmountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeRankTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.GoldMediatorOrganizationTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.GoldmediatorTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCaseSituationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO;
import com.dravivan.odr.referee.dto.responsedto.TotalLawCaseResDTO;

import java.util.ArrayList;

/**
 * Two methods return a single aggregate DTO, getTotalLawCase and getLawCaseCaseSituation, as does
 * getContractTotalAmount. Every other method returns an ArrayList of ranked or dated entries.
 */
public interface BigScreenApi {

  /**
   * Returns one TotalLawCaseResDTO for the request rather than a series.
   */
  DubboResult<TotalLawCaseResDTO> getTotalLawCase(TotalLawCaseReqDTO totalLawCaseReqDTO);

  /**
   * Trend series returned as an ArrayList of points. The closed, unclosed, new and all-case counts
   * below reuse exactly these request and element types.
   */
  DubboResult<ArrayList<LawCaseTrendChartResDTO>> getLawCaseTrendChart(LawCaseTrendChartReqDTO lawCaseTrendChartReqDTO);

  /**
   * 已结案件数统计
   *
   *
   */
  DubboResult<ArrayList<LawCaseTrendChartResDTO>> getClosedCaseSums(LawCaseTrendChartReqDTO lawCaseTrendChartReqDTO);

  /**
   * 未结案件数统计
   *
   *
   */
  DubboResult<ArrayList<LawCaseTrendChartResDTO>> getNotCloseCaseSums(LawCaseTrendChartReqDTO lawCaseTrendChartReqDTO);


  /**
   * 新增案件数统计
   *
   *
   */
  DubboResult<ArrayList<LawCaseTrendChartResDTO>> getNewCaseSums(LawCaseTrendChartReqDTO lawCaseTrendChartReqDTO);


  /**
   * 全部案件数统计
   *
   *
   */
  DubboResult<ArrayList<LawCaseTrendChartResDTO>> getAllCaseSums(LawCaseTrendChartReqDTO lawCaseTrendChartReqDTO);

  /**
   * 中心端【结案量Top组织】接口
   *
   *
   */
  DubboResult<ArrayList<CloseCaseTopOrganizationResDTO>> getCloseCaseTopOrganization(CloseCaseTopOrganizationReqDTO closeCaseTopOrganizationReqDTO);

  /**
   * 中心端【案件情况】接口
   *
   *
   */
  DubboResult<LawCaseCaseSituationResDTO> getLawCaseCaseSituation(LawCaseCaseSituationReqDTO lawCaseCaseSituationReqDTO);

  /**
   * 机构端【金牌调解员Top】
   *
   *
   */
  DubboResult<ArrayList<GoldmediatorTopResDTO>> getGoldmediatorTop(GoldmediatorTopReqDTO goldmediatorTopReqDTO);

  /**
   * 机构端【调解员数Top】
   *
   *
   */
  DubboResult<ArrayList<GoldMediatorOrganizationTopResDTO>> getGoldMediatorOrganizationTop(GoldMediatorOrganizationTopReqDTO goldMediatorOrganizationTopReqDTO);

  /**
   * 合同总金额
   *
   *
   */
  DubboResult<ContractTotalAmountResDTO> getContractTotalAmount(ContractTotalAmountReqDTO contractTotalAmountReqDTO);

  /**
   * 纠纷类型前五排行
   *
   *
   */
  DubboResult<ArrayList<DisputeRankTopResDTO>> getDisputeRankTop(DisputeRankTopReqDTO disputeRankTopReqDTO);

}
