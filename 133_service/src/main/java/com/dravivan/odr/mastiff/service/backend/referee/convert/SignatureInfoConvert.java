/*
 * Builds referee-side signature request DTOs from mastiff request DTOs using two static methods
 * with no shared state.
 */
package com.dravivan.odr.mastiff.service.backend.referee.convert;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SignatureConfirmInfoRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.SignatureConfirmInfoReqDTO;

public class SignatureInfoConvert {

    /**
     * The image id comes from signatureImgId, and the user id comes from the JWT context rather
     * than from the request. The string id is parsed with Long.valueOf, which throws
     * NumberFormatException when the id is missing or not numeric.
     */
    public static SignatureInfoReqDTO convertToSignatureInfoReqDTO(SignatureRequestDTO requestDTO){
        SignatureInfoReqDTO reqDTO = new SignatureInfoReqDTO();
        reqDTO.setDocumentId(requestDTO.getDocumentId());
        reqDTO.setImgId(requestDTO.getSignatureImgId());
        reqDTO.setDegree(requestDTO.getDegree());
        String userId = JWTContextUtil.getCurrentUserId();
        reqDTO.setUserId(Long.valueOf(userId));
        return reqDTO;
    }

    /**
     * Unlike the signature conversion, the user id is taken from the request itself. The list of
     * document ids is handed to the setter unchanged.
     */
    public static SignatureConfirmInfoReqDTO convertToSignatureConfirmInfoReqDTO(SignatureConfirmInfoRequestDTO requestDTO) {
        SignatureConfirmInfoReqDTO reqDTO = new SignatureConfirmInfoReqDTO();
        reqDTO.setUserId(requestDTO.getUserId());
        reqDTO.setDocumentIds(requestDTO.getDocumentIds());
        return reqDTO;
    }
}
