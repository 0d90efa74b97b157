/*
 * Submits an evidence cross-examination request to AttachmentApi after stamping it with the
 * current user's name and id from the JWT context, and reports the outcome as a nullable message.
 */
package com.dravivan.odr.mastiff.service.client.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.service.client.EvidenceOppugnService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.requestdto.EvidenceOppugnReqDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 证据质证服务接口实现类
 * </p>
 */
@Service
public class EvidenceOppugnServiceImpl implements EvidenceOppugnService {


    @Resource
    private AttachmentApi attachmentApi;

    @Override
    public String applyEvidenceOppugn(EvidenceOppugnReqDTO evidenceOppugnReqDTO) {
        evidenceOppugnReqDTO.setCreateUser(JWTContextUtil.getCurrentUserName());
        evidenceOppugnReqDTO.setPersonnelId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        DubboResult dubboResult = attachmentApi.applyEvidenceOppugn(evidenceOppugnReqDTO);

        // A null return means success; on failure the remote service's message is passed back for
        // display.
        if (dubboResult.isSuccess()) {
            return null;
        } else {
            return dubboResult.getMessage();
        }
    }

}
