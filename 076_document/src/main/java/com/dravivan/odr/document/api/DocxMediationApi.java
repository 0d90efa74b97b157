/*
 * Remote contract that builds a mediation document from a GzzcMediationDocReqDTO and stamps a list
 * of documents in one call, each returning its result in DubboResult.
 */
package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.DocSignListReqDTO;
import com.dravivan.odr.document.dto.requestdto.GzzcMediationDocReqDTO;
import com.dravivan.odr.document.dto.responsedto.DocxMediationDTO;
import com.dravivan.odr.document.dto.responsedto.GzzcDocumentResDTO;

import javax.validation.Valid;

@Valid
public interface DocxMediationApi {

    /**
     * 调解商调解方案、调解书
     *
     * @param reqDTO
     * @return
     */
    DubboResult<DocxMediationDTO> createDocx(GzzcMediationDocReqDTO reqDTO);

    /**
     * 一键盖章
     *
     * @param reqDTO
     * @return
     */
    DubboResult<GzzcDocumentResDTO> signDocList(DocSignListReqDTO reqDTO);

}
