/*
 * Declares a remote contract with two paged queries and three write calls. Every method answers in
 * a DubboResult. Both queries take the same LegalConferenceRequestDTO but return different page
 * element types.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.AddUserFtbhRelationDto;
import com.dravivan.odr.referee.dto.UpdateStatusUserFtbhRelationDto;
import com.dravivan.odr.referee.dto.requestdto.LegalConferenceRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.LegalConferenceListResponseDTO;
import com.dravivan.odr.referee.dto.responsedto.SaasCourtResDTO;

/**
 * 法援必归，放射云会议
 */
public interface LegalConferenceApi {
	
	public DubboResult<PageInfo<LegalConferenceListResponseDTO>> getLegalConferenceList(LegalConferenceRequestDTO requestDTO);
	
	public DubboResult<PageInfo<SaasCourtResDTO>> getSaasCourtList(LegalConferenceRequestDTO requestDTO);

	/**
	 * Add and update take the same DTO type, so a field added to it reaches both calls; delete
	 * alone takes UpdateStatusUserFtbhRelationDto.
	 */
	public DubboResult<Boolean> addLegalConference(AddUserFtbhRelationDto addUserFtbhRelationDto);

	public DubboResult<Boolean> updateLegalConference(AddUserFtbhRelationDto addUserFtbhRelationDto);

	public DubboResult<Boolean> deleteLegalConference(UpdateStatusUserFtbhRelationDto updateStatusUserFtbhRelationDto);
}
