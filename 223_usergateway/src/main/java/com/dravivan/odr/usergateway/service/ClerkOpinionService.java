/*
 * A single clerk confirmation call maps a ClerkConfirmCosRequestDTO to a ClerkConfirmResponseDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.usergateway.domain.dto.requestdto.ClerkConfirmCosRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ClerkConfirmResponseDTO;

public interface ClerkOpinionService {

    /**
     * 书记员-同意调解生成cos地址
     * @param clerkConfirmCosRequestDTO
     * @return
     */
    ClerkConfirmResponseDTO confirmSignatureCos(ClerkConfirmCosRequestDTO clerkConfirmCosRequestDTO);
    
}
