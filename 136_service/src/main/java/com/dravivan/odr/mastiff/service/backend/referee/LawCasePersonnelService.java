package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.domain.ResultCode;
import com.dravivan.odr.mastiff.common.enums.CasePersonAuthorityEnum;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseProtocolPersonnelRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.InviteJudgeRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseImportedSearchReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO;

import java.util.List;

/**
 * The check methods return nothing. The caller supplies the ResultCode and message to use when
 * authority is lacking, so each call site chooses its own failure outcome. authorityCheck takes no
 * user id, while authorityCheckByUserId checks the user passed in explicitly.
 */
public interface LawCasePersonnelService {
	
	/**
	 * @description:权限校验
	 * @param caseId：案件id
	 * @param casePersonAuthorityEnumList:需要拥有的权限
	 * @param resultCode:权限不足返回的结果
	 * @param errorMsg	:权限不足返回的消息	
	 */
	public void authorityCheck(Long caseId,
							   List<CasePersonAuthorityEnum> casePersonAuthorityEnumList,
							   ResultCode resultCode,
							   String errorMsg);

	/**
	 * @description:权限校验
	 * @param caseId：案件id
	 * @param userId：用户id
	 * @param casePersonAuthorityEnumList:需要拥有的权限
	 * @param resultCode:权限不足返回的结果
	 * @param errorMsg	:权限不足返回的消息
	 */
	public void authorityCheckByUserId(Long caseId, Long userId,
							   List<CasePersonAuthorityEnum> casePersonAuthorityEnumList,
							   ResultCode resultCode,
							   String errorMsg);
	
	/**
     * 修改当事人资料
     * @param caseProtocolPersonnelRequestDTO
     */
    public void updatePartyData(CaseProtocolPersonnelRequestDTO caseProtocolPersonnelRequestDTO);

    /**
     * 导入案件
     *
     * @param caseImportedSearchReqDTO
     * @return com.dravivan.odr.referee.dto.responsedto.CaseImportedRetDTO
     **/
    CaseImportedRetDTO listCaseImported(CaseImportedSearchReqDTO caseImportedSearchReqDTO);

    /**
     * @Title: inviteGuideJudge 
     * @Description: 邀请指导法官 
     * @param inviteJudgeRequestDTO
     */
    DubboResult inviteGuideJudge(InviteJudgeRequestDTO inviteJudgeRequestDTO);
}
