/*
 * Declares document template listing, insert and offline operations; unlike most services here
 * they return a plain page or void, so no DubboResult status comes back.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.DocumentTemplateDTO;
import com.dravivan.odr.user.api.dto.requestdto.DocumentTemplateReq;

/**
 * 描述:写文书
 */
public interface DocumentTemplateServiceApi {
    PageInfo<DocumentTemplateDTO> list(DocumentTemplateReq documentTemplateReq);

    void insert(DocumentTemplateReq documentTemplateReq);

    void offline(DocumentTemplateReq documentTemplateReq);
}
