/*
 * Declares two document status operations that return nothing: one takes only a document id, the
 * other a request DTO.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.peace.domain.dto.requestdto.OfflineDocumentRequestDTO;

public interface RefuseDubboService {

    /**
     * 拒签
     *
     * @param documentId 文件id
     */
    void refuseDocument(Long documentId);

    /**
     * 线下签章通知文档状态
     */
    void offlineDocument(OfflineDocumentRequestDTO requestDTO);
}
