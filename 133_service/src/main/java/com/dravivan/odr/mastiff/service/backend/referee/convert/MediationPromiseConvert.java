/*
 * Builds the promise-letter query for the referee service and copies the referee's result back
 * into the web response. The user id comes from the JWT context of the current request, and the
 * result is copied field by field.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.document.MediationPromiseGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.document.MediationPromiseGetResponseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

/**
 * 描述：承诺书
 */
public class MediationPromiseConvert {
    public static MediationPromiseGetReqDTO convertToMediationPromiseGetReqDTO(MediationPromiseGetRequestDTO requestDTO) {
        MediationPromiseGetReqDTO reqDTO = new MediationPromiseGetReqDTO();
        reqDTO.setLawCaseId(requestDTO.getLawCaseId());
        // The user id is taken from the current request's JWT context rather than from requestDTO.
        reqDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        return reqDTO;
    }

    public static MediationPromiseGetResponseDTO convertToMediationPromiseGetResponseDTO(MediationPromiseGetResDTO resDTO) {
        MediationPromiseGetResponseDTO responseDTO = new MediationPromiseGetResponseDTO();
        // Only documentId, lawCaseId, content, confirmName and confirm are carried into the
        // response.
        responseDTO.setDocumentId(resDTO.getDocumentId());
        responseDTO.setLawCaseId(resDTO.getLawCaseId());
        responseDTO.setContent(resDTO.getContent());
        responseDTO.setConfirmName(resDTO.getConfirmName());
        responseDTO.setConfirm(resDTO.getConfirm());
        return responseDTO;
    }
}
