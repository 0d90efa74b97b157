/*
 * Sends, saves and views mediation records by converting client DTOs with MediationRecordConvert,
 * calling MediationRecordBackService, and asserting that each backend response is non-null.
 * Sending also fills in the signer data and then starts a signing flow on the returned document
 * for the current JWT user. Saving ends by reloading the record through viewMediationRecord, so
 * the caller gets the stored state instead of the save response.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.constants.MastiffMessages;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationRecordBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.DocumentConvert;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationRecordConvert;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.MediationRecordService;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationRecordServiceImpl implements MediationRecordService {

    /**
     * Backend service for all three operations; unlike the other fields it has no access modifier,
     * so it is package-private.
     */
    @Resource
    MediationRecordBackService mediationRecordBackServiceImpl;

    @Resource
    private DocumentService documentServiceImpl;

    @Resource
    private MastiffMessages mastiffMessages;

    @Override
    public MediationRecordSendResponseDTO sendMediationRecord(MediationRecordSendRequestDTO requestDTO) {
        MediationRecordSendReqDTO reqDTO = MediationRecordConvert.convertToMediationRecordSendReqDTO(requestDTO);
        // The signer data is derived from the personnel list of the converted DTO, so conversion
        // must run first.
        reqDTO.setDoSignPers(DocumentConvert.dealDoSignPers(reqDTO.getPersonnelList()));
        MediationRecordSendResDTO resDTO = mediationRecordBackServiceImpl.sendMediationRecord(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());
        // Signing starts only after the backend has returned a non-null response, and it uses that
        // response's document id and the current JWT user.
        String launchSign = documentServiceImpl.launchSign(resDTO.getDocumentId(), JWTContextUtil.getCurrentUserId(), true);
        MediationRecordSendResponseDTO responseDto = new MediationRecordSendResponseDTO();
        responseDto.setDocumentId(resDTO.getDocumentId());
        responseDto.setLaunchSign(launchSign);
        return responseDto;
    }

    /**
     * Saves the record and then returns the full view of it rather than the bare save response.
     */
    @Override
    public MediationRecordGetResponseDTO saveMediationRecord(MediationRecordSaveRequestDTO requestDTO) {
        MediationRecordSaveReqDTO reqDTO = MediationRecordConvert.convertToMediationRecordSaveReqDTO(requestDTO);
        MediationRecordSaveResDTO resDTO = mediationRecordBackServiceImpl.saveMediationRecord(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());

        // The view request mixes sources: the law case id comes from the client request, the
        // meeting id from the converted DTO, and the document id from the save response.
        MediationRecordGetRequestDTO getRecord = new MediationRecordGetRequestDTO();
        getRecord.setLawCaseId(requestDTO.getLawCaseId());
        getRecord.setMeetingId(reqDTO.getMeetingId());
        getRecord.setDocumentId(resDTO.getDocumentId());
        return this.viewMediationRecord(getRecord);
    }

    /**
     * Converts the request, fetches the record from the backend, and maps the non-null result back
     * into the client response type.
     */
    @Override
    public MediationRecordGetResponseDTO viewMediationRecord(MediationRecordGetRequestDTO requestDTO) {
        MediationRecordGetReqDTO reqDTO = MediationRecordConvert.convertToMediationRecordGetReqDTO(requestDTO);
        MediationRecordGetResDTO resDTO = mediationRecordBackServiceImpl.viewMediationRecord(reqDTO);
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL,mastiffMessages.getResultIsNull());

        return MediationRecordConvert.convertToMediationRecordGetResponseDTO(resDTO);
    }
}
