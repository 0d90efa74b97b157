/*
 * Maps the case operations of CaseDubboService onto six remote referee API clients: each method
 * logs the request, makes one remote call, logs the returned DubboResult and unwraps or returns
 * it. Two failure styles are mixed. Some methods pass an unsuccessful result to
 * AssertUtils.assertTrue with false, an ErrorCode and a message, and let a thrown call exception
 * reach the caller. Others catch every Exception and return null, 0 or nothing, so callers must
 * inspect the return value. The only state is the injected API clients, and no call order is
 * required between methods.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BigCasePersonRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.api.LawCaseApi;
import com.dravivan.odr.referee.api.LawCaseImportApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationCaseExtApi;
import com.dravivan.odr.referee.api.MediationInfoApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseUserAndAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseInfoReqDTO;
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
import org.springframework.stereotype.Service;

/**
 * 类描述： case dubbo service impl
 *
 */
@Service
public class CaseDubboServiceImpl implements CaseDubboService {


    private static final Logger log = LoggerFactory.getLogger(CaseDubboServiceImpl.class);

    /**
     * Remote client for most single-case operations: lookup, insert, cancel, dispute edits, user
     * save, personnel and agent deletion, and batch agent save.
     */
    @Resource
    private MediationCaseApi mediationCaseApi;

    /**
     * Used only by getCaseListsByUserIdandUserType.
     */
    @Resource
    private MediationInfoApi mediationInfoApi;

    /**
     * Backs the two methods that take a MediationTdhCaseReqDTO: the insertYtMediationCase overload
     * and updateApprovalCase.
     */
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;

    /**
     * Backs the two import methods, insertMediationImportCaseList and saveImportCaseDataList.
     */
    @Resource
    private LawCaseImportApi lawCaseImportApi;

    /**
     * Used only by updateMediationCase, so case updates go through a different client than
     * inserts, which use mediationCaseApi.
     */
    @Resource
    private LawCaseApi lawCaseApi;

    /**
     * Handles agent list saving, combined user-and-agent edits and case info updates.
     */
    @Resource
    private MediationCaseExtApi mediationCaseExtApi;

