/*
 * Declares the gateway operations for the Shifayuan integration: a login that exchanges identity
 * fields for login info, and queries (event counts, dictionary, organizations, areas, paged
 * mediation list) whose results come back wrapped in ShifayuanDTO. The implementation below
 * delegates each of these queries to an existing gateway service.
 */
package com.dravivan.odr.usergateway.service.thirdparty.shifayuan;

import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.thirdpartydto.shifayuan.ShifayuanDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.thirdparty.req.ShifayuanLoginRequestDTO;

import java.util.concurrent.ExecutionException;

public interface ShifayuanService {

	LoginInfoResDTO userLoginByShifayuan(ShifayuanLoginRequestDTO requestDTO);

	ShifayuanDTO getMyEventsNumber();

	ShifayuanDTO searchDictionaryInfo(DictionaryRequestDTO requestDTO);

    ShifayuanDTO getOrgList(BackstageOrganizationListRequestDTO req);

	ShifayuanDTO getAreaList(AreaRequestDTO requestDTO);

	/**
	 * The user id is supplied by the caller here, whereas the event count query reads it from the
	 * request's JWT context.
	 */
	ShifayuanDTO getMediationListPage(MediationRequestDTO mediationRequestDTO, Long currentUserId) throws ExecutionException, InterruptedException;

	ShifayuanDTO getGongDaoOnlineCourtData();
}
