/*
 * Handles dissent opinion documents. Get and save pass straight through to the backend document
 * Dubbo service. Send first saves to obtain the document's key, then starts signing for the
 * current JWT user, and returns both the key and the signing result.
 */
package com.dravivan.odr.peace.service.impl;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookGetRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DissentBookSaveRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookGetResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.DissentBookSendResponseDTO;
import com.dravivan.odr.peace.service.DissentBookService;
import com.dravivan.odr.peace.service.DocumentService;
import com.dravivan.odr.peace.service.backend.document.DocDissentDubboService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 异议意见书
 */
@Service
public class DissentBookServiceImpl implements DissentBookService {
    @Resource
    private DocDissentDubboService docDissentDubboService;

    @Resource
    private DocumentService documentService;

    @Override
    public DissentBookGetResponseDTO getDissentBook(DissentBookGetRequestDTO dissentBookGetRequestDTO) {
        // Pure delegation, with no local checks.
        return docDissentDubboService.getDissentBook(dissentBookGetRequestDTO);
    }

    @Override
    public Long saveDissentBook(DissentBookSaveRequestDTO dissentBookSaveRequestDTO) {
        // Returns the backend's document key, which sending relies on.
        return docDissentDubboService.saveDissentBook(dissentBookSaveRequestDTO);
    }

    @Override
    public DissentBookSendResponseDTO sendDissentBook(DissentBookSaveRequestDTO dissentBookSaveRequestDTO) {
        DissentBookSendResponseDTO responseDTO = new DissentBookSendResponseDTO();
        //先行保存 获取异议意见书文书主键
        Long dissentBookId = saveDissentBook(dissentBookSaveRequestDTO);
        responseDTO.setDocumentId(dissentBookId);

        // The key from the save above is required here. The user comes from the JWT context, so
        // this needs an authenticated request thread.
        String launchSign = documentService.launchSign(dissentBookId, JWTContextUtil.getCurrentUserId());
        responseDTO.setLaunchSign(launchSign);
        return responseDTO;
    }
}
