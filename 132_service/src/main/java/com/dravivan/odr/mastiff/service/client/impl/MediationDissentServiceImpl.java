/*
 * Handles mediation dissent documents on the client side. Each method converts the client request
 * through MediationDissentConvert, calls the back-end service, and asserts that its response is
 * non-null before building a client response. Sending also starts signing of the returned document
 * for the current user through DocumentService and returns both the document id and the signing
 * result string. Saving and viewing only convert the back-end response.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSendResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.MediationDissentBackService;
import com.dravivan.odr.mastiff.service.backend.referee.convert.MediationDissentConvert;
import com.dravivan.odr.mastiff.service.client.DocumentService;
import com.dravivan.odr.mastiff.service.client.MediationDissentService;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MediationDissentServiceImpl implements MediationDissentService{

    /**
     * Back-end service that carries out send, save and view on the referee side.
     */
    @Resource
    private MediationDissentBackService mediationDissentBackServiceImpl;
    /**
     * Used only when sending, to launch signing of the document the send produced.
     */
    @Resource
    private DocumentService documentServiceImpl;

    @Override
    public MediationDissentSendResponseDTO sendMediationDissent(MediationDissentSendRequestDTO requestDTO) {
        MediationDissentSendReqDTO reqDTO =  MediationDissentConvert.convertToMediationDissentSendReqDTO(requestDTO);
        MediationDissentSendResDTO resDTO = mediationDissentBackServiceImpl.sendMediationDissent(reqDTO);
        // A null back-end result raises RESULT_IS_NULL with the message key, so signing is never
        // launched without a document.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        // Signing runs only after the send returned a result; the current user id from the JWT
        // context and the request's from value are passed on.
        String launchSign = documentServiceImpl.launchSign(resDTO.getDocumentId(), JWTContextUtil.getCurrentUserId(), requestDTO.getFrom());
        // Built by hand rather than through the converter, and carries only the document id and
        // the signing result.
        MediationDissentSendResponseDTO responseDto = new MediationDissentSendResponseDTO();
        responseDto.setDocumentId(resDTO.getDocumentId());
        responseDto.setLaunchSign(launchSign);
        return responseDto;
    }

    @Override
    public MediationDissentSaveResponseDTO saveMediationDissent(MediationDissentSaveRequestDTO requestDTO) {
        MediationDissentSaveReqDTO reqDTO =  MediationDissentConvert.convertToMediationDissentSaveReqDTO(requestDTO);
        MediationDissentSaveResDTO resDTO = mediationDissentBackServiceImpl.saveMediationDissent(reqDTO);
        // Same null guard as send; a null save result raises RESULT_IS_NULL before conversion.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationDissentConvert.convertToMediationDissentSaveResponseDTO(resDTO);
    }

    @Override
    public MediationDissentGetResponseDTO viewMediationDissent(MediationDissentGetRequestDTO requestDTO) {
        MediationDissentGetReqDTO reqDTO =  MediationDissentConvert.convertToMediationDissentGetReqDTO(requestDTO);
        MediationDissentGetResDTO resDTO = mediationDissentBackServiceImpl.viewMediationDissent(reqDTO);
        // The guard means the converter always receives a non-null back-end response.
        AssertUtils.assertNotNull(resDTO, ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return MediationDissentConvert.convertToMediationDissentGetResponseDTO(resDTO);
    }

}
