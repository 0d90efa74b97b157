/*
 * Declares remote operations around petition meetings: processing a meeting, inserting a meeting
 * case record with a Long result, listing and counting meetings, and listing meeting personnel. It
 * also covers importing cases in bulk and then paging through the imported rows. Listing and
 * counting take separate request types, MediationListReqDTO and MediationCountReqDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.GetImportPetitionCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ImportPetitionCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionMeetingCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionMeetingProcessReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GetImportPetitionCaseResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationListResDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface PetitionMeetingInfoApi {

	/**
	 *  处理诉求会议
	 */
	DubboResult<Boolean> processPetitionMeeting(PetitionMeetingProcessReqDTO petitionMeetingSaveReqDTO);

	/**
	 *  插入诉求会议案件信息
	 * @param petitionMeetingCaseReqDTO
	 */
	DubboResult<Long> insertPetitionMeetingCase(PetitionMeetingCaseReqDTO petitionMeetingCaseReqDTO);

	/**
	 * 诉调对接会议列表
	 */
	DubboResult<PageInfo<MediationListResDTO>> listPetitionMeetingInfo(MediationListReqDTO mediationListReqDTO);

	/**
	 * 诉调对接会议列表总数
	 */
	DubboResult<Integer> countPetitionMeetingInfo(MediationCountReqDTO mediationCountReqDTO);

	/**
	 * 诉调对接会议人员列表
	 */
	DubboResult<PageInfo<MediationCasePersonnelDTO>> getPetitionMeetingPersonnelList(MediationInfoReqDTO meetingInfoReqDTO);

	/**
	 * 导入诉调对接案件
	 */
	DubboResult importPetitionCase(List<ImportPetitionCaseReqDTO> importPetitionCaseReqDTOS);

	/**
	 * 获取导入的案件数据列表
	 */
	DubboResult<PageInfo<GetImportPetitionCaseResDTO>> getImportPetitionCaseList(GetImportPetitionCaseReqDTO importPetitionCaseReqDTO);
}
