/*
 * Declares how appeal material files move in and out: an upload takes an attachment request, and a
 * download returns raw bytes.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealAttachmentRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;

/**
 * <p>
 * 附件处理
 * </p>
 *
 */
public interface AppealFileService {

    /**
     * 上传案件材料文件
     *
     * @param appealAttachmentRequestDTO appealAttachmentRequestDTO
     */
    void uploadAppealFile(AppealAttachmentRequestDTO appealAttachmentRequestDTO);

    /**
     * Returns the whole document as one byte array held in memory, found by a common id request.
     */
    byte[] downloadAppealDoc(CommonIdRequestDTO commonIdRequestDTO);

}
