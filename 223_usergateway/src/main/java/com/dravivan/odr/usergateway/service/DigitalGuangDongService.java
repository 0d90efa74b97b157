/*
 * Declares the gateway operations for DigitalGuangDong: a login that yields login info, and a set
 * of queries for pavilions, event counts, dictionary entries, organizations, areas, a mediation
 * page, pavilion area names and online-court data. Every query returns its result wrapped in the
 * same DigitalGuangDongDTO.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.odr.user.api.dto.DigitalGuangDongDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.AreaRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.BackstageOrganizationListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DictionaryRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongLoginRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DigitalGuangDongPavilionListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.MediationRequestDTO;

import java.util.concurrent.ExecutionException;

public interface DigitalGuangDongService {

	/**
	 * Login is the only operation here that returns LoginInfoResDTO rather than
	 * DigitalGuangDongDTO.
	 */
	LoginInfoResDTO userLoginByDigitalGuangDong(DigitalGuangDongLoginRequestDTO requestDTO);

	DigitalGuangDongDTO getPavilionList(DigitalGuangDongPavilionListRequestDTO requestDTO);

	DigitalGuangDongDTO getMyEventsNumber();

	DigitalGuangDongDTO searchDictionaryInfo(DictionaryRequestDTO dictionaryRequestDTO);

	DigitalGuangDongDTO getOrgList(BackstageOrganizationListRequestDTO listRequestDTO);

	DigitalGuangDongDTO getAreaList(AreaRequestDTO areasRequestDTO);

	/**
	 * Also takes the caller's user ID. It is the only method that declares ExecutionException and
	 * InterruptedException, so callers must catch or propagate both.
	 */
	DigitalGuangDongDTO getMediationListPage(MediationRequestDTO mediationRequestDTO, Long userId) throws ExecutionException, InterruptedException;

	DigitalGuangDongDTO getPavilionAreaName();

	DigitalGuangDongDTO getGongDaoOnlineCourtData();
}