    @Override
    public CaseResDTO getMediationCaseInfoById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);
        // There is no try/catch here, so an exception from the remote call reaches the caller
        // directly.
        DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(id);
        log.info("dubbo result=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} id {},result {}",
                    JavaFileUtil.getMethodName(),
                    id, dubboResult);
            // A failed lookup is reported with RESULT_INFO_ERROR and the message carried by the
            // remote result.
            AssertUtils.assertTrue(false, ErrorCode.RESULT_INFO_ERROR,
                    dubboResult.getMessage());
        }
        return dubboResult.getData();
    }

    @Override
    public Long insertMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        DubboResult<Long> dubboResult = mediationCaseApi.insertMediationCase(reqDTO);
        log.info("dubbo result=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}",
                    JavaFileUtil.getMethodName(),
                    reqDTO, dubboResult);
            // A failed insert is reported with SAVE_CASE_FAIL and the remote message; on success
            // the Long carried by the result is returned.
            AssertUtils.assertTrue(false, ErrorCode.SAVE_CASE_FAIL, dubboResult.getMessage());
        }
        return dubboResult.getData();
    }

    @Override
    public Long updateMediationCase(MediationCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);

        // Exceptions are logged and swallowed, and a failed result is only logged, so both end in
        // the null below. A null return can also come from a successful result that carries no
        // data.
        try {
            DubboResult<Long> dubboResult = lawCaseApi.updateMediationCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}",
                        JavaFileUtil.getMethodName(),
                        reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Long insertYtMediationCase(MediationCaseReqDTO data) {
        return null;
    }

    @Override
    public ArrayList<MediationImportCaseResDTO> insertMediationImportCaseList(
            List<MediationImportCaseReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        // Returns the list produced remotely on success. An exception or a failed result both give
        // null, so callers cannot tell the two apart.
        try {
            DubboResult<ArrayList<MediationImportCaseResDTO>> dubboResult = lawCaseImportApi
                    .insertMediationImportCaseList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}",
                        JavaFileUtil.getMethodName(),
                        reqDTOList, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void saveImportCaseDataList(List<LawCaseImportSaveReqDTO> reqDTOList) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTOList);
        // Has no return value, so a failure here is visible only in the error log; the caller
        // continues as if the save succeeded.
        try {
            DubboResult dubboResult = lawCaseImportApi.saveImportCaseDataList(reqDTOList);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTOList,
                        dubboResult);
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
            } else {
                log.error("{} reqDTO {},result {} ", JavaFileUtil.getMethodName(), reqDTO,
                        dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Returns 0 rather than null on exception or failure, so a caller cannot tell a failure
        // from a successful result whose data is 0.
        return 0;
    }

    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        // Declared outside the try so the check below can read it; it stays null when the remote
        // call throws.
        DubboResult dubboResult = null;
        try {
            dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Because of the null check, a thrown exception is only logged and the method returns
        // normally. An unsuccessful result goes to assertTrue with the fixed message from
        // MastiffMessages rather than the remote one.
        if (dubboResult != null && !dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                    reqDTO, dubboResult);
            AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL,
                    MastiffMessages.getUpdateCaseInfoFail());
        }
    }

    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // An exception or a failed result both end in the null return below.
            DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                        reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public DubboResult saveOrEditCaseAgent(List<MediationCaseAgentReqDTO> reqDTOs) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTOs);
        // The list is sent unchanged: unlike batchSaveCaseAgentInfo, no defaults are filled in
        // first. There is no try/catch, and the raw result is returned after any failure is routed
        // to SAVE_CASE_USER_FAIL.
        DubboResult dubboResult = mediationCaseExtApi.saveCaseAgentList(reqDTOs);
        log.info("dubbo response=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                    reqDTOs, dubboResult);
            AssertUtils.assertTrue(false, ErrorCode.SAVE_CASE_USER_FAIL,
                    dubboResult.getMessage());
        }
        return dubboResult;
    }

    /**
     * Mutates one agent DTO in place so none of these five fields reaches the batch call as null.
     * Nation gets the TDH code of NationEnum.OTHER, and the other four get the constant strings
     * shown. Fields already set are kept, including empty strings.
     */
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
            // Failures are only logged. The void return gives the caller no signal, unlike
            // deleteCasePersonnelAgent, which asserts on failure.
            DubboResult dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO,
                        dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    /**
     * This overload is chosen by the MediationTdhCaseReqDTO argument type. It returns the
     * third-party pull response DTO, or null on exception or failure.
     */
    @Override
    public MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = thirdPartyPullApi
                    .insertThirdPartyMediationCase(data);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}",
                        JavaFileUtil.getMethodName(),
                        data, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer updateApprovalCase(MediationTdhCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // Returns the Integer from the result, or null on exception or failure. This differs
            // from cancelCase, which returns 0 in the same situations.
            DubboResult<Integer> dubboResult = thirdPartyPullApi.updateApprovalCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}",
                        JavaFileUtil.getMethodName(),
                        reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        // Calls deleteCaseAgent without a try/catch. A failed result goes to UPDATE_CASE_INFO_FAIL
        // with the remote message.
        DubboResult dubboResult = mediationCaseApi.deleteCaseAgent(reqDTO);
        log.info("dubbo result=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                    reqDTO, dubboResult);
            AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL,
                    dubboResult.getMessage());
        }
    }

    @Override
    public ArrayList<BigCasePersonResponseDTO> getCaseListsByUserIdandUserType(BigCasePersonRequestDTO bigCasePersonRequestDTO) {
        log.info("{}  bigcore request", JavaFileUtil.getMethodName(), bigCasePersonRequestDTO);

        try {

            // The referee module's request type shares its simple name with the imported local
            // DTO, so it is written fully qualified. Only userid and usertype are copied across.
            com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO paramsquest = new com.dravivan.odr.referee.dto.requestdto.BigCasePersonRequestDTO();
            paramsquest.setUserid(bigCasePersonRequestDTO.getUserid());
            paramsquest.setUsertype(bigCasePersonRequestDTO.getUsertype());
            DubboResult<ArrayList<BigCasePersonResponseDTO>> dubboResult = mediationInfoApi.getCaseListsByUserIdandUserType(paramsquest);
            // A failed result returns null without logging. An exception is logged and also
            // returns null, so null covers both cases.
            if (!dubboResult.isSuccess()) {
                return null;

            }
            return dubboResult.getData();
        } catch (Exception e) {
            log.error(" big code 2error {}", e);
            return null;
        }

    }

    @Override
    public DubboResult batchSaveCaseAgentInfo(List<MediationCaseAgentReqDTO> mediationCaseAgentReqDTOs) {
        // Defaults are applied before the try and change the caller's DTOs. A null list fails
        // inside this loop, and that exception is not caught here.
        for (MediationCaseAgentReqDTO reqDTO : mediationCaseAgentReqDTOs) {
            assignDefaultValueWhileBeNull(reqDTO);
        }
        try {
            // The result is returned whether or not it reports success; only an exception turns
            // into null.
            DubboResult dubboResult = mediationCaseApi.batchSaveCaseAgentInfo(mediationCaseAgentReqDTOs);
            log.info("dubbo response=============={}", dubboResult);
            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
            return null;
        }

    }

    @Override
    public DubboResult editCaseUserAndAgent(CaseUserAndAgentReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseExtApi.editCaseUserAndAgent(reqDTO);

            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                        reqDTO, dubboResult);
                // This assertion sits inside the try. If the helper throws, the catch below logs
                // the exception and returns null, the same as for a failed remote call.
                AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL,
                        MastiffMessages.getUpdateCaseInfoFail());

            }

            return dubboResult;
        } catch (Exception e) {
            log.error("error {}", e);
            return null;
        }
    }

    @Override
    public DubboResult updateCaseInfo(EditCaseInfoReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        // There is no try/catch. A failed result is routed to UPDATE_CASE_INFO_FAIL with the
        // remote message, and the raw DubboResult is returned to the caller.
        DubboResult dubboResult = mediationCaseExtApi.updateCaseInfo(reqDTO);
        log.info("dubbo result=============={}", dubboResult);
        if (!dubboResult.isSuccess()) {
            log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(),
                    reqDTO, dubboResult);
            AssertUtils.assertTrue(false, ErrorCode.UPDATE_CASE_INFO_FAIL,
                    dubboResult.getMessage());
        }
        return dubboResult;
    }
}
