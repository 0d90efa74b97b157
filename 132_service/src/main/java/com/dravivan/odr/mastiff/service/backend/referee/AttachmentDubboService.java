/*
 * Declares attachment lookups for this service layer: by attachment id returning the wrapped
 * remote result, and by file id or case id returning plain data.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.responsedto.AttachmentResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawAttachmentResDTO;

import java.util.ArrayList;

public interface AttachmentDubboService {


    DubboResult<AttachmentResDTO> getAttachmentSimple(Long attachmentId);

    AttachmentResDTO getAttachmentByFileId(String fileId);

    ArrayList<LawAttachmentResDTO> getAttachmentByCaseId(Long caseId);
}
