/*
 * Serves the read-only statistics behind a large dashboard screen under /mastiff/bigScreen. Every
 * endpoint is a GET that delegates to BigScreenApiService and wraps the result in a success
 * APIResult; those that take a DTO bind it from query parameters. The one endpoint with logic of
 * its own is the case trend chart. It makes four service calls, one per case category, and merges
 * their per-date counts into a single list with one row per date.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.consultancy.dto.response.IntelligentConsultNumsResDTO;
import com.dravivan.odr.consultancy.dto.response.ManualConsultSumsResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CloseCaseTopOrganizationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContractTotalAmountRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CounselorNumsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.DisputeRankTopRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GoldMediatorOrganizationTopRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.GoldmediatorTopRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.JudgeNumsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseCaseSituationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.LawCaseTrendChartRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationOrganizationCountRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediatorCountRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TotalLawCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.LawCaseTrendChartResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.BigScreenApiService;
import com.dravivan.odr.referee.dto.responsedto.CloseCaseTopOrganizationResDTO;
import com.dravivan.odr.referee.dto.responsedto.ContractTotalAmountResDTO;
import com.dravivan.odr.referee.dto.responsedto.DisputeRankTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.GoldMediatorOrganizationTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.GoldmediatorTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseCaseSituationResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO;
import com.dravivan.odr.referee.dto.responsedto.TotalLawCaseResDTO;
import com.dravivan.odr.user.api.dto.responsedto.CounselorNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.JudgeNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediationOrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorCountResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 大屏控制器controller
 */

@RequestMapping(value = "/mastiff/bigScreen")
@Api(value = "大屏控制器controller", tags = {"大屏控制器controller"})
@RestController
public class BigScreenController {

    // Sole collaborator; every endpoint reads its data through this service.
    @Autowired
    private BigScreenApiService bigScreenApiService;

    // The DTO has no @RequestBody or @Valid, so Spring fills it from query parameters and runs no
    // constraint checks. The other DTO-taking endpoints bind the same way.
    @ApiOperation(value = "调解案件总量",notes = "调解案件总量",response = TotalLawCaseResDTO.class)
    @GetMapping(value = "/getTotalLawCase")
    public APIResult getTotalLawCase(TotalLawCaseRequestDTO dto){
        // The DTO is forwarded untouched; the totals are computed in the service.
        TotalLawCaseResDTO entity = bigScreenApiService.getTotalLawCase(dto);
        return APIResult.success(entity);
    }

    @ApiOperation(value = "调解案件趋势图",notes = "调解案件趋势图",response = LawCaseTrendChartResponseDTO.class)
    @GetMapping(value = "/getLawCaseTrendChart")
    public APIResult getLawCaseTrendChart(LawCaseTrendChartRequestDTO dto){
        // The four series are fetched one after another with the same filter DTO, and each entry
        // carries a date string and a count.
        ArrayList<LawCaseTrendChartResDTO> closeCaseSums = bigScreenApiService.getClosedCaseSums(dto);
        ArrayList<LawCaseTrendChartResDTO> notCloseCaseSums = bigScreenApiService.getNotCloseCaseSums(dto);
        ArrayList<LawCaseTrendChartResDTO> newCaseSums = bigScreenApiService.getNewCaseSums(dto);
        ArrayList<LawCaseTrendChartResDTO> allCaseSums = bigScreenApiService.getAllCaseSums(dto);

        // LinkedHashMap keeps dates in the order the closed-case series lists them, which becomes
        // the order of the returned rows. A date repeated in that series keeps its first position
        // but takes the later count.
        LinkedHashMap<String, LawCaseTrendChartResponseDTO> map = new LinkedHashMap<>();
        // Only this loop creates rows, so the closed-case series decides which dates appear in the
        // chart.
        for (LawCaseTrendChartResDTO closedSums : closeCaseSums) {
            String date = closedSums.getDate();
            LawCaseTrendChartResponseDTO entity = new LawCaseTrendChartResponseDTO();
            entity.setDate(date);
            entity.setClosedCaseSums(closedSums.getCount());
            map.put(date,entity);
        }

        // The row is looked up and updated in place with no null check. Every date in this series
        // is therefore expected to already be a key added by the closed-case loop.
        for (LawCaseTrendChartResDTO notclosedSums : notCloseCaseSums) {
            String date = notclosedSums.getDate();
            LawCaseTrendChartResponseDTO entity = map.get(date);
            entity.setNotCloseCaseSums(notclosedSums.getCount());
        }

        // Same in-place merge for new cases. For example, closed [(A,3),(B,5)] and new [(A,1)]
        // leave row A with closed 3 and new 1, while row B keeps its new-case count unset.
        for (LawCaseTrendChartResDTO newdSums : newCaseSums) {
            String date = newdSums.getDate();
            LawCaseTrendChartResponseDTO entity = map.get(date);
            entity.setNewCaseSums(newdSums.getCount());
        }

        // The last merge fills the all-case count for each date by the same lookup rule.
        for (LawCaseTrendChartResDTO allSums : allCaseSums) {
            String date = allSums.getDate();
            LawCaseTrendChartResponseDTO entity = map.get(date);
            entity.setAllCaseSums(allSums.getCount());
        }

        // Map values are collected in insertion order, so the response is one row per closed-case
        // date, ordered as that series was.
        List<LawCaseTrendChartResponseDTO> list = map.entrySet().stream().map(en -> en.getValue()).collect(Collectors.toList());

        return APIResult.success(list);
    }


