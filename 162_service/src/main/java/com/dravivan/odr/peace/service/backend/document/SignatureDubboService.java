/*
 * Declares signature calls that take a SignatureInfoReqDTO and return a SignatureInfoResDTO, plus
 * lookups and one update of DocWholeConfirmResDTO records.
 */
package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.requestdto.SignatureInfoReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocWholeConfirmResDTO;
import com.dravivan.odr.document.dto.responsedto.SignatureInfoResDTO;

import java.util.List;

public interface SignatureDubboService {

	SignatureInfoResDTO confirmSignature(SignatureInfoReqDTO req);
	
	SignatureInfoResDTO signElectronicDoc(SignatureInfoReqDTO req);

    /**
     * Takes meeting, user and document ids together, and returns a List, so one call can yield
     * several records.
     */
    List<DocWholeConfirmResDTO> queryBilu(Long meetId, Long userId, Long docId);

    SignatureInfoResDTO confirmSignatures(SignatureInfoReqDTO req);

    /**
     * Returns void, so it gives the caller no result.
     */
    void updateConfirm(DocWholeConfirmResDTO requestDTO);

    DocWholeConfirmResDTO queryR(DocWholeConfirmResDTO requestDTO);

    DocWholeConfirmResDTO queryState(Long docId);
}
