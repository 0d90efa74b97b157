package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;

import java.util.ArrayList;

/**
 * exportIntoPDF and saveProgressExportState return void, so failures reach callers only as
 * exceptions. The caller supplies the progress list, for example from listCaseProgress.
 * insertWithdrawProgress takes userId as a String but operatorId as a Long.
 */
public interface CaseProgressApi {

	/**
	 * 案件进展修改
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult editCaseProgress(EditCaseProgressReqDTO reqDTO);

	/**
	 * 案件进展删除待处理
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult deleteCaseProgress(EditCaseProgressReqDTO reqDTO);

	/**
	 * 批量同步数据
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult batchSyncCaseProgress(BatchSyncCaseProgressReqDTO reqDTO);

	/**
     * 获取进展列表
     *
     * @param caseId
     * @return
     */
	DubboResult<ArrayList<MediationProgressResDTO>> listCaseProgress(Long caseId);

	/**
	 * 导出进展pdf
	 * 
	 * @param progressList
	 * @param caseId
	 */
	void exportIntoPDF(ArrayList<MediationProgressResDTO> progressList, Long caseId);

	/**
	 * 保存进展导出状态
	 * 
	 * @param caseId
	 * @param state
	 * @param filePath
	 * @param fileName
	 */
	void saveProgressExportState(Long caseId, String state, String filePath, String fileName);

	/**
	 * 保存案件进展单据
	 * @param caseId
	 * @param userId
	 * @param operatorId
	 * @param sync 结案是否同步
	 */
	DubboResult insertWithdrawProgress(Long caseId, String userId, Long operatorId, boolean sync);

}
