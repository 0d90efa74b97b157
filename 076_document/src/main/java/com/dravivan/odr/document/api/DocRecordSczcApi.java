/*
 * Remote contract for clerk records: viewing a record from object, document and meeting ids plus a
 * document type and data map, saving content, sending it, and checking a user's signature.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.SaveDocBookReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocRecordGetResDTO;
import com.dravivan.odr.document.dto.responsedto.SendDocBookResDTO;
import com.dravivan.odr.document.enums.DocumentTypeEnum;

import java.util.Map;

public interface DocRecordSczcApi {

    DubboResult<DocRecordGetResDTO> viewClerkRecord(Long objectId, Long docId, Long meetingId, DocumentTypeEnum documentType, Map<String, Object> dataMap);

    /**
     * The only method here not wrapped in DubboResult; it returns nothing to the caller.
     */
    void saveClerkRecord(Long docId, String content);

    DubboResult<SendDocBookResDTO> sendClerkRecordByDocId(SaveDocBookReqDTO saveDocBook);

    DubboResult<Boolean> verifySignature(Long userId, Long docId);

    DubboResult<SendDocBookResDTO> sendClerkRecordByFileId(SaveDocBookReqDTO saveDocBook);
}
