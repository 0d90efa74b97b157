/*
 * Declares case progress maintenance: saving edits to a case's progress, deleting progress entries
 * by their source, and syncing progress for many cases at once into case management.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.DeleteCaseProgressRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.EditCaseProgressRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.BatchSyncCaseProgressReqDTO;

public interface CaseProgressService {

	/**
	 * 保存编辑案件进程
	 */
	void editCaseProgress(EditCaseProgressRequestDTO reqDTO);

	/**
	 * 根据来源删除案件进程
	 */
	void deleteCaseProgress(DeleteCaseProgressRequestDTO reqDTO);

	/**
	 * 批量同步案件进程到案件管理
	 */
	void batchSyncCaseProgress(BatchSyncCaseProgressReqDTO reqDTO);
}
