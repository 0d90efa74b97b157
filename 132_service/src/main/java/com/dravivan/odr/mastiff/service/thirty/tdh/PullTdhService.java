/*
 * Declares case-intake operations: several saveCase variants that turn a mediation request DTO
 * into a case or info response, pulling attachments by case number, a call that returns an untyped
 * Object, and re-running a dispatch from a dispatch record.
 */
package com.dravivan.odr.mastiff.service.thirty.tdh;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationCaseRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationWhYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestV2DTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationCaseResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationInfoResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationYtCaseRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;

public interface PullTdhService {

    MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO requestDTO);

    MediationCaseResponseDTO saveCaseWh(MediationWhYtCaseRequestV2DTO requestDTO);
    MediationCaseResponseDTO saveCaseDaoJiao(MediationWhYtCaseRequestV2DTO requestDTO);

    /**
     * This overload takes the plain case request and, unlike the V2 variants, returns an info
     * response instead of a case response.
     */
    MediationInfoResponseDTO saveCase(MediationCaseRequestDTO requestDTO);

    /**
     * 从TDH拉取附件
     */
    void pullAttachmentFromTdh(String caseNo);


    Object ytCase(MediationYtCaseRequestDTO ytdto);


	void redoDispatch(TdhDispatchRecordReqDTO tdhDispatchRecordReqDTO);

    MediationCaseResponseDTO saveCase(MediationYtCaseRequestV2DTO requestDTO, com.dravivan.odr.mastiff.domain.dto.requestdto.TdhRequestDTO tdhRequestDTO);
}
