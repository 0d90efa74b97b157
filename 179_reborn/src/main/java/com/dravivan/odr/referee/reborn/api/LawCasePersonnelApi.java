/*
 * Remote service contract for the people tied to a case and what they may do with it. It lists
 * case personnel, checks whether a user may upload, delete or download attachments, removes or
 * invites assigned mediators, and finds parties by ID card or by case. Most methods wrap their
 * result in DubboResult. The exceptions are checkUpload, which returns a plain String;
 * authorityCheck and authorityCheckByUserId, which return void; and getMediatorHelpList, which
 * returns a bare List. The two authority checks both take a CasePersonAuthorityEnum together with
 * a caller-supplied ResultCode and message. One works on a person list the caller already holds,
 * and the other takes a case id in its place.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.referee.reborn.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.reborn.dto.PersonnelInfoDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.AttachmentListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.CommonIdReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.DelFileReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.OperatorReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.UserIdListReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseProtocolPersonnelResDTO;
import com.dravivan.odr.referee.reborn.enums.CasePersonAuthorityEnum;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Valid
public interface LawCasePersonnelApi {

	/**
	 * 提供案件人员信息
	 */
	DubboResult<ArrayList<CaseProtocolPersonnelResDTO>> getPersonList(@Valid @NotNull(message = "传入参数为空") Long caseId);

	/**
	 * 获取人员信息
	 *
	 * @param requestDTO
	 * @return
	 */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonList(@Valid CasePersonReqDTO requestDTO);

	/**
	 * 判断是否能上传附件
	 *
	 * @param userId
	 * @param caseId
	 * @return
	 */
	String checkUpload(@Valid @NotNull(message = "用户ID参数为空") Long userId,
					   @Valid @NotNull(message = "案件ID参数为空") Long caseId);

	/**
	 * 判断是否能删除附件
	 *
	 * @param reqDTO
	 * @return
	 */
	DubboResult checkDel(@Valid DelFileReqDTO reqDTO);

	/**
	 * 判断是否能下载
	 *
	 * @return
	 */
	DubboResult checkDownload(@Valid AttachmentListReqDTO reqDTO);

	/**
	 * 根据caseId userType userId删除分配关系
	 *
	 * @param userIdListReqDTO
	 * @return
	 */
	DubboResult deleteByCaseUserType(@Valid UserIdListReqDTO userIdListReqDTO);

    /**
	 * 邀请成员调解
	 */
	DubboResult inviteMediatorHelp(@Valid UserIdListReqDTO reqDTO, OperatorReqDTO operatorReqDTO);

    /**
	 * 根据身份证号查询涉案人员信息
	 */
	DubboResult<ArrayList<MediationCasePersonnelDTO>> getPersonListByIdCard(@Valid @NotBlank(message = "传入参数为空") String idCard);

	/**
	 * 根据caseID获取案件信息
	 *
	 * @param caseId
	 * @return
	 */
	DubboResult<MediationCasePersonnelDTO> findLawCaseById(Long caseId);

	/**
	 * 获取重分配案件的调解员
	 */
	DubboResult<MediationCasePersonnelDTO> getMediatorByRedistribution(CommonIdReqDTO reqDTO);

	/**
	 * 校验该用户身份是否有权限操作案件
	 */
	void authorityCheck(Long userId, ArrayList<CaseProtocolPersonnelResDTO> personList, CasePersonAuthorityEnum authority, ResultCode errorCode, String errorMesses);

	/**
	 * 校验该用户身份是否有权限操作案件
	 */
	void authorityCheckByUserId(Long userId, Long caseId, CasePersonAuthorityEnum authority, ResultCode errorCode, String errorMesses);

	/**
	 * 获取案件协助调解员信息
	 */
	List<PersonnelInfoDTO> getMediatorHelpList(Long caseId);

}
