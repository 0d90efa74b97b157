package com.dravivan.odr.mastiff.service.backend.referee;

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

import java.util.ArrayList;

/**
 * DESCRIPTION: 数字驾驶舱接口
 **/
public interface BigScreenApiService {
    /**
     * 获取案件总量
     *
     * @param totalLawCaseRequesDTO 数字驾驶舱 requesDTO
     * @return com.dravivan.odr.referee.dto.responsedto.TotalLawCaseResDTO
     **/
    TotalLawCaseResDTO getTotalLawCase(TotalLawCaseRequestDTO totalLawCaseRequesDTO);

    /**
     * 已办结案件量
     *
     * @param lawCaseTrendChartRequesDTO
     * @return com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO
     */
    ArrayList<LawCaseTrendChartResDTO> getClosedCaseSums(LawCaseTrendChartRequestDTO lawCaseTrendChartRequesDTO);

    /**
     * 未办结案件量
     *
     * @param lawCaseTrendChartRequesDTO
     * @return com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO
     */
    ArrayList<LawCaseTrendChartResDTO> getNotCloseCaseSums(LawCaseTrendChartRequestDTO lawCaseTrendChartRequesDTO);

    /**
     * 今年新增案件量
     *
     * @param lawCaseTrendChartRequesDTO
     * @return com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO
     */
    ArrayList<LawCaseTrendChartResDTO> getNewCaseSums(LawCaseTrendChartRequestDTO lawCaseTrendChartRequesDTO);

    /**
     * 今年累计受理案件量
     *
     * @param lawCaseTrendChartRequesDTO
     * @return com.dravivan.odr.referee.dto.responsedto.LawCaseTrendChartResDTO
     */
    ArrayList<LawCaseTrendChartResDTO> getAllCaseSums(LawCaseTrendChartRequestDTO lawCaseTrendChartRequesDTO);

    /**
     * 获取案件趋势图
     *
     * @param lawCaseTrendChartRequesDTO
     */
    ArrayList<LawCaseTrendChartResDTO> getLawCaseTrendChart(LawCaseTrendChartRequestDTO lawCaseTrendChartRequesDTO);

    /**
     * 案件办结TOP
     *
     * @param closeCaseTopOrganizationRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.CloseCaseTopOrganizationResDTO
     */
    ArrayList<CloseCaseTopOrganizationResDTO> getCloseCaseTopOrganization(CloseCaseTopOrganizationRequestDTO
                                                                                  closeCaseTopOrganizationRequestDTO);

    /**
     * 当前各阶段案件量
     *
     * @param lawCaseCaseSituationRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.LawCaseCaseSituationResDTO
     */
    LawCaseCaseSituationResDTO getLawCaseCaseSituation(LawCaseCaseSituationRequestDTO lawCaseCaseSituationRequestDTO);

    /**
     * 调解组织统计
     *
     * @param mediationOrganizationCountDTO 数字驾驶舱 requesDTO
     * @return com.dravivan.odr.user.api.dto.responsedto.MediationOrganizationCountResDTO
     **/
    MediationOrganizationCountResDTO getMediationOrganizationCount(
            MediationOrganizationCountRequestDTO mediationOrganizationCountDTO);

    /**
     * 调解员统计
     *
     * @param mediatorCountRequestDTO 数字驾驶舱 requesDTO
     * @return com.dravivan.odr.user.api.dto.responsedto.MediatorCountResDTO
     **/
    MediatorCountResDTO getMediatorCount(MediatorCountRequestDTO mediatorCountRequestDTO);

    /**
     * 金牌调解员TOP
     *
     * @param goldmediatorTopRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.GoldmediatorTopResDTO
     */
    ArrayList<GoldmediatorTopResDTO> getGoldmediatorTop(GoldmediatorTopRequestDTO goldmediatorTopRequestDTO);

    /**
     * 金牌调委会TOP
     *
     * @param goldMediatorOrganizationTopRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.GoldMediatorOrganizationTopResDTO
     */
    ArrayList<GoldMediatorOrganizationTopResDTO> getGoldMediatorOrganizationTop(GoldMediatorOrganizationTopRequestDTO
                                                                                        goldMediatorOrganizationTopRequestDTO);

    /**
     * 调解协议涉及金额
     *
     * @param contractTotalAmountRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.ContractTotalAmountResDTO
     */
    ContractTotalAmountResDTO getContractTotalAmount(ContractTotalAmountRequestDTO contractTotalAmountRequestDTO);

    /**
     * 驻点调解法官
     *
     * @param judgeNumsRequestDTO
     * @return com.dravivan.odr.user.api.dto.responsedto.JudgeNumsResDTO
     */
    JudgeNumsResDTO getJudgeNums(JudgeNumsRequestDTO judgeNumsRequestDTO);

    /**
     * 驻点调解律师
     *
     * @param lawyerNumsResDTO
     * @return com.dravivan.odr.user.api.dto.responsedto.CounselorNumsResDTO
     */
    CounselorNumsResDTO getCounselorNums(CounselorNumsRequestDTO lawyerNumsResDTO);

    /**
     * 矛盾纠纷类型排行
     *
     * @param disputeRankTopRequestDTO
     * @return com.dravivan.odr.referee.dto.responsedto.DisputeRankTopResDTO
     */
    ArrayList<DisputeRankTopResDTO> getDisputeRankTop(DisputeRankTopRequestDTO disputeRankTopRequestDTO);

    /**
     * 智能咨询总累计次数
     *
     * @return com.dravivan.odr.consultancy.dto.response.IntelligentConsultNumsResDTO
     */
    IntelligentConsultNumsResDTO getIntelligentConsultNums();

    /**
     * 人工咨询累计次数
     *
     * @return com.dravivan.odr.consultancy.dto.response.ManualConsultSumsResDTO
     */
    ManualConsultSumsResDTO getManualConsultSums();
}
