/*
 * Static mappers copy chosen fields from document-module response objects into peace-module
 * response objects. Each call builds one new target and keeps no state. A null argument throws
 * NullPointerException because each method reads it straight away.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.document.dto.responsedto.DocPersonConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.DocSignListResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmInfoResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DocSignListResponseDTO;

public class ClerkConfirmConvert {

    public static ClerkConfirmInfoResponseDTO
    convertDocPersonConfirmResDTO(DocPersonConfirmResDTO originData) {
        ClerkConfirmInfoResponseDTO targetData = new ClerkConfirmInfoResponseDTO();
        // Source and target names differ here: confirmStatus fills confirm and userType fills
        // caseUserType, so a rename on either side must update this pairing.
        targetData.setConfirm(originData.getConfirmStatus());
        targetData.setUserId(originData.getUserId());
        targetData.setUserName(originData.getUserName());
        targetData.setCaseUserType(originData.getUserType());
        return targetData;
    }

    public static DocSignListResponseDTO convertDocSignListResDTO(DocSignListResDTO originData) {
        // Only these five fields are copied; any other target field keeps its constructor default.
        DocSignListResponseDTO targetData = new DocSignListResponseDTO();
        targetData.setDocId(originData.getDocId());
        targetData.setDocName(originData.getDocName());
        targetData.setDocType(originData.getDocType());
        targetData.setMeetId(originData.getMeetId());
        targetData.setStatus(originData.getStatus());
        return targetData;
    }

}
