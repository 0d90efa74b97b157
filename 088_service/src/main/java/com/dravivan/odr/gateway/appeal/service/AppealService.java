/*
 * Gathers assorted appeal operations. The audit and handling steps mostly return the framework's
 * APIResult; the rest cover person management, paged list queries, reports, a duplicate check and
 * a Word export. Audit submissions reuse AuditDelayApplyRequestDTO and lookups reuse
 * GetAuditBackInfoRequestDTO, so one request shape serves several audits. Report methods return
 * nothing and write their output into the supplied HttpServletResponse.
 */
package com.dravivan.odr.gateway.appeal.service;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.CheckAppealRepeatReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryLowerBrickAppealListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyJoinHandleReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CallUserInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SetAppealDifficultyReqDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryLowerBrickAppealListResDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;

import java.util.Map;

import javax.servlet.http.HttpServletResponse;

/**
 * 案件相关接口
 *
 */
public interface AppealService {
  
	/**
	 * 调解难易程度
	 * @param setAppealDifficultyReqDTO setAppealDifficultyReqDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult setAppealDifficulty(SetAppealDifficultyReqDTO setAppealDifficultyReqDTO);

	/**
	 * 申请参与处理提交
	 * @param requestDTO requestDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult applyJoinHandle(ApplyJoinHandleReqDTO requestDTO);
	
	/**
	 * 获取申请参与处理的待审核信息
	 * @param requestDTO requestDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult getApplyJoinHandle(GetAuditBackInfoRequestDTO requestDTO);
	
	/**
	 * 申请参与处理待审核提交
	 * @param requestDTO requestDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult auditJoinHandle(AuditDelayApplyRequestDTO requestDTO);
    
	/**
	 * 申请终结审核查詢詳情
	 * @param commonAppealIdReqDTO commonAppealIdReqDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult getAppealFinishAudit(CommonAppealIdReqDTO commonAppealIdReqDTO);
	
	/**
	 * 申请终结审核提交
	 * @param auditDelayApplyReqDTO auditDelayApplyReqDTO
	 * @return com.dravivan.framework.domain.APIResult
	 */
	APIResult auditAppealFinish(AuditDelayApplyRequestDTO auditDelayApplyReqDTO);

	/**
	 * Returns a Long, like the other save operations in this package.
	 */
	Long saveAppealPerson(SaveAppealUserRequestDTO requestDTO);

	void deleteAppealPerson(DeleteAppealPersonRequestDTO requestDTO);

    /**
     * Takes and returns CallUserInfoReqDTO, so the caller gets its answer back in the request type
     * itself.
     */
    CallUserInfoReqDTO getCallUserInfo(CallUserInfoReqDTO callUserInfoReqDTO);

    /**
     * Paged query. The two report methods below take the same QueryLowerBrickAppealListReqDTO, so
     * one filter shape drives the list and both reports.
     */
    PageInfo<QueryLowerBrickAppealListResDTO> queryLowerBrickAppealList(QueryLowerBrickAppealListReqDTO requestDTO);

    void lowerBrickAppealListReport(QueryLowerBrickAppealListReqDTO requestDTO, HttpServletResponse response);

	/**
	 * Like the appeal list report, it returns nothing and writes its output into the given
	 * response.
	 */
	void lowerBrickRiskListReport(QueryLowerBrickAppealListReqDTO requestDTO, HttpServletResponse response);

	Boolean checkRepeat(CheckAppealRepeatReqDTO requestDTO);


	/**
	 * Returns a Map of String keys to Object values for one appeal id rather than bytes, so
	 * callers read the export content by key.
	 */
	Map<String, Object> exportAppealWord(Long appealId);
}
