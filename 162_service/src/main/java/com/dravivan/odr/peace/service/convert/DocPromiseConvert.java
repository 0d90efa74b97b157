/*
 * A static mapper copies the confirm value, confirmer name, content and document id of a promise
 * response into a new peace-module response; a null argument throws NullPointerException.
 */
package com.dravivan.odr.peace.service.convert;

import com.dravivan.odr.document.dto.responsedto.MediationPromiseGetResDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MediationPromiseGetResponseDTO;

public class DocPromiseConvert {

    public static MediationPromiseGetResponseDTO getMediationPromiseGetResponseDTO(
            MediationPromiseGetResDTO docPromiseGetResDTO) {
        // Each field keeps the same name on both sides.
        MediationPromiseGetResponseDTO dto = new MediationPromiseGetResponseDTO();
        dto.setConfirm(docPromiseGetResDTO.getConfirm());
        dto.setConfirmName(docPromiseGetResDTO.getConfirmName());
        dto.setContent(docPromiseGetResDTO.getContent());
        dto.setDocId(docPromiseGetResDTO.getDocId());
        return dto;
    }

}
