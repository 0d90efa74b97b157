/*
 * Serves the big-screen dashboard figures by relaying each request to one of three injected remote
 * APIs and returning the data carried in the DubboResult. Each method that takes a request builds
 * the remote module's own request DTO from the local one, copies the court code into it (and the
 * service area code for mediation organizations), makes one remote call and unwraps the reply with
 * getData. Case totals, trend series and rankings come from bigScreenApi; organization, mediator,
 * judge and counselor counts come from bigScreeForUserInfoApi; consultation counts come from
 * bigScreeCounselInfoApi. The class keeps no state beyond these clients, so calls are independent
 * and can come in any order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.api.BigScreeCounselInfoApi;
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
import com.dravivan.odr.mastiff.service.backend.referee.BigScreenApiService;
import com.dravivan.odr.referee.api.BigScreenApi;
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
import com.dravivan.odr.user.api.BigScreeForUserInfoApi;
import com.dravivan.odr.user.api.dto.requestdto.CounselorNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.JudgeNumsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediationOrganizationCountReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediatorCountReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.CounselorNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.JudgeNumsResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediationOrganizationCountResDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorCountResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BigScreenApiServiceImpl implements BigScreenApiService {

    /**
     * Referee-side remote client that answers most methods here: case totals, the five case
     * series, the rankings, the contract amount and the dispute ranking.
     */
    @Resource
    private BigScreenApi bigScreenApi;
    /**
     * User-side remote client, used only for the mediation organization, mediator, judge and
     * counselor counts.
     */
    @Resource
    private BigScreeForUserInfoApi bigScreeForUserInfoApi;

    /**
     * Consultancy remote client, used only by the two consultation-count methods, which take no
     * request.
     */
    @Resource
    private BigScreeCounselInfoApi bigScreeCounselInfoApi;
    @Override
    public TotalLawCaseResDTO getTotalLawCase(TotalLawCaseRequestDTO requestDto) {
        TotalLawCaseReqDTO dto = new TotalLawCaseReqDTO();
        // The court code is the only field carried over, and requestDto must be non-null because
        // its getter is called directly.
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<TotalLawCaseResDTO> dubboResult = bigScreenApi.getTotalLawCase(dto);

        // The data is returned without looking at isSuccess, and nothing here catches an exception
        // from the remote call, so it reaches the caller; every method in this class unwraps its
        // result the same way.
        return dubboResult.getData();
    }

    @Override
    public ArrayList<LawCaseTrendChartResDTO> getClosedCaseSums(LawCaseTrendChartRequestDTO requestDto){
        // The four case-sum methods and the trend chart all build the same LawCaseTrendChartReqDTO
        // and differ only in the bigScreenApi method they call, so a change to this court-code
        // mapping has to be repeated in each of the five.
        LawCaseTrendChartReqDTO dto = new LawCaseTrendChartReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<LawCaseTrendChartResDTO>> dubboResult =
                bigScreenApi.getClosedCaseSums(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<LawCaseTrendChartResDTO> getNotCloseCaseSums(LawCaseTrendChartRequestDTO requestDto){
        LawCaseTrendChartReqDTO dto = new LawCaseTrendChartReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        // Same mapping as the closed-case series above; only the remote method differs.
        DubboResult<ArrayList<LawCaseTrendChartResDTO>> dubboResult =
                bigScreenApi.getNotCloseCaseSums(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<LawCaseTrendChartResDTO> getNewCaseSums(LawCaseTrendChartRequestDTO requestDto){
        LawCaseTrendChartReqDTO dto = new LawCaseTrendChartReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<LawCaseTrendChartResDTO>> dubboResult =
                bigScreenApi.getNewCaseSums(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<LawCaseTrendChartResDTO> getAllCaseSums(LawCaseTrendChartRequestDTO requestDto){
        LawCaseTrendChartReqDTO dto = new LawCaseTrendChartReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<LawCaseTrendChartResDTO>> dubboResult =
                bigScreenApi.getAllCaseSums(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<LawCaseTrendChartResDTO> getLawCaseTrendChart(LawCaseTrendChartRequestDTO requestDto){
        LawCaseTrendChartReqDTO dto = new LawCaseTrendChartReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<LawCaseTrendChartResDTO>> dubboResult =
                bigScreenApi.getLawCaseTrendChart(dto);

        return dubboResult.getData();
    }


    @Override
    public ArrayList<CloseCaseTopOrganizationResDTO> getCloseCaseTopOrganization(CloseCaseTopOrganizationRequestDTO requestDto){
        // The list types in these signatures are ArrayList rather than List because the remote
        // contract declares its results that way, so the local interface has to match.
        CloseCaseTopOrganizationReqDTO dto = new CloseCaseTopOrganizationReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<CloseCaseTopOrganizationResDTO>> dubboResult =
                bigScreenApi.getCloseCaseTopOrganization(dto);

        return dubboResult.getData();
    }

    @Override
    public LawCaseCaseSituationResDTO getLawCaseCaseSituation(LawCaseCaseSituationRequestDTO requestDto){
        LawCaseCaseSituationReqDTO dto = new LawCaseCaseSituationReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<LawCaseCaseSituationResDTO> dubboResult =
                bigScreenApi.getLawCaseCaseSituation(dto);

        return dubboResult.getData();
    }

    @Override
    public MediationOrganizationCountResDTO getMediationOrganizationCount(MediationOrganizationCountRequestDTO requestDto){
        MediationOrganizationCountReqDTO dto = new MediationOrganizationCountReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        // This is the only mapping that sends a second field: both the court code and the service
        // area code go to the remote count.
        dto.setServiceAreaCode(requestDto.getServiceAreaCode());
        // Answered by the user-side client rather than bigScreenApi, like the mediator, judge and
        // counselor counts below.
        DubboResult<MediationOrganizationCountResDTO> dubboResult =
                bigScreeForUserInfoApi.getMediationOrganizationCount(dto);

        return dubboResult.getData();
    }

    @Override
    public MediatorCountResDTO getMediatorCount(MediatorCountRequestDTO requestDto){
        MediatorCountReqDTO dto = new MediatorCountReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<MediatorCountResDTO> dubboResult =
                bigScreeForUserInfoApi.getMediatorCount(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<GoldmediatorTopResDTO> getGoldmediatorTop(GoldmediatorTopRequestDTO requestDto){
        // The mediator and mediator-organization rankings both stay on bigScreenApi, even though
        // the plain counts of mediators and organizations come from the user-side client.
        GoldmediatorTopReqDTO dto = new GoldmediatorTopReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<GoldmediatorTopResDTO>> dubboResult =
                bigScreenApi.getGoldmediatorTop(dto);

        return dubboResult.getData();
    }

    @Override
    public ArrayList<GoldMediatorOrganizationTopResDTO> getGoldMediatorOrganizationTop(GoldMediatorOrganizationTopRequestDTO requestDto){
        GoldMediatorOrganizationTopReqDTO dto = new GoldMediatorOrganizationTopReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<GoldMediatorOrganizationTopResDTO>> dubboResult =
                bigScreenApi.getGoldMediatorOrganizationTop(dto);

        return dubboResult.getData();
    }

    @Override
    public ContractTotalAmountResDTO getContractTotalAmount(ContractTotalAmountRequestDTO requestDto){
        ContractTotalAmountReqDTO dto = new ContractTotalAmountReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ContractTotalAmountResDTO> dubboResult =
                bigScreenApi.getContractTotalAmount(dto);

        return dubboResult.getData();
    }

    @Override
    public JudgeNumsResDTO getJudgeNums(JudgeNumsRequestDTO requestDto){
        // Judge and counselor counts follow the same pattern: court code only, user-side client.
        JudgeNumsReqDTO dto = new JudgeNumsReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<JudgeNumsResDTO> dubboResult =
                bigScreeForUserInfoApi.getJudgeNums(dto);

        return dubboResult.getData();
    }

    @Override
    public CounselorNumsResDTO getCounselorNums(CounselorNumsRequestDTO requestDto){
        CounselorNumsReqDTO dto = new CounselorNumsReqDTO();
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<CounselorNumsResDTO> dubboResult =
                bigScreeForUserInfoApi.getCounselorNums(dto);

        return dubboResult.getData();
    }


    @Override
    public ArrayList<DisputeRankTopResDTO> getDisputeRankTop(DisputeRankTopRequestDTO requestDto){
        DisputeRankTopReqDTO dto = new  DisputeRankTopReqDTO();
        // The dispute ranking goes back to bigScreenApi with the same court-code-only mapping as
        // the other rankings.
        dto.setCourtCode(requestDto.getCourtCode());
        DubboResult<ArrayList<DisputeRankTopResDTO>> dubboResult =
                bigScreenApi.getDisputeRankTop(dto);
        return dubboResult.getData();
    }

    @Override
    public IntelligentConsultNumsResDTO getIntelligentConsultNums() {
        // No court code is sent here, so unlike every other figure this one is not limited to a
        // court.
        DubboResult<IntelligentConsultNumsResDTO> dubboResult =
                bigScreeCounselInfoApi.getIntelligentConsultNums();

        return dubboResult.getData();
    }

    @Override
    public ManualConsultSumsResDTO getManualConsultSums() {
        // The manual consultation totals come from the same consultancy client and, like the
        // intelligent count, take no parameter.
        DubboResult<ManualConsultSumsResDTO> dubboResult = bigScreeCounselInfoApi.getManualConsultSums();
        return dubboResult.getData();
    }
}
