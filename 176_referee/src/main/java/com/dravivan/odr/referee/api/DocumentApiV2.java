package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.InvalidDocumentDTO;

import javax.validation.Valid;

/**
 * 协议书相关接口
 */
@Valid
public interface DocumentApiV2 {

    /**
     * 预览已签字的protocol文书
     *
     * @param docId
     * @return
     */
    DubboResult<String> previewProtocolBook(Long docId);

    /**
     * 作废协议书
     *
     * @param invalidDocumentDTO
     * @return
     */
    DubboResult invalidProtocolBook(InvalidDocumentDTO invalidDocumentDTO);
}
