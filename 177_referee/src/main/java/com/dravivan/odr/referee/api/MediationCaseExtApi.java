/*
 * Declares remote operations on formal mediation cases that sit beside the core case API: editing
 * case info, parties and agents, statistics, pushing a file with a sign and timestamp, and
 * per-case actions. Each result comes back in a DubboResult, mostly untyped.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseUserAndAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseStatisticsResultDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

/**
 * <p>正式调解扩展接口</p>
 *
 */
@Valid
public interface MediationCaseExtApi {

    /**
     * 编辑案件信息
     */
    public DubboResult updateCaseInfo(EditCaseInfoReqDTO reqDTO);

    /**
     * 编辑当事人代理人的修改
     */
    public DubboResult editCaseUserAndAgent(CaseUserAndAgentReqDTO caseUserAndAgentReqDTO);

    /**
     * 添加代理人
     */
    public DubboResult saveCaseAgentList(List<MediationCaseAgentReqDTO> caseAgentReqDTOS);

    /**
     * The start time arrives as a String, not a date type, and the statistics come back as an
     * ArrayList of LawCaseStatisticsResultDTO.
     */
    public DubboResult<ArrayList<LawCaseStatisticsResultDTO>> statistics(String fileStartTime);

    /**
     * Accepts a Spring MultipartFile together with sign and timestamp strings alongside the case
     * id, and returns a String payload.
     */
    public DubboResult<String> pushData(Long caseId, MultipartFile multipartFile, String sign, String timestamp);

    public DubboResult applyPermutationMediationbook(Long caseId);

    public DubboResult<String> pushWX(Long caseId);


}
