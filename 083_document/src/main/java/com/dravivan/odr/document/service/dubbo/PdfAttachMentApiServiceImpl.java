/*
 * Remote API facade for PDF attachments that delegates to PdfAttachmentService and wraps each
 * outcome in a success DubboResult.
 */
package com.dravivan.odr.document.service.dubbo;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.DubboResultBuilder;
import com.dravivan.odr.document.api.PdfAttachMentApi;
import com.dravivan.odr.document.dto.requestdto.PdfAttachmentReqDTO;
import com.dravivan.odr.document.service.mybatis.PdfAttachmentService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * pdf附件 Dubbo 服务
 */
@Service
public class PdfAttachMentApiServiceImpl implements PdfAttachMentApi {

    @Resource
    private PdfAttachmentService pdfAttachmentService;

    @Override
    public DubboResult<PdfAttachmentReqDTO> getPdfAttachmentByObjectId(Long objectId) {
        // The lookup result is wrapped as-is with no null check. Any exception from the service
        // propagates rather than being turned into a failed result.
        return DubboResultBuilder.success(pdfAttachmentService.getPdfAttachmentByObjectId(objectId));
    }

    @Override
    public DubboResult insertPdfAttachment(PdfAttachmentReqDTO pdfAttachment) {
        pdfAttachmentService.insertPdfAttachment(pdfAttachment);
        // Success is returned only after the insert returns normally, and the result carries no
        // data.
        return DubboResultBuilder.success();
    }
}
