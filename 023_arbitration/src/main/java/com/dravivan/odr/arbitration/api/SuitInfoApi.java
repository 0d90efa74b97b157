/*
 * Declares a remote contract for listing, counting and querying suits and for changing their
 * status. Most calls are scoped by a SuitTypeEnums value. Every method returns a DubboResult
 * except querySuitRecord, which returns a bare Boolean.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.SimpleSuitInfo;
import com.dravivan.odr.arbitration.dto.SuitQueryDTO;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitStatusEnum;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {
	
	@SuppressWarnings("rawtypes")
	DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO reqDTO);
	
	@SuppressWarnings("rawtypes")
	DubboResult countUserSuit(String userId, SuitTypeEnums policyAction);
	
	Boolean querySuitRecord(Long lawCaseId, SuitTypeEnums policyAction);

	DubboResult updateSuitStatus(Long suitId, SuitStatusEnum statusEnum, SuitTypeEnums suitTypeEnum, String paramContent);
	
	DubboResult<SuitDTO> getSuitDTOByCaseId(Long lawCaseId, SuitTypeEnums suitTypeEnum);
	
    /**
     * Paged lookup filtered by platform user and SuitQueryDTO that returns only case id, apply
     * date and court name for each row.
     */
    DubboResult<PageInfo<SimpleSuitInfo>> queryLawCaseIdByCondition(Long platformUserId, SuitQueryDTO suitQueryDTO);

}
