/*
 * Declares the remote operations for question sheets, their answers, meeting rooms and user
 * records, each returning its outcome wrapped in DubboResult, with list results typed as concrete
 * ArrayList rather than List. Several methods return a raw DubboResult, so callers get no declared
 * payload type and must cast any data they read from it. The sheet and answer operations share
 * keys: a sheet id is taken by lockQuestionSheet, unlockQuestionSheet and cancelAnswer, and an
 * answer id by unlockQuestionAnswer and cancelAnswer.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AddQuestionAnswerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddQuestionSheetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.AddUserOperationLogReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationMeetingUseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ModifyAgentInfoReqDTO;
import com.dravivan.odr.referee.dto.requestdto.SubmitQuestionAnswerReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserCardAndPhoneUpdateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserRecordNameUpdateReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRoomUserInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.QuestionAnswerResDTO;
import com.dravivan.odr.referee.dto.responsedto.QuestionResDTO;
import com.dravivan.odr.referee.dto.responsedto.QuestionSheetResDTO;
import com.dravivan.odr.referee.dto.responsedto.UserOperationLogResDTO;

import java.util.ArrayList;
import java.util.List;

public interface QuestionMediationApi {

	DubboResult<ArrayList<QuestionResDTO>> defaultQuestionList();

	/**
	 * Takes sheet request DTOs but answers with QuestionResDTO items, not the QuestionSheetResDTO
	 * items that the list queries return.
	 */
	DubboResult<ArrayList<QuestionResDTO>> addQuestionMediation(
			List<AddQuestionSheetReqDTO> questionSheetList);

	/**
	 * Batch form; saveQuestionAnswer takes a single AddQuestionAnswerReqDTO instead.
	 */
	DubboResult addQuestionAnswer(List<AddQuestionAnswerReqDTO> questionSheetList);

	/**
	 * Takes the whole add-sheet DTO to identify the sheet to delete rather than a bare sheet id.
	 */
	DubboResult deleteQuestionSheet(AddQuestionSheetReqDTO questionSheetDto);

	/**
	 * 问答记录列表
	 */
	DubboResult<ArrayList<QuestionSheetResDTO>> mediationQuestionList(
			Long mediationMeetingId);

	DubboResult<ArrayList<QuestionSheetResDTO>> userQuestionAnswerList(
			AddQuestionAnswerReqDTO questionAnswerDTO);

	/**
	 * 问题列表
	 */
	DubboResult<ArrayList<QuestionSheetResDTO>> onlyQuestionList(
			Long mediationMeetingId);
	
	DubboResult saveQuestionAnswer(AddQuestionAnswerReqDTO questionAnswerDTO);
	
	/**
	 * Takes its own SubmitQuestionAnswerReqDTO, whereas saveQuestionAnswer reuses the add DTO.
	 */
	DubboResult submitQuestionAnswer(SubmitQuestionAnswerReqDTO questionAnswerDTO);
	
	DubboResult lockQuestionSheet(Long questionSheetId);
	
	DubboResult unlockQuestionSheet(Long questionSheetId);
	
	DubboResult unlockQuestionAnswer(Long questionAnswerId);

	DubboResult<ArrayList<QuestionAnswerResDTO>> getQuestionAnswerList(
			Long mediationId);

	/**
	 * 获取独立对话成员信息
	 */
	DubboResult<ArrayList<MediationRoomUserInfoResDTO>> getMediationRoomUserInfoList(
			Long mediationMeetingId);
	
	/**
	 * 获取独立对话信息
	 */
	DubboResult<MediationMeetingRoomInfoResDTO> getMediationMeetingRoomInfo(
			Long mediationMeetingId);

	/**
	 * Keyed by both question id and user id, so one answer DTO comes back rather than a list.
	 */
	DubboResult<QuestionAnswerResDTO> getQuestionAnswer(
			Long questionId, Long userId);

	DubboResult addMeetingPersonAnswer(Long userId,
			List<MediationMeetingUseReqDTO> questionAnswerDTO);
	//独立对话取消草稿
	DubboResult cancelAnswer(Long lockUserId, Long questionSheetId,
			Long questionAnswerId);

	DubboResult updateQuestionSort(List<AddQuestionSheetReqDTO> questionSheetList);

	DubboResult saveUserOperation(AddUserOperationLogReqDTO userOperationLogDTO);

	DubboResult<ArrayList<UserOperationLogResDTO>> getUserOperation(AddUserOperationLogReqDTO userOperationLogDTO);

	DubboResult updateUserRecordName(UserRecordNameUpdateReqDTO dto);

	DubboResult modifyAgentInfo(ModifyAgentInfoReqDTO dto);

	/**
	 * The only method here that declares throws Exception, so callers must catch or rethrow that
	 * checked exception.
	 */
	DubboResult updateUserCardAndPhone(UserCardAndPhoneUpdateReqDTO userCardAndPhoneUpdateReqDTO) throws Exception;
}
