/*
 * Forwards date-range statistics queries to two remote services and unwraps their DubboResult
 * payloads. orgAndMediator combines both: the case count from StatisticsApi is written into the
 * organisation and mediator figures from DataStatisticsHszyApi. Only orgAndMediator and
 * queryCaseListByDate check isSuccess; the other methods return getData as received. The incoming
 * DateRequestDTO is copied into the request type each remote API expects, and the user and referee
 * packages use different classes.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DateRequestDTO;
import com.dravivan.odr.mastiff.service.client.DataService;
import com.dravivan.odr.referee.api.StatisticsApi;
import com.dravivan.odr.referee.dto.hszy.CaseInfoFourResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoListReqDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoThreeResDTO;
import com.dravivan.odr.referee.dto.hszy.CaseInfoTwoResDTO;
import com.dravivan.odr.referee.dto.requestdto.DisputePlatMapStatisticsReqDTO;
import com.dravivan.odr.user.api.DataStatisticsHszyApi;
import com.dravivan.odr.user.api.dto.requestdto.DateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CountDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrgAndMediatorResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DataServiceImpl implements DataService {

    private static final Logger log = LoggerFactory.getLogger(DataServiceImpl.class);

    @Resource
    private DataStatisticsHszyApi dataStatisticsHszyApi;

    @Resource
    private StatisticsApi statisticsApi;

    /**
     * Fetches the case count first and fails with UNEXCEPTED and the remote message if that call
     * did not succeed; the count is then set on the organisation and mediator data, which is
     * returned.
     */
    @Override
    public OrgAndMediatorResDTO orgAndMediator(DateRequestDTO req) {
        DisputePlatMapStatisticsReqDTO reqDTO = new DisputePlatMapStatisticsReqDTO();
        reqDTO.setStartDate(req.getStartDate());
        reqDTO.setEndDate(req.getEndDate());
        DubboResult<Integer> caseNumDubboResult = statisticsApi.statisticsCaseNumByDate(reqDTO);
        AssertUtils.assertTrue(caseNumDubboResult.isSuccess(), ErrorCode.UNEXCEPTED, caseNumDubboResult.getMessage());

        // Uses the user API's DateReqDTO built from the same start and end dates, not the referee
        // date request.
        DubboResult<OrgAndMediatorResDTO> mediatorDubboResult =
                dataStatisticsHszyApi.orgAndMediator(new DateReqDTO(req.getStartDate(), req.getEndDate()));
        mediatorDubboResult.getData().setCaseNum(caseNumDubboResult.getData());
        return mediatorDubboResult.getData();
    }

    @Override
    public PageInfo<CaseInfoResDTO> queryCaseListByDate(CaseInfoListReqDTO reqDTO) {
        // An unsuccessful page query fails with UNEXCEPTED carrying the remote message; otherwise
        // the page is returned unchanged.
        DubboResult<PageInfo<CaseInfoResDTO>> queryCaseListDubboResult = statisticsApi.queryCaseListByDate(reqDTO);
        AssertUtils.assertTrue(queryCaseListDubboResult.isSuccess(), ErrorCode.UNEXCEPTED, queryCaseListDubboResult.getMessage());
        return queryCaseListDubboResult.getData();
    }

    @Override
    public CaseInfoTwoResDTO mediationTrend(DateRequestDTO reqDTO) {
        // Copies only the start and end dates into the referee date request; the trend payload is
        // returned without a success check.
        com.dravivan.odr.referee.dto.requestdto.DateReqDTO dateReqDTO = new com.dravivan.odr.referee.dto.requestdto.DateReqDTO();
        dateReqDTO.setStartDate(reqDTO.getStartDate());
        dateReqDTO.setEndDate(reqDTO.getEndDate());
        DubboResult<CaseInfoTwoResDTO> mediationTrendDubboResult = statisticsApi.mediationTrend(dateReqDTO);
        return mediationTrendDubboResult.getData();
    }

    @Override
    public CaseInfoThreeResDTO caseResult(DateRequestDTO reqDTO) {
        // Same date copy as mediationTrend, here for the case outcome figures.
        com.dravivan.odr.referee.dto.requestdto.DateReqDTO dateReqDTO = new com.dravivan.odr.referee.dto.requestdto.DateReqDTO();
        dateReqDTO.setStartDate(reqDTO.getStartDate());
        dateReqDTO.setEndDate(reqDTO.getEndDate());
        DubboResult<CaseInfoThreeResDTO> caseDubboResult = statisticsApi.caseResult(dateReqDTO);
        return caseDubboResult.getData();
    }

    @Override
    public CaseInfoFourResDTO partyAnalyse(DateRequestDTO reqDTO) {
        // Same date copy again, for the party analysis figures.
        com.dravivan.odr.referee.dto.requestdto.DateReqDTO dateReqDTO = new com.dravivan.odr.referee.dto.requestdto.DateReqDTO();
        dateReqDTO.setStartDate(reqDTO.getStartDate());
        dateReqDTO.setEndDate(reqDTO.getEndDate());
        DubboResult<CaseInfoFourResDTO> mediationTrendDubboResult = statisticsApi.partyAnalyse(dateReqDTO);
        return mediationTrendDubboResult.getData();
    }

    @Override
    public ArrayList<CountDTO> queryResource() {
        // Takes no date range; the resource counts come straight from the payload.
        DubboResult<ArrayList<CountDTO>> mediatorDubboResult = dataStatisticsHszyApi.queryResource();
        return mediatorDubboResult.getData();
    }
}
