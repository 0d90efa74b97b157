package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.requestdto.EditCaseProgressReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationProgressResDTO;

import java.util.ArrayList;

/**
 * @Description 案件进展API接口
 */
public interface CaseProgressApi {

	/**
	 * @Description 保存（添加、修改）案件进展
	 * @param reqDTO 请求参数
	 * @return 成功信息
	 */
	public DubboResult editCaseProgress(EditCaseProgressReqDTO reqDTO);

	/**
	 * @Description 删除案件进展
	 * @param reqDTO 请求参数
	 * @return 成功信息
	 */
	public DubboResult deleteCaseProgress(EditCaseProgressReqDTO reqDTO);

	/**
	 * @Description 批量同步案件进展
	 * @param reqDTO 请求参数
	 * @return 成功信息
	 */
	public DubboResult batchSyncCaseProgress(BatchSyncCaseProgressReqDTO reqDTO);

	/**
	 * @Description 查询进展联表
	 * @param lawCaseId id
	 * @return 进展列表
	 */
	public DubboResult<ArrayList<MediationProgressResDTO>> listCaseProgress(Long lawCaseId);

    /**
     * 查询进展表 生成PDF
     *
     * @param resList 返回给前端的进展
     * @param lawCaseId id
     */
    void exportIntoPDF(ArrayList<MediationProgressResDTO>resList, Long lawCaseId);

	/**
	  * @Description 保存进展导出记录
	  * @param mediationId id
	  * @param id id
	  * @param exportState 状态
	  * @param fileUrl url
	  */
	void saveProgressExportState(Long mediationId, String id, String exportState, String fileUrl);

	/**
	  * @Description 插入撤回记录到进展表
	  * @param lawCaseId id
	  * @param userId id
	  * @param wbStatusId id
	  * @param type true申请撤回 false驳回撤回
	  * @return DubboResult
	  */
	DubboResult insertWithdrawProgress(Long lawCaseId, String userId, Long wbStatusId, boolean type);

    /**
     * @Description 新建进展
     * 业务场景-司法确认通过时新增进展
     * @param reqDTO 参数
     * @return DubboResult
     */
    public DubboResult addJudicialConfirmProgress(EditCaseProgressReqDTO reqDTO);
}
