package com.dravivan.odr.peace.service.client;

import com.dravivan.odr.peace.domain.dto.requestdto.OfflineDocumentRequestDTO;

/**
 * Paperless mediation handling when parties refuse to sign; both operations return a Long.
 */
public interface RefuseService {

    /**
     * app：无纸化调解办理（申请人拒绝签字）
     *
     * @param docId 文书id
     * @return 返回
     */
    Long refuseProtocolBook(Long docId);

    /**
     * app：非湖南非重庆无纸化调解结束（双方拒绝签字）
     *
     * @param requestDTO 请求参数
     * @return 返回
     */
    Long offlineDocument(OfflineDocumentRequestDTO requestDTO);
}
