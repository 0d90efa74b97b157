/*
 * Declares operations on case participants. They list parties, check upload, delete and download
 * permission, remove or invite mediators and judges, look up applicants and personnel, keep
 * records tied to a case and judge, and update personnel when users are added, modified or
 * removed. getPersonList is overloaded by caseId or CasePersonReqDTO, checkUpload with or without
 * fileName, and updateLawCasePersonnelWithModifyOpt by request DTO or caseId alone. Several
 * methods return bare values or void instead of DubboResult, so they can report failure only by
 * throwing.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteJudgeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.dto.responsedto.SjRecordResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import com.dravivan.odr.referee.dto.responsedto.NotReadNumResDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;
import com.dravivan.odr.referee.dto.requestdto.InviteGuideJudgeReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdatePartyDataReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonnelReqDTO;

/**
 * 升级参数校验
 *
 * 调解当事人相关api
 */
@Valid
public interface LawCasePersonnelApi {

	/**
	 * 查询当事人列表
	 */
	DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "传入参数为空") Long caseId);

	/**
	 * 查询当事人列表
	 */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO query);

	/**
     * 上传下载按钮权限控制
     */
    DubboResult checkUpload(@Valid @NotNull(message = "用户ID参数为空") Long userId, @Valid @NotNull(message = "案件ID参数为空") Long caseId);
	DubboResult checkDel(@Valid DelFileReqDTO request);
    /**
     * Download-permission check on an AttachmentListReqDTO, the type
     * LawCaseDossierApi.attachmentList also takes.
     */
    DubboResult checkDownload(@Valid AttachmentListReqDTO requestDTO);

    /**
     * 云笔录、视频做笔录：根据调解案件和参与人类型删除调解参与人信息
     */
	DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO requestDTO);

    /**
     * 邀请调解员
     */
	DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO request, OperatorReqDTO operator);

    /**
     * 查询申请人
     */
	DubboResult getApplicant(@Valid Long caseId, @Valid String userType);

    /**
     * 机构升级参数校验
     * 查询当事人
     */
	DubboResult getLawCasePersonnel(@Valid Long caseId, @Valid String userType, @Valid String key);

    /**
     * 请求查询当事人详情（人民调解配合）
     */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonByCreateUser(Long caseId, String createUser, String userType);

	/**
	 * 一键邀请配合，刑修
	 */
	DubboResult inviteJudgeHelp(@Valid InviteJudgeReqDTO request);

	/**
	 * 拖入联系矫正，发送短息提醒增加量
	 * @param caseId
	 * @return
	 */
	DubboResult sendJudgeContact(@NotNull Long caseId);

	/**
	 * 保存矫正关联信息
	 * @param caseId
	 * @param judgeId
	 * @param judgeName
	 * @param mediatorId
	 * @param mediatorName
	 * @return
	 */
	DubboResult saveSjRecord(Long caseId, Long judgeId,String judgeName,Long mediatorId,String mediatorName,String remark);

	/**
	 * Takes a list of case ids and returns records for all of them in one ArrayList of
	 * SjRecordResDTO.
	 */
	DubboResult<ArrayList<SjRecordResDTO>> querySjRecords(List<Long> caseIds);

	/**
	 * Returns void, so a failed removal can only surface as an exception.
	 */
	void removeSjRecord(Long id);

	/**
	 * Returns NotReadNumResDTO items for one caseId, wrapped in a DubboResult.
	 */
	DubboResult<ArrayList<NotReadNumResDTO>> getCasePersonNameList(Long caseId);

	/**
	 * Returns a bare List rather than a DubboResult, keyed by caseId plus a list of userIds.
	 */
	List<LawCasePersonResDTO> selectPersonnelListByUserIds(Long caseId, List<Long> userIds);

	/**
	 * Also returns a bare List of LawCasePersonResDTO, here from a single Long id.
	 */
	List<LawCasePersonResDTO> selectPersonnelList(Long id);

	/**
	 * Description: 放心调评价窗口查询调解人员列表
	 * 
	 * @param userId 用户ID（调解组织用户ID）
	 * @param currentTimestamp 当前时间
	 * @return
	 */
	DubboResult<ArrayList<LawCasePersonResDTO>> queryCasePersonList(Long userId, Boolean currentTimestamp);

	/**
	 * Maps a phone string to a List of names, so one phone can yield several names.
	 */
	List<String> selectNameByPhone(String phone);

	/**
	 * <p>
	 * Description: 检查用户是否有权限上传文件
	 * </p>
	 * 
	 * @param userId 用户ID
	 * @param caseId 案件ID
	 * @param fileName 文件名称
	 * @return
	 */
	DubboResult checkUpload(@Valid  @NotNull(message = "用户ID参数为空") Long userId,@Valid @NotNull(message = "案件ID参数为空")Long caseId,String fileName);

	
    DubboResult inviteGuideJudge(@Valid InviteGuideJudgeReqDTO params);


    /**
     * 查询当事人通过存储表 id
     * @param caseId 案件id
     * @param id id
     * @return DubboResult
     */
    DubboResult<LawCasePersonResDTO> selectPersonnelById(Long caseId , Long id);


    /**
     * Both image arguments are plain Strings with no constraint, so null values reach the
     * implementation.
     */
    DubboResult updateCasePersonCardImage(Long id,String cardImageoriginal,String cardImageCopy);


    /**
     * Void update keyed by caseId and userId; isMediator is a Boolean wrapper and may be null.
     */
    void updateLawCasePersonnelWithDelOpt(Long caseId, Long userId, Boolean isMediator);


    /**
     * Request-DTO form of updateLawCasePersonnelWithModifyOpt; the caseId-only overload follows.
     */
    void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO lawCasePersonnelReq);

    /**
     *将替换的用户连接到案件中
     *当替换的用户是老的申请人或者被申请人的法定代表人，则更改case_person表中的cth_id
     * @param caseId
     */
    void updateLawCasePersonnelWithModifyOpt(Long caseId);


    /**
     * Same caseId, user id and isMediator shape as the delete variant, with isMediator again a
     * nullable Boolean.
     */
    void updateLawCasePersonnelWithNewOpt(Long caseId, Long userID, Boolean isMediator);

	/**
	 * Returns a Boolean wrapper, so a null return is possible, and unboxing it into boolean would
	 * throw NullPointerException.
	 */
	Boolean isComplete(Long caseId,Long userId);

    DubboResult updatePartyData(UpdatePartyDataReqDTO updatePartyDataReqDTO);

    /**
     * Returns one MediationCasePersonnelDTO, the element type getPersonList(CasePersonReqDTO)
     * lists, selected from a CommonIdReqDTO.
     */
    DubboResult<MediationCasePersonnelDTO> getMediatorByRedistribution(CommonIdReqDTO reqDTO);

    /**
     * Wraps its LawCasePersonResDTO list in a DubboResult, unlike selectPersonnelList and
     * selectPersonnelListByUserIds, which return that element type as a bare List.
     */
    DubboResult<ArrayList<LawCasePersonResDTO>> getCasePersonList(CasePersonnelReqDTO casePersonnelReqDTO);
}
