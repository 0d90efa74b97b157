/*
 * Wraps the remote mediation-case and third-party-pull APIs for creating, cancelling and editing
 * cases and their personnel, logging each request and result around the remote call. Methods that
 * return a value give back the result's data only when isSuccess holds; on a failed result or a
 * caught exception they log it and return null (0 for cancelCase), so callers must check the
 * return value. The void update and delete methods only log failures and give the caller no
 * signal. editCaseDisputeInfo and the third-party insertYtMediationCase instead pass failures to
 * AssertUtils.assertTrue with an error code. No state is shared between calls beyond the injected
 * clients and the message source.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.ThirdPartyPullApi;
import com.dravivan.odr.referee.dto.requestdto.CancelCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ComplexityInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MedClickTimeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationTdhCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PartyReadReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationTdhCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class CaseDubboServiceImpl implements CaseDubboService {

    private static final Logger log = LoggerFactory.getLogger(CaseDubboServiceImpl.class);

    /**
     * Client used by every remote call here except the third-party insert and updateApprovalCase.
     */
    @Resource
    private MediationCaseApi mediationCaseApi;
    /**
     * Client for third-party cases: the MediationTdhCaseReqDTO insert and updateApprovalCase.
     */
    @Resource
    private ThirdPartyPullApi thirdPartyPullApi;

    /**
     * Supplies the message text that goes to the assert when a dispute-info edit is rejected.
     */
    @Resource
    private MastiffMessages mastiffMessages;

    @Override
    public CaseResDTO getMediationCaseInfoById(Long id) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), id);
        try {
            DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(id);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {},result {}", JavaFileUtil.getMethodName(), id, dubboResult);
            }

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
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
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
    public Integer cancelCase(CancelCaseReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            // This calls the remote cancelLawCase; the name differs between this service and the
            // remote API.
            DubboResult<Integer> dubboResult = mediationCaseApi.cancelLawCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {},result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);

            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // On failure or exception this returns 0 rather than null, which a caller cannot tell
        // apart from a successful call whose data is 0.
        return 0;
    }


    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        // success starts true and only a returned non-success result sets it false; a caught
        // exception leaves it true, so only the first case reaches the assert with false.
        boolean success = true;
        try {
            DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
                success = false;
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        // Runs on every path once the try block finishes; with success false it passes
        // UPDATE_CASE_INFO_FAIL and the configured update-error message to the assert.
        AssertUtils.assertTrue(success, ErrorCode.UPDATE_CASE_INFO_FAIL, mastiffMessages.getUpdateCaseInfoError());
    }


    @Override
    public void updateComplexity(ComplexityInfoReqDTO dto) {
        // Fire-and-forget: the result is only logged, never checked, and exceptions are caught and
        // logged; updatePartyRead and setMedClickTime work the same way.
        try {
            DubboResult dubboResult = mediationCaseApi.updateComplexity(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public void updatePartyRead(PartyReadReqDTO dto) {
        try {
            DubboResult dubboResult = mediationCaseApi.updatePartyRead(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public void setMedClickTime(MedClickTimeReqDTO dto) {
        try {
            DubboResult dubboResult = mediationCaseApi.setMedClickTime(dto);
            log.info("dubbo result=============={}", dubboResult);
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public SaveCaseUserResDTO saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} reqDTO {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }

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

    @Override
    public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            // A failed delete is only logged and the method returns normally either way;
            // deleteCasePersonnelAgent below does the same through the remote deleteCaseAgent.
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }

    @Override
    public MediationTdhCaseResDTO insertYtMediationCase(MediationTdhCaseReqDTO data) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), data);
        try {
            DubboResult<MediationTdhCaseResDTO> dubboResult = thirdPartyPullApi.insertThirdPartyMediationCase(data);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                // On a non-success result the remote message is passed with SUBMIT_CASE_FAIL to
                // the assert; the error log after it runs only if assertTrue returns.
                AssertUtils.assertTrue(false,ErrorCode.SUBMIT_CASE_FAIL,dubboResult.getMessage());
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), data, dubboResult);
            }
        } catch (Exception e) {
            // If the assert above throws an Exception, this catch receives it and asserts again
            // with that exception's message; the log line runs only if this assert returns.
            AssertUtils.assertTrue(false,ErrorCode.SUBMIT_CASE_FAIL,e.getMessage());
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public Integer updateApprovalCase(MediationTdhCaseReqDTO reqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult<Integer> dubboResult = thirdPartyPullApi.updateApprovalCase(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (dubboResult.isSuccess()) {
                return dubboResult.getData();
            } else {
                log.error("{} id {} result {}", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
        return null;
    }

    @Override
    public void deleteCasePersonnelAgent(DeleteCasePersonnelReqDTO reqDTO) {
        log.info("{} core request reqDTO {}", JavaFileUtil.getMethodName(), reqDTO);
        try {
            DubboResult dubboResult = mediationCaseApi.deleteCaseAgent(reqDTO);
            log.info("dubbo result=============={}", dubboResult);
            if (!dubboResult.isSuccess()) {
                log.error("{} reqDTO {} result {} ", JavaFileUtil.getMethodName(), reqDTO, dubboResult);
            }
        } catch (Exception e) {
            log.error("error {}", e);
        }
    }
}
