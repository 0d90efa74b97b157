/*
 * Connects this service to the remote ContradictionMediationApi, which is called as a Dubbo
 * service. Pushing a case checks the ID, hands the remote call to a thread pool and answers
 * success at once, so the outcome of the push shows only in the logs. Applying a result first
 * converts the incoming DTO into the API's request DTO: its applicant, respondent and file lists
 * and its mediator are converted too. It then calls the API on the caller's thread and turns an
 * unsuccessful reply into a failed assertion.
 */
package com.dravivan.odr.mastiff.service.thirty.contradictionmediation.impl;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.MastiffThreadPool;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationBackResultFileReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationBackResultReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ContradictionMediationBackResultUserReqDTO;
import com.dravivan.odr.mastiff.service.thirty.contradictionmediation.ContradictionMediationService;
import com.dravivan.odr.referee.api.contradictionmediation.ContradictionMediationApi;
import com.dravivan.odr.referee.dto.requestdto.contradictionmediation.ContradictionMediationFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.contradictionmediation.ContradictionMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.contradictionmediation.ContradictionMediationUserReqDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ContradictionMediationServiceImpl implements ContradictionMediationService {

    private static final Logger log = LoggerFactory.getLogger(ContradictionMediationServiceImpl.class);

    @Resource
    private MastiffThreadPool mastiffThreadPool;
    @Resource
    private ContradictionMediationApi contradictionMediationApi;

    @Override
    public APIResult pushCaseData(Long caseId) {
        // A null ID is rejected with ILLEGAL_PARAMETER before any task is queued.
        if(caseId == null){
            log.error("推送案件数据到矛盾调解平台出现错误：案件ID为空！");
            return APIResult.failed(APIResultCodeEnums.ILLEGAL_PARAMETER);
        }
        log.info("异步调用dubbo服务，推送案件数据到矛盾调解平台------caseId:{}", caseId);
        // 异步调dubbo
        mastiffThreadPool.execute(() -> {
                    try {
                        // The app name is set inside the task, on the pool thread that makes the
                        // remote call, right before that call.
                        AppNameContextHolder.setAppName("suqianodr");
                        DubboResult dubboResult = contradictionMediationApi.pushCaseData(caseId);
                        log.info("推送案件数据到矛盾调解平台--caseId:{},result:{}", caseId, dubboResult);
                    } catch (Exception e) {
                        log.error("推送案件数据到矛盾调解平台--caseId:{},异常:", caseId, e);
                    }
                }
        );
        // Success here means only that the push was queued, not that the platform accepted it.
        return APIResult.success();
    }

    @Override
    public APIResult updateLawCase(ContradictionMediationBackResultReqDTO backResultReqDTO) {
        ContradictionMediationReqDTO dto = new ContradictionMediationReqDTO();
        // Only the top-level properties are copied this way; the lists and the mediator are set
        // explicitly below with objects of the API's own DTO types.
        BeanUtils.copyProperties(backResultReqDTO, dto);

        List<ContradictionMediationBackResultUserReqDTO> applicantList = backResultReqDTO.getApplicantList();
        List<ContradictionMediationUserReqDTO> applicants = new ArrayList<>();
        // A null applicant list throws NullPointerException here, and an empty one yields an empty
        // list in the request.
        for (ContradictionMediationBackResultUserReqDTO reqDTO : applicantList) {
            ContradictionMediationUserReqDTO applicant = new ContradictionMediationUserReqDTO();
            BeanUtils.copyProperties(reqDTO, applicant);
            applicants.add(applicant);
        }
        dto.setApplicantList(applicants);

        List<ContradictionMediationBackResultUserReqDTO> respondentList = backResultReqDTO.getRespondentList();
        List<ContradictionMediationUserReqDTO> respondents = new ArrayList<>();
        // Respondents follow the same rule: null fails, empty stays empty.
        for (ContradictionMediationBackResultUserReqDTO reqDTO : respondentList) {
            ContradictionMediationUserReqDTO respondent = new ContradictionMediationUserReqDTO();
            BeanUtils.copyProperties(reqDTO, respondent);
            respondents.add(respondent);
        }
        dto.setRespondentList(respondents);

        List<ContradictionMediationBackResultFileReqDTO> fileList = backResultReqDTO.getFileList();
        List<ContradictionMediationFileReqDTO> files = new ArrayList<>();
        // The file list is converted the same way and must also be non-null.
        for (ContradictionMediationBackResultFileReqDTO reqDTO : fileList) {
            ContradictionMediationFileReqDTO file = new ContradictionMediationFileReqDTO();
            BeanUtils.copyProperties(reqDTO, file);
            files.add(file);
        }
        dto.setFileList(files);

        ContradictionMediationBackResultUserReqDTO mediatorUser = backResultReqDTO.getMediatorUser();
        ContradictionMediationUserReqDTO mediator = new ContradictionMediationUserReqDTO();
        // Spring's BeanUtils rejects a null source, so a missing mediator fails here with
        // IllegalArgumentException.
        BeanUtils.copyProperties(mediatorUser, mediator);
        dto.setMediatorUser(mediator);


        log.info("根据矛盾调解中心处理结果修改案件数据-请求传参：{}", dto);
        AppNameContextHolder.setAppName("suqianodr");
        DubboResult dubboResult = contradictionMediationApi.updateLawCase(dto);
        // An unsuccessful reply raises FAIL_DATABASE with the case ID in the message instead of
        // returning normally.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.FAIL_DATABASE, "案件caseId为:" + backResultReqDTO.getCaseId() + "的案件信息修改状态失败");
        return APIResult.success(true);
    }
}