    // Ranking endpoint; the list is returned in the order the service gives it.
    @ApiOperation(value = "调解机构结案数top",notes = "调解机构结案数top",response = CloseCaseTopOrganizationResDTO.class)
    @GetMapping(value = "/getCloseCaseTopOrganization")
    public APIResult getCloseCaseTopOrganization(CloseCaseTopOrganizationRequestDTO dto){
        List<CloseCaseTopOrganizationResDTO> data = bigScreenApiService.getCloseCaseTopOrganization(dto);
        return APIResult.success(data);
    }

    @ApiOperation(value = "矛盾纠纷案件情况",notes = "矛盾纠纷案件情况",response = LawCaseCaseSituationResDTO.class)
    @GetMapping(value = "/getLawCaseCaseSituation")
    public APIResult getLawCaseCaseSituation(LawCaseCaseSituationRequestDTO dto){
        // Returns one summary DTO that is built entirely by the service.
        LawCaseCaseSituationResDTO result = bigScreenApiService.getLawCaseCaseSituation(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取调解机构的数量",notes = "获取调解机构的数量",response = MediationOrganizationCountResDTO.class)
    @GetMapping(value = "/getMediationOrganizationCount")
    public APIResult getMediationOrganizationCount(MediationOrganizationCountRequestDTO dto){
        MediationOrganizationCountResDTO result = bigScreenApiService.getMediationOrganizationCount(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取调解员数量",notes = "获取调解员数量",response = MediatorCountResDTO.class)
    @GetMapping(value = "/getMediatorCount")
    public APIResult getMediatorCount(MediatorCountRequestDTO dto){
        MediatorCountResDTO result = bigScreenApiService.getMediatorCount(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取金牌调解员top5",notes = "获取金牌调解员top5",response = GoldmediatorTopResDTO.class)
    @GetMapping(value = "/getGoldmediatorTop")
    public APIResult getGoldmediatorTop(GoldmediatorTopRequestDTO dto){
        // No top-five limit is applied here; the list is returned exactly as the service builds
        // it.
        List<GoldmediatorTopResDTO> result = bigScreenApiService.getGoldmediatorTop(dto);

        return APIResult.success(result);
    }

    @ApiOperation(value = "获取金牌调解机构top3",notes = "获取金牌调解机构top3",response = GoldMediatorOrganizationTopResDTO.class)
    @GetMapping(value = "/getGoldMediatorOrganizationTop")
    public APIResult getGoldMediatorOrganizationTop(GoldMediatorOrganizationTopRequestDTO dto){
        // Any top-three cut happens in the service, not here; the list is passed through
        // unchanged.
        List<GoldMediatorOrganizationTopResDTO> data = bigScreenApiService.getGoldMediatorOrganizationTop(dto);
        return APIResult.success(data);
    }

    @ApiOperation(value = "获取标的金额",notes = "获取标的金额",response = ContractTotalAmountResDTO.class)
    @GetMapping(value = "/getContractTotalAmount")
    public APIResult getContractTotalAmount(ContractTotalAmountRequestDTO dto){
        // The amount total is passed through as one DTO, with no conversion or formatting in the
        // controller.
        ContractTotalAmountResDTO result = bigScreenApiService.getContractTotalAmount(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "获取法官数量",notes = "获取法官数量",response = JudgeNumsResDTO.class)
    @GetMapping(value = "/getJudgeNums")
    public APIResult getJudgeNums(JudgeNumsRequestDTO dto){
        // The headcount endpoints for judges and counselors each return a single DTO, with no
        // filtering or reshaping in the controller.
        JudgeNumsResDTO result = bigScreenApiService.getJudgeNums(dto);
        return APIResult.success(result);
    }

    @ApiOperation(value = "咨询师数量",notes = "咨询师数量",response = CounselorNumsResDTO.class)
    @GetMapping(value = "/getCounselorNums")
    public APIResult getCounselorNums(CounselorNumsRequestDTO dto){
        CounselorNumsResDTO result = bigScreenApiService.getCounselorNums(dto);
        return APIResult.success(result);
    }

    // Takes no request DTO, so no filter from the caller reaches the service. The manual
    // consultation endpoint below is shaped the same way.
    @ApiOperation(value = "获取智能资讯咨询数量",notes = "获取智能资讯咨询数量",response = IntelligentConsultNumsResDTO.class)
    @GetMapping(value = "/getIntelligentConsultNums")
    public APIResult getIntelligentConsultNums(){
        IntelligentConsultNumsResDTO result = bigScreenApiService.getIntelligentConsultNums();
        return APIResult.success(result);
    }

    @ApiOperation(value = "人工咨询数量",notes = "人工咨询数量",response = ManualConsultSumsResDTO.class)
    @GetMapping(value = "/getManualConsultSums")
    public APIResult getManualConsultSums(){
        ManualConsultSumsResDTO result = bigScreenApiService.getManualConsultSums();
        return APIResult.success(result);
    }

    @ApiOperation(value = "矛盾纠纷类型前五",notes = "矛盾纠纷类型前五",response = DisputeRankTopResDTO.class)
    @GetMapping(value = "/getDisputeRankTop")
    public APIResult getDisputeRankTop(DisputeRankTopRequestDTO dto){
        // The ArrayList from the service is returned unchanged, so any top-five ordering comes
        // from the service.
        ArrayList<DisputeRankTopResDTO> result = bigScreenApiService.getDisputeRankTop(dto);
        return APIResult.success(result);
    }
}
