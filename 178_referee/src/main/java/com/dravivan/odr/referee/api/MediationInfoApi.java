/*
 * Declares the remote contract for reading mediation cases and their figures: progress, detail and
 * draft views, paged lists, and counts per mediator, organisation, user, grid and petition agent.
 * It also covers OCR of an indictment file, meeting ids and schedules, saving progress and
 * submitting a case to an organisation.
 */
package com.dravivan.odr.referee.api;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.CountDTO;
import com.dravivan.odr.referee.dto.requestdto.AddProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ListPetitionAgentMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationStatusCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionAgentCountReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseBriefResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.ListPetitionAgentMediationResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationStatusCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.PetitionAgentCountResDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@Valid
public interface MediationInfoApi
{
	public DubboResult<ArrayList<MediationProgressResDTO>> getMediationProgress(@Valid MediationProgressReqDTO reqDTO);

	public DubboResult<MediationInfoResDTO> getMediationInfo(@Valid MediationInfoReqDTO reqDTO);

	public DubboResult<MediationInfoResDTO> getMediationInfoDraft(MediationInfoReqDTO reqDTO);

	public DubboResult<PageInfo<MediationListResDTO>> listMediationInfo(@Valid MediationListReqDTO reqDTO);

	public DubboResult<PageInfo<MediationListResDTO>> listMediationInfoDraft(@Valid MediationListReqDTO reqDTO);

	public DubboResult<MediationCountResDTO> countMediatorLawCaseNum(@Valid @NotNull(message = "用户ID参数为空") ArrayList<Long> userIds);

	DubboResult<ArrayList<MediationStatusCountResDTO>> countMediatorLawCaseStatus(@Valid MediationStatusCountReqDTO countReqDTO);

	public DubboResult<Long> countUserCase(@Valid @NotNull(message = "用户ID参数为空") Long userId);

	public DubboResult<PageInfo<ListPetitionAgentMediationResDTO>> listPetitionAgentMediation(@Valid ListPetitionAgentMediationReqDTO reqDTO);

	public DubboResult<PetitionAgentCountResDTO> petitionAgentCaseCount(@Valid PetitionAgentCountReqDTO reqDto);

	/**
	 * This method and the next take no arguments, so their CountDTO rows have no caller-supplied
	 * filter.
	 */
	public DubboResult<ArrayList<CountDTO>> countByMediatorId();

	public DubboResult<ArrayList<CountDTO>> countByOrgId();

	public DubboResult<ArrayList<CountDTO>> countLawCaseNumByUser(ArrayList<Long> userIds);

	public DubboResult<LawCaseResDTO> findById(Long caseId);

	DubboResult saveProgress(AddProgressReqDTO addProgressDTO);

	/**
	 * The result reuses MediationInfoResDTO, the type getMediationInfo returns, so OCR output has
	 * the same shape as case detail.
	 */
	public DubboResult<MediationInfoResDTO> indictmentOcrIdentify(String fileId, boolean hasAddress, String uploadType);

	/**
	 * Each element is a HashMap of String keys to Long values; the type does not fix the key set.
	 */
	public DubboResult<ArrayList<HashMap<String, Long>>> getUserMediationCase(List<Long> userIds);

	/**
	 * Has the same null-only list check as countMediatorLawCaseNum, but is typed as List, so any
	 * list implementation is accepted.
	 */
	public DubboResult<ArrayList<MediationListCountResDTO>> countMediatorCaseNum(@Valid @NotNull(message = "用户ID参数为空") List<Long> userIds);

	/**
	 * Returns a fastjson JSONObject, so the implementation, not the type, sets the count field
	 * names.
	 */
	public DubboResult<JSONObject> countGridOperatorCaseNum(Long gridId);

	public DubboResult<LawCaseBriefResDTO> getLawCaseById(Long caseId);

	public DubboResult submitCaseToOrg(Long caseId);

	/**
	 * Takes the case id, like getAllMeetingSchedule, which returns each schedule entry as a
	 * string-to-string map.
	 */
	public DubboResult<ArrayList<Long>> getAllMeetingIds(Long caseId);

	public DubboResult<ArrayList<Map<String, String>>> getAllMeetingSchedule(Long caseId);
}
