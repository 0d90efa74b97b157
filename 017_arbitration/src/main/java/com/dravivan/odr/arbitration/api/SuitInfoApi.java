package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.requestdto.SuitListReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.StatisticsResDTO;
import com.dravivan.odr.arbitration.dto.responsedto.SuitListResDTO;
import com.dravivan.odr.arbitration.enums.SuitTypeEnums;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface SuitInfoApi {
	
	/**
	 * 案件列表
	 * 
	 * @param suitListReqDTO 查询条件
	 * @return 案件列表
	 */
	DubboResult<PageInfo<SuitListResDTO>> listSuit(@Valid SuitListReqDTO suitListReqDTO);
	
	/**
	 * 获取案件详情
	 * 
	 * @param suitId 案件id
	 * @return 案件信息
	 */
	DubboResult<SuitListResDTO> getSuitByCaseId(Long suitId);
	
	/**
	 * 统计用户的案件（调试使用)
	 * 
	 * @param userId
	 * @param type
	 * @return 统计结果
	 */
	DubboResult countUserSuit(String userId, SuitTypeEnums type);

	/**
	 * 用户及律师统计
	 * 
	 * @return 统计信息
	 */
	DubboResult<ArrayList<StatisticsResDTO>> statisticsCase();

	/**
	 * 查询案件对应的lawCaseId列表
	 *
	 * @param lawCaseCode
	 * @param judgeCourt
	 * @return lawCaseId列表
	 */
	DubboResult<ArrayList<Long>> getSuitLawCaseId(String lawCaseCode, String judgeCourt);

}
