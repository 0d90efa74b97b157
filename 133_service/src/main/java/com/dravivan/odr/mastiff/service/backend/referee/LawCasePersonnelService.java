package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.domain.dto.PersonnelInfoDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.referee.dto.MediationCasePersonnelDTO;
import com.dravivan.odr.referee.dto.requestdto.CasePersonReqDTO;
import com.dravivan.odr.referee.dto.requestdto.LawCasePersonnelReqDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 案件人员信息业务接口
 */
public interface LawCasePersonnelService {

	/**
	 * 权限校验
	 * @param mediationId 调解id
	 * @param authorityEnum 权限
	 * @param noAuthorityMsgCode 没有权限的消息code
	 * @param message
	 */
	void authorityCheck(Long mediationId, CasePersonAuthorityEnum authorityEnum, ResultCode noAuthorityMsgCode,
			String message);

	/**
	 * 按用户id校验权限
	 * @param caseId
	 * @param userId
	 * @param authority
	 * @param resultCode
	 * @param message
	 */
	void authorityCheckByUserId(Long caseId, Long userId, CasePersonAuthorityEnum authority, ResultCode resultCode,
			String message);
	/**
	 * 保存当事人信息
	 * @param request
	 */
	void updatePartyData(CaseProtocolPersonnelRequestDTO request);

	/**
	 * 新增案件人员信息
	 * 
	 * @param lawCaseId
	 * @param userId
	 * @param phoneRequired
	 */
	void updateLawCasePersonnelWithNewOpt(Long lawCaseId, Long userId, Boolean phoneRequired);

	/**
	 * 编辑案件人员信息
	 * 
	 * @param request
	 */
	void updateLawCasePersonnelWithModifyOpt(LawCasePersonnelReqDTO request);

	/**
	 * 删除案件人员信息
	 * 
	 * @param lawCaseId
	 * @param userId
	 * @param hasRole
	 */
	void updateLawCasePersonnelWithDelOpt(Long lawCaseId, Long userId, Boolean hasRole);

	/**
	 * 编辑案件人员信息
	 * 
	 * @param petitionerId
	 */
	void updateLawCasePersonnelWithModifyOpt(Long petitionerId);

    /**
     * Invites several mediators in one call and answers with a single DubboResult, so the
     * signature gives no per-id outcome.
     */
    DubboResult inviteMediatorHelp(Long mediationId, List<Long> mediatorIdList);

	/**
	 * Keyed by mediation id, matching the key inviteMediatorHelp writes under.
	 */
	List<PersonnelInfoDTO> getMediatorHelpList(Long mediationId);

	/**
	 * Concrete ArrayList return, so implementations must build that type.
	 */
	ArrayList<MediationCasePersonnelDTO> getPersonList(CasePersonReqDTO request);
}
