/*
 * Handles mediation records in three steps. Requests are converted by MediationRecordConvert,
 * passed to the back-end service, and a null response is rejected with RESULT_IS_NULL. Sending
 * then launches document signing for the current user and returns the document id with the signing
 * result, while saving and viewing return the converted back-end response.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationRecordBackService;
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
public class MediationRecordServiceImpl implements MediationRecordService{

    /**
     * Back-end service that sends, saves and returns mediation records.
     */
    @Resource
    MediationRecordBackService mediationRecordBackServiceImpl;
    /**
     * Signing service, used only after a record has been sent.
     */
    @Resource
    private DocumentService documentServiceImpl;

    @Override
    public MediationRecordSendResponseDTO sendMediationRecord(MediationRecordSendRequestDTO requestDTO) {
        MediationRecordSendReqDTO reqDTO =  MediationRecordConvert.convertToMediationRecordSendReqDTO(requestDTO);
        MediationRecordSendResDTO resDTO = mediationRecordBackServiceImpl.sendMediationRecord(reqDTO);
        // The guard runs before getDocumentId is read, so a send that returns nothing stops before
        // signing.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        // Signing is for the JWT context's current user; from is forwarded from the request
        // unchanged.
        String launchSign = documentServiceImpl.launchSign(resDTO.getDocumentId(), JWTContextUtil.getCurrentUserId(), requestDTO.getFrom());
        // Filled by hand with just the document id and the signing result.
        MediationRecordSendResponseDTO responseDto = new MediationRecordSendResponseDTO();
        responseDto.setDocumentId(resDTO.getDocumentId());
        responseDto.setLaunchSign(launchSign);
        return responseDto;
    }

    @Override
    public MediationRecordSaveResponseDTO saveMediationRecord(MediationRecordSaveRequestDTO requestDTO) {
        MediationRecordSaveReqDTO reqDTO =  MediationRecordConvert.convertToMediationRecordSaveReqDTO(requestDTO);
        MediationRecordSaveResDTO resDTO = mediationRecordBackServiceImpl.saveMediationRecord(reqDTO);
        // A null save result raises RESULT_IS_NULL instead of reaching the converter.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationRecordConvert.convertToMediationRecordSaveResponseDTO(resDTO);
    }

    @Override
    public MediationRecordGetResponseDTO viewMediationRecord(MediationRecordGetRequestDTO requestDTO) {
        MediationRecordGetReqDTO reqDTO =  MediationRecordConvert.convertToMediationRecordGetReqDTO(requestDTO);
        MediationRecordGetResDTO resDTO = mediationRecordBackServiceImpl.viewMediationRecord(reqDTO);
        // Same null guard before the viewed record is converted for the client.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationRecordConvert.convertToMediationRecordGetResponseDTO(resDTO);
    }

}
