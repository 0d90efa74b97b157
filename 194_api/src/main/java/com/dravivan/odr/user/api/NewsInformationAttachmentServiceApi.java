/*
 * Declares listing, saving and updating of news information attachments.
 */
package com.dravivan.odr.user.api;

import com.dravivan.odr.user.api.dto.requestdto.NewsInfoAttacGetListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.NewsInfoAttacSaveAttacReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.NewsInfoAttacUpdateAttacReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.NewsInformationAttachmentResDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface NewsInformationAttachmentServiceApi {
    List<NewsInformationAttachmentResDTO> getList(NewsInfoAttacGetListReqDTO reqDTO);
    /**
     * These methods return plain values or void rather than a DubboResult, so a failed save or
     * update can reach the caller only as an exception.
     */
    void saveAttachment(NewsInfoAttacSaveAttacReqDTO reqDTO);
    void updateAttachment(NewsInfoAttacUpdateAttacReqDTO reqDTO);
}
