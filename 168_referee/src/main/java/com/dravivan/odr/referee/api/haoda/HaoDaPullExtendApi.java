package com.dravivan.odr.referee.api.haoda;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseAssignReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CaseCheckReqDTO;
import com.dravivan.odr.referee.dto.requestdto.haoda.CheckDetailReqDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CaseTypeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtAreasResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.CourtResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.HdDisputeCodeResDTO;
import com.dravivan.odr.referee.dto.responsedto.haoda.LawCaseCheckDTO;

import java.util.ArrayList;

public interface HaoDaPullExtendApi {

    /**
     * Declares twelve operations, each returning its value inside a DubboResult. Court areas,
     * courts, dispute codes and case types are fetched by a String code or id. Law case check
     * records are saved, assigned, checked, fetched by item id and counted by a Long id. Three of
     * the calls return a Boolean.
     */
    DubboResult<ArrayList<CourtAreasResDTO>> findByCourtId(String courtId);

    DubboResult<CourtAreasResDTO> findByAreasId(String areaId);

    DubboResult<Boolean> saveLawCaseCheckDetail(CheckDetailReqDTO checkDetailReqDTO);

    DubboResult<Boolean> assignLawCaseCheckDetail(CaseAssignReqDTO caseAssignReqDTO);

    DubboResult<ArrayList<CaseTypeResDTO>> getCaseTypeList();

    DubboResult<CourtResDTO> getCourtByCode(String code);

    /**
     * Returns a list for one court id, while findByAreasId below returns a single entry for one
     * area id.
     */
    DubboResult<HdDisputeCodeResDTO> findByCode(String disputeCode);

    DubboResult<Boolean> checkLawCaseCheckDetail(CaseCheckReqDTO caseCheckReqDTO);

    DubboResult<LawCaseCheckDTO> getLawCaseCheck(Long itemId);

    DubboResult<Integer> countLawCaseCheckByUserId(Long lawyerId);

    /**
     * Pairs with findCaseTypeByCode below: this maps a numeric id to a code, and that maps a code
     * to the full case type.
     */
    DubboResult<String> getCaseTypeCodeById(Long caseTypeId);

    DubboResult<CaseTypeResDTO> findCaseTypeByCode(String caseTypeCode);
}
