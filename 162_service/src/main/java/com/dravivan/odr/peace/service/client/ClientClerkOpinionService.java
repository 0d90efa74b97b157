package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.peace.domain.dto.requestdto.ClientClerkConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmResponseDTO;

/**
 * Clerk confirmation for clients, taking only a request and no uploaded file.
 */
public interface ClientClerkOpinionService {

    /**
     * 书记员确认
     *
     * @param requestDTO
     * @return
     */
    ClerkConfirmResponseDTO confirmSignature(ClientClerkConfirmRequestDTO requestDTO);
}
