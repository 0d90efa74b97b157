/*
 * Adapts the gateway's case operations to the referee backend's MediationCaseApi and
 * FoShanCaseApi. Every method makes one call and passes the DubboResult's success flag to
 * AssertUtils with ILLEGAL_PARAMETER and the backend message. It returns the data only after that
 * check. Two methods enrich their requests from the JWT context of the current call:
 * saveOrEditCaseUser stamps the audit user, and allotMediateOrg adds the acting user's id and
 * name. Those two therefore depend on a request that carries a JWT identity.
 */
package com.dravivan.odr.gateway.appeal.service.backend.referee.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AssignMediationOrgRequestDTO;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDubboService;
import com.dravivan.odr.referee.api.FoShanCaseApi;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseAllotMediateOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DeleteCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseDisputeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseUserReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.SaveCaseUserResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CaseDubboServiceImpl implements CaseDubboService {

    @Resource
    private MediationCaseApi mediationCaseApi;
    /**
     * Used only for mediation-organisation assignment and the applicant-code lookup; every other
     * method goes to mediationCaseApi.
     */
    @Resource
    private FoShanCaseApi foShanCaseApi;

    @Override
    public CaseResDTO getMediationCaseInfoById(Long caseId) {
        DubboResult<CaseResDTO> dubboResult = mediationCaseApi.getMediationCaseInfoById(caseId);
        // The check comes before getData, so a failed lookup never hands back the backend's data.
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long insertMediationCase(MediationCaseReqDTO reqDTO) {
        DubboResult<Long> dubboResult = mediationCaseApi.insertMediationCase(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public Long insertSzxfCase(MediationCaseReqDTO reqDTO) {
        // This creation path logs the whole request as JSON before sending it, which
        // insertMediationCase does not do.
        log.info("insertSzxfCase reqDTO is {}", JSONObject.toJSONString(reqDTO));
        DubboResult<Long> dubboResult = mediationCaseApi.insertSzxfCase(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void editCaseDisputeInfo(EditCaseDisputeReqDTO reqDTO) {
        DubboResult dubboResult = mediationCaseApi.editCaseDisputeInfo(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void saveOrEditCaseUser(MediationCaseUserReqDTO reqDTO) {
        // The same name is written as both creator and updater because one call covers both saving
        // and editing, and any values the caller set are overwritten.
        String currentUserName = JWTContextUtil.getCurrentUserName();
        reqDTO.setCreateUser(currentUserName);
        reqDTO.setUpdateUser(currentUserName);
        // The SaveCaseUserResDTO in the result is checked for success but not returned.
        DubboResult<SaveCaseUserResDTO> dubboResult = mediationCaseApi.saveOrEditCaseUser(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void deleteCasePersonnel(DeleteCasePersonnelReqDTO reqDTO) {
        DubboResult dubboResult = mediationCaseApi.deleteCasePersonnel(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void allotMediateOrg(AssignMediationOrgRequestDTO dto) {
        // Builds the backend request from the caller's case and organisation fields plus the
        // current user from the JWT context. The user id is read as a string and parsed with
        // Long.parseLong, so a non-numeric id fails with NumberFormatException before any call is
        // made.
        CaseAllotMediateOrgReqDTO reqDTO = CaseAllotMediateOrgReqDTO.builder()
                .caseId(dto.getCaseId())
                .orgAreaCode(dto.getOrgAreaCode())
                .orgId(dto.getOrgId())
                .orgName(dto.getOrgName())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();
        DubboResult dubboResult = foShanCaseApi.allotMediateOrg(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void deleteCase(OperateCaseDTO reqDTO) {
        DubboResult dubboResult = mediationCaseApi.deleteCase(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public List<Long> getCaseIdsByApplicantCode(String applicantCode) {
        // The backend's ArrayList is returned as is, typed as a List, after the success check.
        DubboResult<ArrayList<Long>> dubboResult = foShanCaseApi.getCaseIdsByApplicantCode(applicantCode);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }
}
