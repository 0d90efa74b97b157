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
     * This overload adds needCheck, typed String rather than Boolean. The one-argument form above
     * has no such parameter.
     */
    DubboResult<ArrayList<CaseMaterialResDTO>> getMediationDocuments(Long caseId, String needCheck);

    DubboResult<ArrayList<MediateWorkbenchGetResDTO>> getMediationWorkbench(MediateWorkbenchGetReqDTO workbenchGetDTO);
}
