package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationCaseV2Api;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCaseImportSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationImportCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.BigCasePersonResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationImportCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;
import com.dravivan.odr.referee.enums.NationEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Spring service that forwards case operations to the remote referee APIs. Each remote call is
 * wrapped so that exceptions are logged and swallowed. A null return, or 0 from cancelCase, means
 * the call failed or threw, so callers must check for it rather than expect an exception.
 */
@Service
public class CaseDubboServiceImpl implements CaseDubboService {

    private static final Logger log = LoggerFactory.getLogger(CaseDubboServiceImpl.class);

    /**
     * This property is required and has no default. It picks which remote API handles case-user
     * saves, personnel and agent deletion, and bulk agent saves. When true, these go to
     * MediationCaseApi; when false, they go to MediationCaseV2Api.
     */
    @Value("${audit.mechanism.enable}")
    private Boolean enableAuditMechanism;

    @Resource
    private MediationCaseApi mediationCaseApi;
    @Resource
    private MediationCaseV2Api mediationCaseV2Api;
    @Resource
    private MediationInfoApi mediationInfoApi;
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;
    @Resource
    private LawCaseImportApi lawCaseImportApi;


    @Override
    public CaseResDTO getMediationCaseInfoById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);
        try {
            DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(id);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {},result {}", JavaFileUtil.getMethodName(), id, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long insertMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Long> dubboResult = mediationCaseApi.insertMediationCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long insertYtMediationCase(MediationCaseReqDTO reqDTO) {
        return null;
    }

    @Override
    public ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(List<MediationImportCaseReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            DubboResult<java.util.ArrayList<MediationImportCaseResDTO>> dubboResult = lawCaseImportApi.insertMediationImportCaseList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        try {
            DubboResult dubboResult = lawCaseImportApi.saveImportCaseDataList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            // Nothing is returned, so a failed save is visible only in the error log. Callers
            // carry on as if it succeeded.
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTOList, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public Integer cancelCase(CancelCaseReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.cancelLawCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {},result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // A failed or thrown cancel returns 0 rather than null, so callers cannot tell a failure
        // from a cancel that affected nothing.
        return 0;

    }

    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL, MastiffMessages.getUpdateCaseInfoFail());
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<SaveCaseUserResDTO> dubboResult;
            // The two APIs return the same result type, so the rest of the method does not depend
            // on which branch ran.
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.saveCaseUserInfo(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public DubboResult saveOrEditCaseAgent(MediationCaseAgentReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.saveOrEditCaseAgent(reqDTO);
            log.info("dubbo response=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    private void assignDefaultValueWhileBeNull(MediationCaseAgentReqDTO reqDTO) {
        if (Objects.isNull(reqDTO.getNation())) {
            reqDTO.setNation(NationEnum.OTHER.getTdhCode());
        }
        if (Objects.isNull(reqDTO.getIdCard())) {
            reqDTO.setIdCard("000000000000000000");
        }
        if (Objects.isNull(reqDTO.getLawyerCardNum())) {
            reqDTO.setLawyerCardNum("0");
        }
        if (Objects.isNull(reqDTO.getAddress())) {
            reqDTO.setAddress("0");
        }
        if (Objects.isNull(reqDTO.getCiteAgentId())) {
            reqDTO.setCiteAgentId("0");
        }
    }

    @Override
    public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.deleteCasePersonnel(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            // A failed deletion is only logged. The method returns normally either way.
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    /**
     * This overload takes the third-party case DTO and sends it to ThirdPartyPullApi, not to the
     * mediation case APIs.
     */
    @Override
    public MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer updateApprovalCase(MediationTdhCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Integer> dubboResult = thirdPartyPullApi.updateApprovalCase(null);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.deleteCaseAgent(reqDTO);
            } else {
                dubboResult = mediationCaseV2Api.deleteCaseAgent(reqDTO);
            }
            log.info("dubbo result=============={}", dubboResult);
            // As with personnel deletion, failure is only logged and the flag decides the API, so
            // both deletions follow the same audit setting.
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO) {
        log.info("{}  bigcore request",
                JavaFileUtil.getMethodName(), bigCasePersonRequestDTO);
        try {
            // The incoming DTO and the referee DTO share a simple name but are different types.
            // Only userid and usertype are copied across, so any other field set by the caller is
            // dropped here.
            com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO paramsquest = new com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO();
            paramsquest.setUserid(bigCasePersonRequestDTO.getUserid());
            paramsquest.setUsertype(bigCasePersonRequestDTO.getUsertype());
            DubboResult<ArrayList<BigCasePersonResponseDTO>> dubboResult = mediationInfoApi.getCaseListsByUserIdandUserType(paramsquest);
            // This failure path returns null without logging the remote result, unlike the other
            // methods.
            if (!dubboResult.isSuccess()) {
                return null;
            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error(" big code 2error {}", e);
        }
        return null;
    }

    @Override
    public DubboResult bulkSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs) {
        try {
            DubboResult dubboResult;
            if (enableAuditMechanism) {
                dubboResult = mediationCaseApi.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
            } else {
                dubboResult = mediationCaseV2Api.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
            }
            log.info("dubbo response=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer deleteCase(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.deleteCase(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer abolishCase(Long caseId) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseId);
        try {
            DubboResult<Integer> dubboResult = mediationCaseApi.abolishCase(caseId);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), caseId, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long updateCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // This always uses MediationCaseV2Api, whatever the audit flag says, while
            // insertMediationCase goes through MediationCaseApi.
            DubboResult<Long> dubboResult = mediationCaseV2Api.updateCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            }
            log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }
}
