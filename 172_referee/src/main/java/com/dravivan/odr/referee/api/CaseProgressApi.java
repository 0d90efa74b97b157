/*
 * Declares operations on a case's progress entries: manual insert, edit, delete, batch sync,
 * listing by case id and case number, PDF export, storing export state, and inserting a withdrawal
 * entry. Edit and delete take the same EditCaseProgressReqDTO. exportIntoPDF returns nothing to
 * its caller, and saveProgressExportState is the declared way to store an object id, file state
 * and file id against a case.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InsertCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;
import com.dravivan.odr.referee.enums.SubjectTypeEnum;

import java.util.ArrayList;
import java.util.List;

public interface CaseProgressApi {

    /**
     * 手动添加进展
     */
    public DubboResult insertCaseProgress(InsertCaseProgressReqDTO insertCaseProgressReqDTO);

    /**
     * 编辑进展
     */
    public DubboResult editCaseProgress(EditCaseProgressReqDTO editCaseProgressReqDTO);

    /**
     * 删除进展
     */
    public DubboResult deleteCaseProgress(EditCaseProgressReqDTO editCaseProgressReqDTO);

    /**
     * 同步进展
     */
    public DubboResult batchSyncCaseProgress(BatchSyncCaseProgressReqDTO batchSyncCaseProgressReqDTO);

    /**
     * 获取流程进展
     */
    public DubboResult<ArrayList<MediationProgressResDTO>> listCaseProgress(Long caseId, String caseNo);

	/**
	 * 导出调解进展为PDF
	 * 
	 * 线上线下导出
	 * 
	 * @param caseId       案件id
	 * @param subjectTypes 可以选择导出立案阶段或者导出全流程
	 * @param fileName     文件名
	 * 
	 **/
	public void exportIntoPDF(Long caseId, List<SubjectTypeEnum> subjectTypes, String fileName);
	
	
	/**
	 * objId, fileState and fileId are all plain strings, so no enum limits the accepted states at
	 * this boundary.
	 */
	public void saveProgressExportState(Long caseId,String objId,String fileState,String fileId);


	/**
	 * isCaseNoReq is a boxed Boolean, so null can reach the implementation. The same flag appears
	 * on the add and delete updates of LawCaseAgentPersonnelApi.
	 */
	DubboResult insertWithdrawProgress(Long caseId, String reason, Long userId, Boolean isCaseNoReq);
}
