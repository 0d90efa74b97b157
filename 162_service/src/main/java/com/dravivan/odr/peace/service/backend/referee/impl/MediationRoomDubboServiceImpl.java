/*
 * Wraps remote calls to the mediation room API and the document dossier API for the backend
 * service layer. Most methods pass an id or request DTO to a remote API, check the DubboResult's
 * success flag through AssertUtils and unwrap its data, so a failed call surfaces as an assertion
 * error with an error code rather than as a null. The signature-status method filters and reshapes
 * document entries, using the static getUserIdentity to turn role codes into display labels. The
 * two check methods take the caller's user id from the JWT context, so they need an authenticated
 * request.
 */
package com.dravivan.odr.peace.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.document.api.DocDossierApi;
import com.dravivan.odr.document.dto.requestdto.DeliveryRequestDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.ElectronicDeliveryResDTO;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.domain.dto.responsedto.ElectronicDeliveryGetResponseDTO;
import com.dravivan.odr.peace.service.backend.referee.MediationRoomDubboService;
import com.dravivan.odr.peace.service.client.ClerkRecordService;
import com.dravivan.odr.referee.api.MediationRoomApi;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomPersonResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationRoomDubboServiceImpl implements MediationRoomDubboService {
    @Resource
    private MediationRoomApi mediationRoomApi;
    @Resource
    private ClerkRecordService clerkRecordService;

    @Resource
    private DocDossierApi docDossierApi;

    @Override
    public Boolean checkIsMediator(Long id) {
        // The JWT user id arrives as a string and is parsed here; a non-numeric value makes
        // Long.valueOf throw NumberFormatException before any remote call is made.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        DubboResult<Boolean> result = mediationRoomApi.checkIsMediator(id, userId);
        // A missing result and a failed result both fail with ILLEGAL_PARAMETER; on success the
        // Boolean data is returned as it came.
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public Boolean checkIsWorker(Long id) {
        // Same flow as checkIsMediator, asking the worker check about the current user instead.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        DubboResult<Boolean> result = mediationRoomApi.checkIsWorker(id, userId);
        AssertUtils.assertTrue(result != null && result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    @Override
    public ArrayList<MediationRoomUserInfoResDTO> getMediationRoomUserInfoList(Long mediationRoomId) {

        // Stays null unless the call succeeds, so a failed call and a successful call with null
        // data both end in the SOURCE_NOT_FOUND assertion below; an empty list passes.
        ArrayList<MediationRoomUserInfoResDTO> result = null;
        DubboResult<ArrayList<MediationRoomUserInfoResDTO>> dubboResult = mediationRoomApi
                .getMediationRoomUserInfoList(mediationRoomId);
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调解室用户未找到");
        return result;
    }

    @Override
    public MediationRoomPersonResDTO getMediationRoomMediator(Long mediationRoomId) {
        // Same success-then-not-null pattern as the user list lookup, with the same not-found
        // message.
        MediationRoomPersonResDTO result = null;
        DubboResult<MediationRoomPersonResDTO> dubboResult = mediationRoomApi.getMediationRoomMediator(mediationRoomId);
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        AssertUtils.assertNotNull(result, DubboResultCodeEnums.SOURCE_NOT_FOUND, "调解室用户未找到");
        return result;
    }

    @Override
    public MediationMeetingRoomInfoResDTO getMediationMeetingRoomInfo(Long mediationRoomId) {
        // This remote method takes the id wrapped in a CommonIdReqDTO rather than a bare Long.
        CommonIdReqDTO dto = new CommonIdReqDTO();
        dto.setId(mediationRoomId);
        MediationMeetingRoomInfoResDTO result = null;
        DubboResult<MediationMeetingRoomInfoResDTO> dubboResult = mediationRoomApi.getMediationMeetingRoomInfo(dto);
        if (dubboResult.isSuccess()) {
            result = dubboResult.getData();
        }
        // Unlike the two lookups above, a missing room fails with ILLEGAL_PARAMETER and the remote
        // message instead of SOURCE_NOT_FOUND.
        AssertUtils.assertTrue(result != null && dubboResult.isSuccess(), ErrorCode.ILLEGAL_PARAMETER,
                dubboResult.getMessage());
        return result;
    }

    @Override
    public ArrayList<ElectronicDeliveryGetResponseDTO> signatureStatus(DeliveryRequestDTO dto) {
        // The dossier API returns the list directly, not inside a DubboResult, so there is no
        // success flag to check.
        ArrayList<ElectronicDeliveryResDTO> res = docDossierApi.signatureStatus(dto);

        ArrayList<ElectronicDeliveryGetResponseDTO> result = new ArrayList<>();
        for (ElectronicDeliveryResDTO re : res) {
            // Only entries with status 0 are kept; for input entries with statuses 0, 1 and 0 the
            // output holds two entries.
            if (re.getStatus() == 0) {
                ElectronicDeliveryGetResponseDTO temp = new ElectronicDeliveryGetResponseDTO();
                temp.setMeetingId(re.getMeetingId());
                temp.setUserName(re.getUserName());
                // The raw confirm-user-type code is replaced by its display label; a code not
                // listed in getUserIdentity becomes an empty string.
                temp.setUserType(getUserIdentity(re.getConfirmUserType()));
                temp.setUserId(re.getUserId());
                temp.setConfirm(re.getConfirm());
                result.add(temp);
            }
        }
        return result;
    }

    @Override
    public ElectronicDeliveryResDTO electronicDocInfo(DeliveryRequestDTO dto) {
        DubboResult<ElectronicDeliveryResDTO> result = docDossierApi.electronicDocInfo(dto);
        // The success check comes first, so the clerk record step below only sees data from a
        // successful fetch.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
        ElectronicDeliveryResDTO resDTO = result.getData();
        // Runs the clerk record step with the fetched DTO before returning it; an exception there
        // keeps the caller from receiving the data.
        clerkRecordService.electronicLaunchSign(resDTO);
        return resDTO;
    }

    @Override
    public ElectronicConfirmResDTO confirmDocInfo(ElectronicDeliveryResDTO dto) {
        DubboResult<ElectronicConfirmResDTO> result = docDossierApi.confirmDocInfo(dto);
        // Unlike electronicDocInfo, the payload is returned without consulting the success flag.
        return result.getData();
    }

    @Override
    public Map<String, Object> signatureConfirmInfo(ElectronicDeliveryResDTO dto) {
        return docDossierApi.signatureConfirmInfo(dto);
    }

    /**
     * Maps a role code to its display label with a string switch; a code matching no case returns
     * the empty string, and a null value makes the switch throw NullPointerException.
     */
    public static String getUserIdentity(String value) {
        String userIdentity = "";
        switch (value) {
            case "CLERK":
                userIdentity = "书记员";
                break;
            case "JUROR":
                userIdentity = "陪审员";
                break;
            case "MEDIATOR":
                userIdentity = "审判员";
                break;
            // This case falls through into MEDIATOR_HELP, which assigns the same label, so both
            // codes produce the same result.
            case"MEDIATOR_HELP_TEMPORARY":
                userIdentity = "协助法官";
            case "MEDIATOR_HELP":
                userIdentity = "协助法官";
                break;
            case "ASSISTANT_JUDGE":
                userIdentity = "法官助理";
                break;
            case "APPLICANT":
                userIdentity = "原告";
                break;
            case "RESPONDENT":
                userIdentity = "被告";
                break;
            case "LITIGANT_THIRD":
                userIdentity = "第三人";
                break;
            case "APPLICANT_AGENT":
                userIdentity = "原告代理人";
                break;
            case "RESPONDENT_AGENT":
                userIdentity = "被告代理人";
                break;
            case "PETITION_AGENT":
                userIdentity = "信访代理人";
                break;
            case "LITIGANT":
                userIdentity = "当事人";
                break;
            case "LITIGANT_WITNESS":
                userIdentity = "证人";
                break;
            case "SECOND_APPLICANT":
                userIdentity = "上诉人";
                break;
            case "SECOND_RESPONDENT":
                userIdentity = "被上诉人";
                break;
            case "LITIGANT_SURVEYOR":
                userIdentity = "鉴定人";
                break;
            case "LITIGANT_TRANSLATOR":
                userIdentity = "翻译员";
                break;
            case "LITIGANT_THIRD_AGENT":
                userIdentity = "第三人代理人";
                break;
            case "OTHER":
                userIdentity = "临时入会人员";
                break;
        }
        return userIdentity;
    }
}
