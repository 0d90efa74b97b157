/*
 * Declares the remote contract for online mediation lookups by mediator or case number: a
 * mediator's case list, progress and success-case dossiers for a batch of case numbers, and a
 * check of whether a file was already mediated online.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseNoListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GetSuccessDossierByCaseNoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseInfoResDTO;
import com.dravivan.odr.referee.dto.responsedto.JudicialCaseProgressResDTO;

import java.util.ArrayList;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Constraint annotations here only declare rules; they take effect where method validation runs,
 * for example rejecting a null fileId in checkCaseByFileId with the given message.
 */
@Valid
public interface JudicialApi
{
	/**
	 * 
	 * 根据mediatorId 获取案件和案件消息添加人id,名称
	 * @param mediatorId
	 * @return
	 *     DubboResult<ArrayList<JudicialCaseInfoResDTO>>
	 */
	public DubboResult<ArrayList<JudicialCaseInfoResDTO>> getMediationCaseList(String mediatorId);
	
    /**
     * 
     * 根据异议案号集合获取线上调解流程(存证)
     * @param caseNoListReqDTO
     * @return
     *     DubboResult<ArrayList<JudicialCaseProgressResDTO>>
     */
	public DubboResult<ArrayList<JudicialCaseProgressResDTO>> getJudicialCaseProgress(@Valid CaseNoListReqDTO caseNoListReqDTO);
	
	
	/**
	 * 
	 * 根据异议案号集合获取线上调解成功类型案件对应的的卷宗(存证)
	 * @param caseNoListReqDTO
	 * @return
	 *     DubboResult<ArrayList<GetSuccessDossierByCaseNoResDTO>>
	 */
	public DubboResult<ArrayList<GetSuccessDossierByCaseNoResDTO>> getSuccessDossierByCaseNo(@Valid CaseNoListReqDTO caseNoListReqDTO);
	
	
    /**
     * 校验是否已在线上调解模块调解
     */
    public DubboResult<Boolean> checkCaseByFileId(@Valid @NotNull(message = "传入参数为空") String fileId);
}
