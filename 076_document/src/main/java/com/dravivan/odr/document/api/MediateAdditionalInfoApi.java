package com.dravivan.odr.document.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.document.dto.requestdto.MediateWorkbenchGetReqDTO;
import com.dravivan.odr.document.dto.responsedto.CaseMaterialResDTO;
import com.dravivan.odr.document.dto.responsedto.MediateWorkbenchGetResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * 功能：	调解材料补充接口
 */
@Valid
public interface MediateAdditionalInfoApi {

    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId);
    /**
     * This overload adds objectType, the type of the object whose materials are listed. The
     * one-argument form above has no such parameter.
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long objectId, String objectType);

    DubboResult<ArrayList<MediateWorkbenchGetResDTO>> getMediationWorkbench(MediateWorkbenchGetReqDTO workbenchGetDTO);
}
