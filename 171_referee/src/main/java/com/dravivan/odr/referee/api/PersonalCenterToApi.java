/*
 * Declares two reads of case payment status from the same request type: the staff form returns one
 * CasePayStatusListResponseDTO, while the common form returns an ArrayList of CasePayStatusResDTO
 * entries.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CasePayStatusListRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePayStatusListResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.CasePayStatusResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface PersonalCenterToApi {

    DubboResult<CasePayStatusListResponseDTO> getCasePayStatusListStaff(CasePayStatusListRequestDTO req);

    DubboResult<ArrayList<CasePayStatusResDTO>> getCasePayStatusListCommon(CasePayStatusListRequestDTO req);



}
