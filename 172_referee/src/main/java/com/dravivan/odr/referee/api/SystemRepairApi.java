/*
 * Covers repair requests: saving a new one, reading one by id, paging records with a search DTO,
 * and two status steps, accepting by systemId and moving into processing. Only the two reads
 * return values; the three writes are void.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.SystemRepairDTO;
import com.dravivan.odr.referee.dto.requestdto.SystemRepairProcessRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.SystemRepairSaveRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.SystemRepairSearchRequestDTO;
import com.dravivan.odr.referee.dto.responsedto.SystemRepairPageDTO;

public interface SystemRepairApi {

	/**
	 * 新增系统报修
	 */
	void saveSystemRepair(SystemRepairSaveRequestDTO saveDTO);

	/**
	 * 获取系统报修详情
	 *
	 * @param id 系统报修表主键ID
	 */
	SystemRepairDTO getSystemRepairDetail(Long id);

	/**
	 * 仲裁员查看保修记录
	 */
	SystemRepairPageDTO pageWarranty(SystemRepairSearchRequestDTO pageDTO, int pageNum, int pageSize);

	/**
	 * 系统维保-我已接受
	 */
	void acceptWarranty(Long systemId);

	/**
	 * 进入处理中
	 */
	void processWarranty(SystemRepairProcessRequestDTO systemProcessRequestDTO);
}
