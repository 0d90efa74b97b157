/*
 * Turns two remote referee APIs into plain return values for the gateway. Each method builds or
 * passes the request and checks the wrapped DubboResult with AssertUtils. The check requires the
 * result to be non-null and successful, and passes ILLEGAL_PARAMETER with the remote message. The
 * data is unwrapped only after that check. The two methods share no state beyond the injected API
 * clients.
 */
package com.dravivan.odr.usergateway.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.reborn.api.MediationCaseApi;
import com.dravivan.odr.referee.reborn.api.MediationInfoApi;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.service.backend.referee.CaseDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class CaseDubboServiceImpl implements CaseDubboService {

    @org.springframework.beans.factory.annotation.Autowired
    private MediationCaseApi mediationCaseApi;
    @Resource
    private MediationInfoApi mediationInfoApi;

    @Override
    public CaseResDTO getMediationCaseInfoById(Long caseId) {
        DubboResult<CaseResDTO> result = mediationCaseApi.getMediationCaseInfoById(caseId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public MediationInfoResDTO getMediationInfo(Long caseId, Long id) {
        // The case id becomes the law-case id of the request, and the second argument becomes its
        // user id.
        MediationInfoReqDTO dto = new MediationInfoReqDTO();
        dto.setLawCaseId(caseId);
        dto.setUserId(id);
        DubboResult<MediationInfoResDTO> result = mediationInfoApi.getMediationInfo(dto);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }
}
