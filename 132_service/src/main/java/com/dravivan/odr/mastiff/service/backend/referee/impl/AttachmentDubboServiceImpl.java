/*
 * Spring service that forwards attachment lookups to the remote AttachmentApi. getAttachmentSimple
 * hands back the remote result unchecked, so callers must test success themselves. The file-id and
 * case-id lookups instead check through AssertUtils, with ErrorCode.RESULT_IS_NULL, that the call
 * succeeded and carried data before unwrapping it.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.service.backend.referee.AttachmentDubboService;
import com.dravivan.odr.referee.api.AttachmentApi;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class AttachmentDubboServiceImpl implements AttachmentDubboService {

    /**
     * Remote attachment API injected by Spring; every method here goes through it.
     */
    @Resource
    private AttachmentApi attachmentApi;

    @Override
    public DubboResult<AttachmentResDTO> getAttachmentSimple(Long attachmentId) {
        CommonIdReqDTO reqDTO = new CommonIdReqDTO(attachmentId);

        return attachmentApi.getAttachmentSimple(reqDTO);
    }

    @Override
    public AttachmentResDTO getAttachmentByFileId(String fileId) {
        // Unlike getAttachmentSimple, the result is unwrapped only after both the success check
        // and the non-null data check pass.
        DubboResult<AttachmentResDTO> result = attachmentApi.getAttachmentByFileId(fileId);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        AssertUtils.assertNotNull(result.getData(), ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return result.getData();
    }

    @Override
    public ArrayList<LawAttachmentResDTO> getAttachmentByCaseId(Long caseId) {
        AttachmentListIdReqDTO dto = new AttachmentListIdReqDTO();
        dto.setCaseId(caseId);
        // The case id alone selects the law attachments, and the list is returned as the remote
        // call gives it.
        DubboResult<ArrayList<LawAttachmentResDTO>> result = attachmentApi.queryLawAttachmentList(dto);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        AssertUtils.assertNotNull(result.getData(), ErrorCode.RESULT_IS_NULL, "{result.is.null}");
        return result.getData();
    }

}
