/*
 * Fetches case evidence through AttachmentApi and returns just the attachment list from the reply.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.service.client.EvidenceService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentListResDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseMaterialResDTO;
import com.google.common.collect.Lists;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class EvidenceServiceImpl implements EvidenceService {

    private static final Logger log = LoggerFactory.getLogger(EvidenceServiceImpl.class);

    @Resource
    private AttachmentApi attachmentApi;

    @Override
    public List<CaseMaterialResDTO> getEvidence(AttachmentReqDTO attachmentReqDTO) {
        DubboResult<AttachmentListResDTO> dubbo = attachmentApi.getEvidence(attachmentReqDTO);
        // A failed remote call yields a new empty list, so callers cannot tell a failure apart
        // from a case that has no evidence; on success the reply's own list is returned.
        if (dubbo.isSuccess()) {
            return dubbo.getData().getAttachments();
        }
        return Lists.newArrayList();
    }
}
