package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmAgainRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.ClerkConfirmRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ClerkConfirmResponseDTO;

import javax.validation.Valid;

import org.springframework.web.multipart.MultipartFile;

/**
 * Clerk confirmation with an uploaded file, and resubmission for clerk confirmation from the app.
 */
public interface ClerkOpinionService {

    /**
     * 书记员确认
     *
     * @param requestDTO
     * @return
     */
    ClerkConfirmResponseDTO confirmSignature(ClerkConfirmRequestDTO requestDTO, MultipartFile file);

    /**
     * app调解员确认再次提交书记员确认
     *
     * @param requestDTO app调解员确认再次提交书记员确认请求参数
     * @return
     */
    Object againClerkConfirm(@Valid ClerkConfirmAgainRequestDTO requestDTO, String userName);
}
