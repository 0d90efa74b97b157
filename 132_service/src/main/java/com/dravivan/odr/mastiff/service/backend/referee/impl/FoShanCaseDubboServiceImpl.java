/*
 * Turns each front-end case action (accept, reject, area transfer, escalation, child-area
 * dispatch, mediation-organisation allotment, platform submission) into a referee request and
 * forwards it through the injected FoShanCaseApi. Every method follows the same path: it logs the
 * incoming id or DTO, copies the caller's fields into a builder-made referee DTO, stamps it with
 * the current user's id and name from JWTContextUtil, makes one remote call, logs the result and
 * returns it unchanged. The class keeps no state besides the injected API, and its methods need no
 * particular call order.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAllotMediateOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseOrgToAreaRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseRejectCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseSubmitBackRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseTransferRequestDTO;
import com.dravivan.odr.mastiff.service.backend.referee.FoShanCaseDubboService;
import com.dravivan.odr.referee.api.FoShanCaseApi;
import com.dravivan.odr.referee.dto.requestdto.CaseAcceptReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseAllotMediateOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseOrgToAreaReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseRejectCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseSubmitBackReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseTransferReqDTO;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class FoShanCaseDubboServiceImpl implements FoShanCaseDubboService {

    /**
     * The single outbound client shared by all methods; each method makes exactly one call on it
     * and does not catch anything it throws, so remote failures reach the caller.
     */
    @Resource
    private FoShanCaseApi foShanCaseApiFeign;

    @Override
    public DubboResult acceptCase(Long caseId) {

        // JavaFileUtil.getMethodName() supplies the method name as the log prefix, so the same
        // message format serves every method here.
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), caseId);

        // Long.parseLong throws NumberFormatException when the JWT user id is null or not numeric,
        // so a request without a numeric user id fails here, before any remote call is made.
        CaseAcceptReqDTO reqDTO = CaseAcceptReqDTO.builder()
                .caseId(caseId)
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        // The DubboResult is passed back as received; this layer neither checks nor wraps its
        // success flag.
        DubboResult dubboResult = foShanCaseApiFeign.acceptCase(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);
        return dubboResult;
    }

    @Override
    public DubboResult rejectCase(CaseRejectCaseRequestDTO dto) {

        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Of the caller's rejection fields, only caseId, reason and desc are copied; the user
        // fields always come from the JWT context, never from the request DTO.
        CaseRejectCaseReqDTO reqDTO = CaseRejectCaseReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .desc(dto.getDesc())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.rejectCase(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }

    @Override
    public DubboResult transferArea(CaseTransferRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Moves the case to a named target area, so toAreaCode and toAreaName are forwarded
        // together with the reason.
        CaseTransferReqDTO reqDTO = CaseTransferReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .toAreaCode(dto.getToAreaCode())
                .toAreaName(dto.getToAreaName())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.transferArea(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;

    }

    @Override
    public DubboResult submitParentAdmin(CaseTransferRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Uses the same transfer DTO as transferArea but sets no target area code or name. Only
        // the case, the reason and the user are sent, and the API's submitParentAdmin endpoint
        // decides where the case goes.
        CaseTransferReqDTO reqDTO = CaseTransferReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.submitParentAdmin(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }

    @Override
    public DubboResult submitAdmin(CaseOrgToAreaRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Forwards the organisation id and name from the caller, together with the reason, in an
        // org-to-area DTO.
        CaseOrgToAreaReqDTO reqDTO = CaseOrgToAreaReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .orgId(dto.getOrgId())
                .orgName(dto.getOrgName())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.submitAdmin(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }

    @Override
    public DubboResult sendChildArea(CaseTransferRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Builds exactly the same payload as transferArea; the only difference is the endpoint
        // called, sendChildArea instead of transferArea.
        CaseTransferReqDTO reqDTO = CaseTransferReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .toAreaCode(dto.getToAreaCode())
                .toAreaName(dto.getToAreaName())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.sendChildArea(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }

    @Override
    public DubboResult allotMediateOrg(CaseAllotMediateOrgRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // Unlike the other actions, allotment carries no reason. It sends the organisation's area
        // code, id and name so the case can be assigned to that mediation organisation.
        CaseAllotMediateOrgReqDTO reqDTO = CaseAllotMediateOrgReqDTO.builder()
                .caseId(dto.getCaseId())
                .orgAreaCode(dto.getOrgAreaCode())
                .orgId(dto.getOrgId())
                .orgName(dto.getOrgName())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        DubboResult dubboResult = foShanCaseApiFeign.allotMediateOrg(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }

    @Override
    public DubboResult submitPlatform(CaseSubmitBackRequestDTO dto) {
        log.info("{} core request id {}", JavaFileUtil.getMethodName(), dto);

        // The submit-back DTO carries suggest in addition to reason and desc; it is the only
        // request here with that field.
        CaseSubmitBackReqDTO reqDTO = CaseSubmitBackReqDTO.builder()
                .caseId(dto.getCaseId())
                .reason(dto.getReason())
                .desc(dto.getDesc())
                .suggest(dto.getSuggest())
                .userId(Long.parseLong(JWTContextUtil.getCurrentUserId()))
                .userName(JWTContextUtil.getCurrentUserName())
                .build();

        // As in every other method, the remote result is logged and returned as is.
        DubboResult dubboResult = foShanCaseApiFeign.submitPlatform(reqDTO);
        log.info("dubbo result==============" + "{}", dubboResult);

        return dubboResult;
    }
}
