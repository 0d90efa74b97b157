/*
 * Declares mediation-case actions invoked by clients. Every method answers with a String. All but
 * queryPersonList take the acting user's id as a Long and name as a String after their request
 * argument.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;

import java.util.List;

public interface MediationMeetingService {
	
	/**
	 * mediationSuccess and mediationFail share the same request type, so one DTO shape carries
	 * both outcomes.
	 */
	public String mediationSuccess(MediationSuccessFailRequestDTO mediationSuccess,Long userId, String userName);
	
	public String reassignment(MediationSuspendRequestDTO mediationSuspend,Long userId, String userName);
	
	public String mediationFail(MediationSuccessFailRequestDTO mediationSuccess,Long userId, String userName);
	
	public String reallocate(MediationReallocateRequsetDTO mediationReallocate,Long userId, String userName);

	/**
	 * Takes a list of ids instead of a request DTO, so several can be handled in one call.
	 */
	public String accept(List<Long> orgId,Long userId, String userName);

	public String caseDeclined(CaseDeclinedRequestDTO declinedRequest,Long userId, String userName);
	
	public String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO requestDTO,Long userId, String userName);

	/**
	 * Has exactly the same signature as reMediatorApplication; the parameters give callers no way
	 * to tell the two apart, only the implementation does.
	 */
	public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO requestDTO,Long userId, String userName);
	
	public String transferMediation(TransferMediationRequestDTO requestDTO,Long userId, String userName);
	
	/**
	 * Here the user id is a String rather than the Long used elsewhere, and no user name is
	 * passed, so callers must convert the id before calling.
	 */
	public String queryPersonList(CasePersonRequestDTO requestDTO, String userId);
	
	public String assignOrg(AssignOrgRequestDTO assignOrgRequestDTO,Long userId, String userName);

}
